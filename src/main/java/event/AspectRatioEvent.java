/*
 * Holds the X and Y parts of an aspect ratio as ints, both 0 until their setters run.
 */
package event;

public class AspectRatioEvent {
    private int aspectX;
    private int aspectY;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public void setAspectX(int aspectX) {
        this.aspectX = aspectX;
    }

    public void setAspectY(int aspectY) {
        this.aspectY = aspectY;
    }
}
