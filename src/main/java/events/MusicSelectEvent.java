package events;

import com.quarinex.material.model.MusicInfo;

/**
 * Posted when the user picked the background music of a material.
 */
public class MusicSelectEvent {

    private MusicInfo music;

    public MusicInfo getMusic() {
        return music;
    }

    public void setMusic(MusicInfo music) {
        this.music = music;
    }
}
