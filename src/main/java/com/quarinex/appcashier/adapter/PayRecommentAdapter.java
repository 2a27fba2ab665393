/*
 * Builds the list shown after a payment, made of a payment summary, a head row, recommended
 * products and an end row, each chosen from the item's getOrder() value. onCreateViewHolder maps
 * orders 9, 11, 17 and 12 to their holders. onBindViewHolder hands the item to that holder's
 * bindView, which fills views only for the model class it expects. Taps leave the adapter through
 * the two interfaces given to the constructor. Product taps go out as a SKU id through
 * OnProductClickListener, and taps on the share image, coupon image and mVgStoreMasterWx group go
 * out through OnShareClickListener.
 */
package com.quarinex.appcashier.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.model.PaySucBtnModel;
import com.quarinex.appcashier.model.RecommendRespModel;
import com.quarinex.appcashier.util.Utils;
import com.quarinex.component.base.ItemAdapter;
import com.quarinex.component.imageloader.ImageLoadHelper;
import com.quarinex.component.view.recommend.KwRecommendView;
import com.quarinex.component.view.recommend.RecommendModel;

import org.jetbrains.annotations.Nullable;

import cashier.CashierItem;
import recommend.RecommendProductClickListener;

public class PayRecommentAdapter extends ItemAdapter<CashierItem> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Given to each product-recommendation holder; it may be null, in which case product taps do
     * nothing.
     */
    private OnProductClickListener mListener;
    /**
     * Given to the payment summary holder, which ignores clicks while this is null.
     */
    private OnShareClickListener mShareListener;

    public PayRecommentAdapter(Context context, OnProductClickListener listener, OnShareClickListener shareListener) {
        this.mContext = context;
        this.mListener = listener;
        this.mShareListener = shareListener;
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onBindViewHolder(int position, ItemAdapter.ViewHolder holder) {
        // The instanceof test also rejects a null holder, which onCreateViewHolder returns for an
        // unmapped order.
        if (holder instanceof PayRecommentAdapter.ViewHolder) {
            ((PayRecommentAdapter.ViewHolder) holder).bindView(getItem(position));
        }
    }


    @Override
    public ItemAdapter.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent) {

        ItemAdapter.ViewHolder holder = null;
        // Order 17 is a recommended product, 11 the head row, 12 the end row and 9 the payment
        // summary; any other order leaves holder null. The product row is a KwRecommendView built
        // in code rather than inflated from a layout.
        switch (viewType) {
            case 17:
                holder = new RecomendViewHolder(new KwRecommendView(parent.getContext()), mListener);
                break;
            case 11:
                holder = new RecomendTipViewHolder(mInflater.inflate(R.layout.item_cashier_recommend_head, parent, false));
                break;
            case 12:
                holder = new RecomendEndViewHolder(mInflater.inflate(R.layout.item_pay_recommend_end, parent, false));
                break;
            case 9:
                holder = new PayViewHolder(mInflater.inflate(R.layout.item_pay_payinfo, parent, false), mShareListener);
                break;
        }

        return holder;
    }

    @Override
    public int onGetItemViewType(int position) {
        // Each item's order is its view type, so it must be one of the values handled in
        // onCreateViewHolder.
        return getItem(position).getOrder();
    }

    /**
     * Base holder with an empty bindView, letting onBindViewHolder call bindView on any of its
     * subclasses.
     */
    public static class ViewHolder extends ItemAdapter.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bindView(CashierItem item) {
        }
    }

    /**
     * Binds a RecommendModel into a KwRecommendView and forwards product taps as the product's SKU
     * id.
     */
    public static class RecomendViewHolder extends ViewHolder {

        private Context context;
        private KwRecommendView view;
        private OnProductClickListener mListener;

        public RecomendViewHolder(View itemView, OnProductClickListener listener) {
            super(itemView);
            context = itemView.getContext();
            // view stays null if the item view is of some other class; onCreateViewHolder always
            // passes a KwRecommendView, so bindView can use it.
            if (itemView instanceof KwRecommendView) {
                view = (KwRecommendView) itemView;
            }
            mListener = listener;
        }

        @Override
        public void bindView(CashierItem item) {
            super.bindView(item);
            if (item instanceof RecommendModel) {
                RecommendModel model = (RecommendModel) item;
                // On every bind the cart control is hidden and 10dp side padding is applied, with
                // no top or bottom padding.
                view.setCartVisible(false);
                view.setRecPadding(context.getResources().getDimensionPixelOffset(R.dimen._10dp),
                        0,
                        context.getResources().getDimensionPixelOffset(R.dimen._10dp),
                        0);
                view.setData(model, new RecommendProductClickListener() {
                    @Override
                    public void onProductClick(@Nullable RecommendModel productModel) {
                        // A tap is dropped when there is no listener, no tapped product or an
                        // empty SKU id; otherwise only the SKU id is passed out of this adapter.
                        if (mListener != null && productModel != null && !TextUtils.isEmpty(productModel.getSkuid())) {
                            mListener.onProductClick(productModel.getSkuid());
                        }

                    }
                });
            }
        }
    }

    /**
     * Head row; it binds nothing, so it shows only what its inflated layout holds.
     */
    public static class RecomendTipViewHolder extends ViewHolder {
        private TextView tip;

        public RecomendTipViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class RecomendEndViewHolder extends ViewHolder {

        private TextView end;

        /**
         * The end text never changes, so it is set once here rather than in bindView.
         */
        public RecomendEndViewHolder(View itemView) {
            super(itemView);
            end = (TextView) itemView.findViewById(R.id.tv_recomment_end);
            end.setText(R.string.cashier_recommend_end);
        }
    }

    /**
     * Payment summary row, which is also the click handler for its share image, coupon image and
     * mVgStoreMasterWx group.
     */
    public static class PayViewHolder extends ViewHolder implements View.OnClickListener {

        private OnShareClickListener listener;
        private Context context;
        private TextView price;
        private TextView orderCode;
        private TextView time;
        private TextView payment;
        private TextView discount;
        private ViewGroup mVgStoreMasterWx;
        private ImageView redIV;
        private ImageView    couponIv;
        private LinearLayout mLlPayment;
        private LinearLayout mLlDiscount;

        public PayViewHolder(View itemView, OnShareClickListener l) {
            super(itemView);
            listener = l;
            context = itemView.getContext();
            price = (TextView) itemView.findViewById(R.id.tv_price);
            orderCode = (TextView) itemView.findViewById(R.id.tv_order_code);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            payment = (TextView) itemView.findViewById(R.id.tv_order_payment);
            discount = (TextView) itemView.findViewById(R.id.tv_order_discount);
            redIV = (ImageView) itemView.findViewById(R.id.red_iv);
            couponIv = (ImageView) itemView.findViewById(R.id.pay_success_coupon_iv);
            mLlPayment = (LinearLayout) itemView.findViewById(R.id.ll_layout_payment);
            mLlDiscount = (LinearLayout) itemView.findViewById(R.id.ll_layout_discount);
            mVgStoreMasterWx = (ViewGroup) itemView.findViewById(R.id.rl_dian_zong_wx);

            // The listeners are attached once at creation, and onClick sorts the taps by view id.
            redIV.setOnClickListener(this);
            couponIv.setOnClickListener(this);
            mVgStoreMasterWx.setOnClickListener(this);
        }

        @Override
        public void bindView(CashierItem item) {
            super.bindView(item);
            // Only a PayModelStub fills this row; any other item leaves it as it was.
            if (item instanceof RecommendRespModel.PayModelStub) {
                RecommendRespModel.PayModelStub model = (RecommendRespModel.PayModelStub) item;

                SpannableStringBuilder spanText = new SpannableStringBuilder(String.format(context.getString(R.string.cashier_price_no_space), Utils.getUnitYuan(model.getPrice())));
                // Shrinks the first character of the formatted price, range 0 to 1, to 10sp while
                // the rest keeps the view's size. The span is exclusive at both ends, so text
                // inserted at its edges is not shrunk.
                spanText.setSpan(new AbsoluteSizeSpan(Utils.sp2px(context, 10)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                price.setText(spanText);
                orderCode.setText(model.getOrdercode());
                time.setText(Utils.getDateString(model.getTime()));
                // The payment text is filled, but the payment row is hidden right after
                // regardless. The discount row shows only for a positive discount: a discount of 0
                // hides it even though its text is set with the minus sign.
                payment.setText(String.format(context.getString(R.string.cashier_price_no_space), String.valueOf(Utils.getUnitYuan(model.getPayment()))));
                discount.setText(String.format("-￥%s", String.valueOf(Utils.getUnitYuan(model.getDiscount()))));
                mLlPayment.setVisibility(View.GONE);
                mLlDiscount.setVisibility(model.getDiscount() > 0 ? View.VISIBLE : View.GONE);
                // The mVgStoreMasterWx group shows only when the model has a
                // CashierPaySuccessDianZongModel.
                if (model.getCashierPaySuccessDianZongModel() != null) {
                    mVgStoreMasterWx.setVisibility(View.VISIBLE);
                } else {
                    mVgStoreMasterWx.setVisibility(View.GONE);
                }

                RecommendRespModel.RedShareInfo redShareInfo = model.getRedShareInfo();
                // With share info, the image URL is converted by toWebpUrl and loaded through
                // ImageLoadHelper. Without it, the image is hidden and its bitmap cleared, so a
                // picture from an earlier bind does not remain.
                if (redShareInfo != null) {
                    redIV.setVisibility(View.VISIBLE);
                    ImageLoadHelper.displayUrl(ImageLoadHelper.toWebpUrl(redShareInfo.getImage()), redIV);
                } else {
                    redIV.setVisibility(View.GONE);
                    redIV.setImageBitmap(null);
                }

                PaySucBtnModel.CouponInfo couponInfo = model.getCouponInfo();
                // The coupon image follows the same pattern as the share image, using the coupon's
                // picture.
                if (couponInfo != null) {
                    couponIv.setVisibility(View.VISIBLE);
                    ImageLoadHelper.displayUrl(ImageLoadHelper.toWebpUrl(couponInfo.getPic()), couponIv);
                } else {
                    couponIv.setVisibility(View.GONE);
                    couponIv.setImageBitmap(null);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // With no listener every tap is ignored; otherwise the clicked view's id picks one of
            // three callbacks, and any other id does nothing.
            if (listener != null) {
                int id = v.getId();
                if (id == R.id.red_iv) {
                    listener.onShareClick();

                } else if (id == R.id.pay_success_coupon_iv) {
                    listener.onCouponClick();

                } else if (id == R.id.rl_dian_zong_wx) {
                    listener.onDianZongWxClick();

                }
            }
        }

    }

    /**
     * Receives the SKU id of a tapped recommended product, which is never empty when this adapter
     * calls it.
     */
    public interface OnProductClickListener {
        void onProductClick(String skuid);
    }

    /**
     * Receives taps from the payment summary row, one method each for the share image, the coupon
     * image and the mVgStoreMasterWx group.
     */
    public interface OnShareClickListener {
        void onShareClick();

        void onCouponClick();

        void onDianZongWxClick();
    }

}
