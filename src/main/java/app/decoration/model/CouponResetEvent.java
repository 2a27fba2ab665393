package app.decoration.model;

public class CouponResetEvent {
    private int type;
    private boolean toggle;

    public int getType() {
        return type;
    }

    public boolean isToggle() {
        return toggle;
    }

    public void setToggle(boolean p0) {
        this.toggle = p0;
    }

    public void setType(int p0) {
        this.type = p0;
    }
}
