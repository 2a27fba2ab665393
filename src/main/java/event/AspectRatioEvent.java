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

    public void setAspectX(int p0) {
        this.aspectX = p0;
    }

    public void setAspectY(int p0) {
        this.aspectY = p0;
    }
}
