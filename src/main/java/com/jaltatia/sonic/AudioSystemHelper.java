/*
 * Plays a WAV signal held in a byte buffer as 16-bit mono PCM through an AudioTrack on the ring
 * stream. During playback it forces normal ringer mode, speakerphone and a chosen volume, and
 * disables the audio effects on the track's session. playSonicSignal checks the header, undoes any
 * earlier playback, saves the current settings, starts the track and schedules
 * playFinishedCallback on the main looper after the signal's duration. That callback either
 * restarts the track for looped play, or restores the saved settings and reports completion to
 * native code. All state is static and shared; only restoreVolumeLevel takes the lock.
 */
package com.jaltatia.sonic;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.media.audiofx.AudioEffect;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

class AudioSystemHelper {
	/**
	 * These hold the settings saved by playSonicSignal before it changes them; restoreVolumeLevel
	 * writes them back.
	 */
	private static boolean isSpeakerphoneOn;
	private static int ringerMode = AudioManager.RINGER_MODE_NORMAL;
	private static int vibrateRinger;
	private static int vibrateNotification;
	private static int currentVolume;
	/**
	 * True from the moment settings are changed until the next restore, so restoreVolumeLevel acts
	 * once per playback.
	 */
	private static boolean volumeNeedsRestore;
	private static final int STREAM_TYPE = AudioManager.STREAM_RING;
	/**
	 * Offset of the PCM data in a canonical WAV file: 12 bytes of RIFF descriptor, 24 bytes of fmt
	 * chunk with a 16-byte body, and 8 bytes of data chunk header.
	 */
	private static final int WAV_HEADER_LENGTH = 44;
	/**
	 * Scale for the volume argument: a value of 100 maps to the stream's maximum volume.
	 */
	private static final int SONIC_VOLUME_VALUE = 100;
	
	private static ReentrantLock lock = new ReentrantLock();
	
	private static AudioTrack player = null;
	
	private static Handler playFinishedHandler = new Handler(Looper.getMainLooper());
	private static float durationSeconds = 0;
	private static boolean bPlayInLoop = false;
	
	/**
	 * Enabled state of each effect, keyed by effect UUID. It is filled when effects are disabled
	 * and read back when they are restored.
	 */
	private static HashMap<UUID, Boolean> effectsMap = new HashMap<>();

	// Loop playback is done by restarting the static track when the signal duration has elapsed
	private static Runnable playFinishedCallback = new Runnable (){
		@Override
		public void run(){
			// Runs on the main thread once the signal's duration has passed. stopPlaySonicSignal
			// only clears bPlayInLoop, so a looped signal ends in this branch on its next cycle,
			// which restores settings and reports success.
			if (!bPlayInLoop) {
				restoreVolumeLevel();
				onPlaySonicSignalFinishedJNI(true);
			} else {
			    // Stop and start audio
			    player.pause();
			    // reloadStaticData rewinds the static buffer so play starts again from the first
			    // sample. The callback then reposts itself for one more duration.
			    player.reloadStaticData();
			    player.play();
                playFinishedHandler.postDelayed(playFinishedCallback, (long) (durationSeconds * 1000));
			}
		}
    };

    /**
     * Visits each effect the platform reports and builds an AudioEffect for it on the given
     * session, using the public four-argument constructor found by reflection. With restore false
     * it saves each effect's enabled state in effectsMap and then disables the effect. With
     * restore true it sets the saved state back, treating an effect with no saved entry as
     * disabled. Each effect object is released after use.
     */
    private static void disableAllEffects(int audioSessionId, boolean restore){
	    final int DEFAULT_PRIORITY = 0;
        // The recorder exists only to supply a fallback audio session ID. It is never started and
        // is released once the effects are handled.
        int minBufferSize = AudioRecord.getMinBufferSize(48000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 48000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize);
        AudioEffect.Descriptor[] effectDescriptors = AudioEffect.queryEffects();
        for (AudioEffect.Descriptor descriptor : effectDescriptors) {
            try {
                Constructor<? extends AudioEffect> ctor = AudioEffect.class.getConstructor(UUID.class, UUID.class, int.class, int.class);
                AudioEffect effect = ctor.newInstance(descriptor.type, descriptor.uuid, DEFAULT_PRIORITY, audioSessionId);
                if (restore) {
					Boolean enabled = effectsMap.get(descriptor.uuid);
					effect.setEnabled(enabled != null ? enabled : false);
				} else {
                	effectsMap.put(descriptor.uuid, effect.getEnabled());
					effect.setEnabled(false);
                }
                effect.release();
            } catch (Exception exception) {
                // If building the effect on the track's session fails, the same effect is tried on
                // the recorder's session. A second failure is ignored and the loop moves on to the
                // next effect.
                try {  // Fall back to building the AudioEffect with recorder.getAudioSessionId()
                    Constructor<? extends AudioEffect> ctor = AudioEffect.class.getConstructor(UUID.class, UUID.class, int.class, int.class);
                    AudioEffect effect = ctor.newInstance(descriptor.type, descriptor.uuid, DEFAULT_PRIORITY, recorder.getAudioSessionId());
					if (restore) {
						Boolean enabled = effectsMap.get(descriptor.uuid);
						effect.setEnabled(enabled != null ? enabled : false);
					} else {
						effectsMap.put(descriptor.uuid, effect.getEnabled());
						effect.setEnabled(false);
                    }
                    effect.release();
                } catch (Exception exception2) {
                }
            }
        }
        recorder.release();
    }
	
