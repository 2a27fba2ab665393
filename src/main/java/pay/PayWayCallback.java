package pay;

import com.quarinex.pos.model.PayTypeInfo;

/**
 * onPayTypeSelected receives the chosen PayTypeInfo, and onOrderDiscount (the pay list's header
 * click) carries no data.
 */
public interface PayWayCallback {
    public void onPayTypeSelected(PayTypeInfo pti);
    public void onOrderDiscount();
}
