/*
 * Adapter that fills one pos_paid_item row per payment detail for the superclass's linear layout,
 * taking its item count from the data size. Each row shows the payment name followed by a colon,
 * and the amount after a ¥ sign.
 */
package app.pos2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PayReportModel;

import pricing.PriceFormatter;

public class PayDetailAdapter extends XLinearLayoutAdapter<PayReportModel.PayDetails> {

    public PayDetailAdapter(Context context) {
        super(context, R.layout.pos_paid_item);
    }

    @Override
    public int getCount() {
        return getDataSize();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup, boolean b) {
        // The holder looks up type and price inside the passed view on every call, so that view
        // must come from pos_paid_item.
        ViewHolder holder = new ViewHolder(view);
        PayReportModel.PayDetails payDetails = dataList.get(position);
        holder.nameText.setText(payDetails.getPayment_name() + ":");
        // A detail named Cash shows Cash: in the name field. The price field reads ¥ followed by
        // PriceFormatter's text for pay_money.
        holder.priceText.setText("¥" + PriceFormatter.formatPrice(payDetails.getPay_money(), false));
        return view;
    }

    public class ViewHolder {
        public TextView nameText;
        public TextView priceText;

        public ViewHolder(View view) {
            nameText = (TextView) view.findViewById(R.id.type);
            priceText = (TextView) view.findViewById(R.id.price);
        }

    }
}