	/**
	 * Returns SonicResult ordinals: 0 for success and 1 for any exception. flags is used as the
	 * number of buffer bytes to parse. durationSecondsValue is used as a volume percentage of the
	 * stream maximum.
	 */
	private static int playSonicSignal( byte[] buffer, int flags, float durationSecondsValue,
										boolean playInLoop ) {
		Log.LOGI("AudioSystemHelper::playSonicSignal(byte[] data = " + buffer + ", int length = " + flags + ", float volumeLevel = " + durationSecondsValue + ", boolean playInLoop = " + playInLoop + ")");
		boolean settingsChanged = false;
		try {
			final Context context = SonicApp.getContext();
			if (null == context) {
				throw new IOException("there is no SonicApp.context");
			}
			
			bPlayInLoop = playInLoop;

			// create new ByteArrayInputStream to work with wav signal data buffer
	        BufferedInputStream stream = new BufferedInputStream(new ByteArrayInputStream(buffer, 0, flags));

			// read all WAV header values from wav signal data buffer
	        // Chunk descriptor
	        readId(stream, "RIFF");

	        int chunkSize = readInt(stream);
	        readId(stream, "WAVE");

	        // Format subchunk
	        readId(stream, "fmt ");
	        int fmt_chunk_length = readInt(stream);
			// A 16-byte fmt body keeps the PCM data at offset 44, which the write below relies on.
			if(16 != fmt_chunk_length) {
				throw new IOException("fmt chunk length not 16");
			}
	        int audioFormat = readShort(stream);
	        int numChannels = readShort(stream);
	        int sampleRate = readInt(stream);
	        int byteRate = readInt(stream);
	        int blockAlign = readShort(stream);
	        int bitsPerSample = readShort(stream);

	        // These checks make the header fields agree with each other. For example, mono 16-bit
	        // audio at 48000 Hz needs a byte rate of 96000 and a block align of 2.
	        if( byteRate != (numChannels * sampleRate * bitsPerSample) / 8) {
	        	throw new IOException("fmt.ByteRate field inconsistent");
	        }
	        if(blockAlign != (numChannels * bitsPerSample) / 8)
	        {
	        	throw new IOException("fmt.BlockAlign field inconsistent");
	        }

	        // Data subchunk
	        readId(stream, "data");
	        int dataChunkSize = readInt(stream);
			
			// A pending finish callback from an earlier signal is removed so it cannot restart or
			// end the new one.
			playFinishedHandler.removeCallbacks(playFinishedCallback);
			if(null != player) {
				player.stop();
				player.release();
			}
			// Settings left by an earlier play are restored first, so the values saved below are
			// the device's own and not the ones set here. From this point a failure must restore
			// settings, which settingsChanged records.
			restoreVolumeLevel();
			settingsChanged = true;

			final AudioManager audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
	        ringerMode = audioManager.getRingerMode();
	        vibrateRinger = audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER);
	        vibrateNotification = audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION);
	        // Ringer mode is forced to normal only when it was not normal, which matches the
	        // conditional restore in restoreVolumeLevel.
	        if(ringerMode != AudioManager.RINGER_MODE_NORMAL) {
	        	audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
	        }

