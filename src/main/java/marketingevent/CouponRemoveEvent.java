package marketingevent;

public class CouponRemoveEvent {
    private com.quarinex.decoration.marketing.model.CouponDetailsInfo info;

    public com.quarinex.decoration.marketing.model.CouponDetailsInfo getInfo() {
        return info;
    }
}
