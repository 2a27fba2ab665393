/*
 * Carries one coupon detail, set only by the second constructor. After the no-argument
 * constructor, getInfo returns null.
 */
package marketingevent;

public class CouponRemoveEvent {
    private com.quarinex.decoration.marketing.model.CouponDetailsInfo info;

    public CouponRemoveEvent() {
    }

    public CouponRemoveEvent(com.quarinex.decoration.marketing.model.CouponDetailsInfo info) {
        this.info = info;
    }

    public com.quarinex.decoration.marketing.model.CouponDetailsInfo getInfo() {
        return info;
    }
}
