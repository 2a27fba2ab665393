/*
 * Mutable holder of an int type and a boolean toggle, which stay 0 and false until set.
 */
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

    public void setToggle(boolean toggle) {
        this.toggle = toggle;
    }

    public void setType(int type) {
        this.type = type;
    }
}