	        isSpeakerphoneOn = audioManager.isSpeakerphoneOn();
	        audioManager.setSpeakerphoneOn(true);
	        currentVolume = audioManager.getStreamVolume(STREAM_TYPE);
			// A zero value means the default of 100. For example, with a stream maximum of 7, a
			// value of 50 gives round(3.5) = 4, and a value of 0 gives 7.
			if(Math.abs(durationSecondsValue) < Float.MIN_NORMAL) { // Check if durationSecondsValue is zero.
				durationSecondsValue = SONIC_VOLUME_VALUE; // Use 100 as the default volume level.
			}
	        audioManager.setStreamVolume(STREAM_TYPE, (int)Math.round(audioManager.getStreamMaxVolume(STREAM_TYPE) * durationSecondsValue / (double) SONIC_VOLUME_VALUE), 0);
	        volumeNeedsRestore = true;
			
			// The track takes dataChunkSize as its static buffer size and is always built as mono
			// 16-bit.
			player = new AudioTrack(
	            STREAM_TYPE,
				sampleRate,
				AudioFormat.CHANNEL_OUT_MONO,
				AudioFormat.ENCODING_PCM_16BIT,
				dataChunkSize,
				AudioTrack.MODE_STATIC);
			// Effects are disabled before the data is written and played. Their saved states are
			// put back when restoreVolumeLevel releases the track.
			disableAllEffects(player.getAudioSessionId(), false);
			int bytesWritten = player.write(buffer, WAV_HEADER_LENGTH, dataChunkSize);
			if(bytesWritten != dataChunkSize) throw new IOException("AudioTrack.write() did not write all buffer data");

			player.play();

	        // Playback time is the byte count divided by bytes per frame and by the sample rate.
	        // For example, 96000 bytes of mono 16-bit audio at 48000 Hz give 1 s, so the callback
	        // fires after 1000 ms.
	        durationSeconds = (float)dataChunkSize / ((bitsPerSample / 8) * numChannels) / sampleRate;
	        playFinishedHandler.postDelayed(playFinishedCallback, (long) (durationSeconds * 1000));
        }
        catch (Exception e) {
        	Log.LOGE("playSonicSignal() " + e.getMessage());
        	// Settings are undone only if the code got far enough to change them.
        	if (settingsChanged) restoreVolumeLevel();
        	return SonicResult.FAILED.ordinal();
        }
		return SonicResult.SUCCESS.ordinal();
	}

    /**
     * Compares each expected character with the next byte and throws on the first mismatch.
     */
    private static void readId(InputStream stream, String expectedId) throws IOException{
        for(int i=0; i<expectedId.length(); i++) {
            if(expectedId.charAt(i) != stream.read())
            throw new IOException(expectedId + " tag not present");
        }
    }

    /**
     * Little-endian 32-bit read, low byte first.
     */
    private static int readInt(InputStream stream) throws IOException {
        int i = 0;
        i |= stream.read() << 0;
        i |= stream.read() << 8;
        i |= stream.read() << 16;
        i |= stream.read() << 24;
        return i;
    }

    /**
     * Little-endian 16-bit read. The compound assignment casts to short, so the result is signed.
     */
    private static short readShort(InputStream stream) throws IOException {
        short value = 0;
        value |= stream.read() << 0;
        value |= stream.read() << 8;
        return value;
    }
    
    /**
     * Puts back the saved volume and speakerphone state, and also the ringer and vibrate settings
     * when the ringer was not normal. It first restores the track's effects and releases the
     * track. The flag is cleared first, so a second call without a new playback does nothing.
     * Errors are logged rather than thrown, and the lock is released in finally.
     */
    private static void restoreVolumeLevel() {
    	lock.lock();
    	try {
    		if(volumeNeedsRestore) {
    			volumeNeedsRestore = false;

    			final Context context = SonicApp.getContext();
    			if (null != player) {
    				disableAllEffects(player.getAudioSessionId(), true);
    				player.release();
    			}
    			player = null;
    			
    			final AudioManager audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
    	        audioManager.setStreamVolume(STREAM_TYPE, currentVolume, 0);
    	        audioManager.setSpeakerphoneOn(isSpeakerphoneOn);
    	        if(ringerMode != AudioManager.RINGER_MODE_NORMAL) {
    	        	audioManager.setRingerMode(ringerMode);
    	        	audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, vibrateRinger);
    	        	audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, vibrateNotification);
    	        }
    	        
    		}
    	} catch( Exception e ) {
        	Log.LOGE("restoreVolumeLevel() " + e.getMessage());
        } finally {
        	lock.unlock();
        }
    }
    
    /**
     * Only clears the loop flag; the track keeps playing until the current cycle ends in
     * playFinishedCallback.
     */
    private static void stopPlaySonicSignal() {
		bPlayInLoop = false;
	}

    private static native void onPlaySonicSignalFinishedJNI( boolean bSuccess );
}
