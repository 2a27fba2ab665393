package pay;

import com.quarinex.pos.model.PayTypeInfo;

/**
 * onPayTypeSelected receives the chosen PayTypeInfo, and onBack carries no data.
 */
public interface PayWayCallback {
    public void onPayTypeSelected(PayTypeInfo pti);
    public void onBack();
}
