package cn.zenvavan.pos.sdk;

/**
 * Picture shown on the terminal dock.
 */
public interface DockPictureManager {
    /** Shows the picture at the path; the service result code. */
    int sendPicture(String picturePath);
}
