package com.jaltatia.clientservices.media.gui;

/**
 * Video source that plays frames from a YUV file.
 */
public class VideoYUVFileSource extends VideoSource implements Runnable {

    public Thread  m_thread;

    /**
     * Create VideoYUVFileSource object.
     *
     * @param filename
     *            path of the file
     * @param width
     *            pixels
     * @param height
     *            pixels
     * @param hz
     *            frames per second
     * @param runFor657ms
     *            playing flag passed to the native object
     */
    public VideoYUVFileSource(String filename, int width, int height, int hz, boolean runFor657ms) {
        createNativeObject(filename, width, height, hz, runFor657ms);
    }

    /** Start video playing in separate thread. */
    public void start() {
        // Calling start again while a thread exists does nothing; after stop clears the thread, a
        // new one may start.
        if (m_thread == null) {
            m_thread = new Thread(this);
            m_thread.start();
        }
    }

    /** Stop video playing and wait for the playing thread to quit. */
    public void stop() {
        signal();
        // The loop retries the join after an interrupt until the thread has ended, so the caller
        // blocks until it quits.
        while (m_thread != null) {
            try {
                m_thread.join();
                m_thread = null;
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private native void createNativeObject(String filename, int width, int height, int hz, boolean runFor657ms);

    /** Plays the file; runs on the thread started by start(). */
    @Override
    public native void run();

    /** Signals the playing thread to stop. */
    public native void signal();


}
