/*
 * Renders each cart SKU as an editable row and sends every user action to a SkuActionListener.
 * Binding reads display settings from PrefsUtil (the dpzk, QCCX and HFCX flags) and from
 * CacheUtils (ISENABLEBILLSALEMAN). The discount column follows agioShowMode: a rebate amount, or
 * a percentage worked out with BigDecimal. The plus and minus buttons write the new count into
 * saleAmount2 before calling the listener. Permission checks for clearing or restoring a promotion
 * happen here, and a toast blocks the call when the flag is false. The other buttons only forward
 * the SKU and leave any changes and refreshing to the listener.
 */
package com.quarinex.pos.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.input.CacheUtils;

import app.shared.PrefsUtil;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.pos.R;
import com.quarinex.pos.model.QueryShopCarResponse;
import com.quarinex.pos.presenter.PosGoodsListContract;
import com.quarinex.pos.view.DelView;

import java.math.BigDecimal;
import java.util.Iterator;

import pricing.PriceFormatter;
import toast.ToastUtils2;

public class PosGoodsListAdapter extends AbsAdapter<QueryShopCarResponse.SkuListBean> {

    private Context context;
    private PosGoodsListContract.SkuActionListener callback;
    /**
     * Stays null until setGOODSAGIOSHOWMODE is called. Null or empty is handled as the
     * rebate-amount display.
     */
    private String agioShowMode;

    public PosGoodsListAdapter(Context context, PosGoodsListContract.SkuActionListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsListViewHolder(LayoutInflater.from(context).inflate(R.layout.pos_item_goods_new_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoodsListViewHolder goodsListViewHolder = (GoodsListViewHolder) holder;
        goodsListViewHolder.bind(getItem(position));
    }

    /**
     * Does not notify the adapter, so rows already on screen show the new mode only when they are
     * bound again.
     */
    public void setGOODSAGIOSHOWMODE(String agioShowMode) {
        this.agioShowMode = agioShowMode;
    }

    public class GoodsListViewHolder extends RecyclerView.ViewHolder {
        private DelView delView;
        private ImageView zpIcon;
        private TextView titleText;
        private TextView barCodeSaleManText;
        private TextView unitPriceText;
        private TextView retailPriceText;
        private TextView bulkPriceText;
        private TextView discountText;
        private TextView amountText;
        private ImageView promotionIcon;
        private TextView dpzkText;
        private View editLayout;
        private ImageView addIcon;
        private TextView valueText;
        private ImageView subtractIcon;
        private TextView delText;
        private TextView stockText;
        private TextView discountTitleText;
        private TextView discountPriceLogoText;
        private ImageView saleManIcon;
        private TextView clearPromotionText;

        public GoodsListViewHolder(@NonNull View itemView) {
            super(itemView);
            delView = itemView.findViewById(R.id.del_view);
            zpIcon = itemView.findViewById(R.id.iv_is_zp);
            titleText = itemView.findViewById(R.id.tv_title);
            barCodeSaleManText = itemView.findViewById(R.id.tv_bar_code_sale_man);
            unitPriceText = itemView.findViewById(R.id.tv_price_u);
            retailPriceText = itemView.findViewById(R.id.tv_price_r);
            bulkPriceText = itemView.findViewById(R.id.tv_price_b);
            discountText = itemView.findViewById(R.id.tv_discount);
            amountText = itemView.findViewById(R.id.tv_amount);
            dpzkText = itemView.findViewById(R.id.tv_dpzk);
            promotionIcon = itemView.findViewById(R.id.iv_is_cx);
            editLayout = itemView.findViewById(R.id.ll_show_edit);
            addIcon = itemView.findViewById(R.id.iv_add);
            valueText = itemView.findViewById(R.id.tv_value);
            subtractIcon = itemView.findViewById(R.id.iv_subtract);
            delText = itemView.findViewById(R.id.tv_del);
            stockText = itemView.findViewById(R.id.tv_stock);
            discountTitleText = itemView.findViewById(R.id.tv_discount_title);
            discountPriceLogoText = itemView.findViewById(R.id.tv_discount_price_logo);
            saleManIcon = itemView.findViewById(R.id.img_sale_man);
            clearPromotionText = itemView.findViewById(R.id.tv_clear_promotion);
        }

        @SuppressLint("SetTextI18n")
        public void bind(QueryShopCarResponse.SkuListBean sku) {
            // The dpzk preference is read on every bind, so a change appears on the next bind
            // without recreating the adapter.
            dpzkText.setVisibility(PrefsUtil.getBoolean("dpzk", false) ? View.VISIBLE : View.GONE);
            zpIcon.setVisibility(sku.getGoodsType() == 1 ? View.VISIBLE : View.GONE);
            promotionIcon.setVisibility(sku.getPromotionFlag() == null ? View.GONE : View.VISIBLE);
            // Spec values are added in the map's key iteration order with no separator. For
            // example, name "Tee" with values "Red" and "L" gives "TeeRedL". A null spec map adds
            // nothing.
            String spec = "";
            if (sku.getSpec()!=null){
                Iterator iterator = sku.getSpec().keySet().iterator();
                while (iterator.hasNext()){
                    String valueK = (String) iterator.next();
                    String explain = sku.getSpec().get(valueK);
                    spec += explain;
                }
            }
            titleText.setText(sku.getGoodsName() + spec);
            barCodeSaleManText.setText("条形码:" + sku.getBaseBarCode() + "  ·  营业员:" + sku.getTrademanName());
            // getRevisePrice is compared as text, so only a value that prints as "0" counts. In
            // that case the unit price is grey, the bulk price is shown and the retail price is
            // hidden. Any other value turns the unit price red and swaps which of the two price
            // views is visible.
            boolean isPriceSale = TextUtils.equals("0","" + sku.getRevisePrice());
            unitPriceText.setTextColor(Color.parseColor(isPriceSale ? "#4b4b57" : "#DE302E"));
            retailPriceText.setText(PriceFormatter.format(sku.getSalePrice()));
            bulkPriceText.setText(PriceFormatter.format(sku.getSalePrice()));
            retailPriceText.setVisibility(TextUtils.equals("0","" + sku.getRevisePrice()) ? View.GONE : View.VISIBLE);
            bulkPriceText.setVisibility(TextUtils.equals("0","" + sku.getRevisePrice()) ? View.VISIBLE : View.GONE);
            // The salesman icon is hidden only when the cached value is exactly "1". A missing,
            // empty or other value keeps it visible.
            String isEnableBillSaleMan = CacheUtils.loadString(context,"ISENABLEBILLSALEMAN");
            if (!TextUtils.isEmpty(isEnableBillSaleMan) && isEnableBillSaleMan.equals("1")){
                saleManIcon.setVisibility(View.GONE);
            }else {
                saleManIcon.setVisibility(View.VISIBLE);
            }

            // Mode "0" and the null/empty case both show getLineRebate4Show as a formatted amount
            // with the currency logo. Mode "1" hides the logo and shows a rate.
            if (!TextUtils.isEmpty(agioShowMode)) {
                if (agioShowMode.equals("0")) {
                    discountTitleText.setText("折扣");
                    discountPriceLogoText.setVisibility(View.VISIBLE);
                    discountText.setText(PriceFormatter.format(sku.getLineRebate4Show()));
                } else if (agioShowMode.equals("1")) {
                    discountTitleText.setText("折扣率");
                    discountPriceLogoText.setVisibility(View.GONE);
                    // The rate is shouldPay / (salePrice × quantity). The quantity is the weight
                    // for meterage type 2 and the sale amount otherwise. It is rounded half-up to
                    // 2 decimals, scaled by 100, then truncated. For example, 45 / (10 × 5) = 0.90
                    // gives "90%". When shouldPay is 0 or less, or salePrice × quantity is zero,
                    // the text is left empty.
                    discountText.setText("");
                    if (sku.getShouldPay() > 0) {
                        BigDecimal shouldPay = new BigDecimal(sku.getShouldPay());
                        BigDecimal salePrice = new BigDecimal(sku.getSalePrice());
                        BigDecimal saleAmount;
                        if (sku.getMeterageType() == 2) {
                            saleAmount = new BigDecimal(sku.getWeight() + "");
                        } else {
                            saleAmount = new BigDecimal(sku.getSaleAmount() + "");
                        }
                        if (salePrice.multiply(saleAmount).signum() != 0) {
                            // The rate is rounded to two decimals before being multiplied by 100,
                            // so the truncation below only drops trailing zeros. For example,
                            // 44.95 / 50 = 0.899, which rounds to 0.90, becomes 90.00, and is
                            // shown as "90%".
                            String agioShowModeResult = String.valueOf(shouldPay.divide(salePrice.multiply(saleAmount), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")));
                            BigDecimal bigDecimal = new BigDecimal(agioShowModeResult);
                            bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_DOWN);//到整数
                            discountText.setText(bigDecimal + "%");
                        }
                    }
                }
            }else {
                discountTitleText.setText("折扣");
                discountPriceLogoText.setVisibility(View.VISIBLE);
                discountText.setText(PriceFormatter.format(sku.getLineRebate4Show()));
            }

            amountText.setText(PriceFormatter.format(sku.getShouldPay()));
            // Weighed goods (meterage type 2) show the weight, and all others show the sale
            // amount, the same quantity the rate above uses.
            valueText.setText(sku.getMeterageType() == 2 ? sku.getWeight() + "" : sku.getSaleAmount() + "");
            // All three quantity controls are enabled only when getReviseNum prints as "1".
            // Disabled views do not deliver the clicks set up below.
            addIcon.setEnabled(TextUtils.equals("1","" + sku.getReviseNum()));
            valueText.setEnabled(TextUtils.equals("1","" + sku.getReviseNum()));
            subtractIcon.setEnabled(TextUtils.equals("1","" + sku.getReviseNum()));
            long stockNum = sku.getStockNum();
            // A stock of 0 or below shows "--" instead of the number.
            stockText.setText(stockNum > 0 ? stockNum+"" : "--");
            // Both permission flags are read once per bind and captured by the listener. A
            // permission change reaches this row only after it is bound again.
            boolean clearPromotionFlag = PrefsUtil.getBoolean("QCCX", false);
            boolean restorePromotionFlag = PrefsUtil.getBoolean("HFCX", false);
            if (sku.isClearPromotion()) {
                clearPromotionText.setText("清除促销");
            } else {
                clearPromotionText.setText("恢复促销");
            }
            // isClearPromotion chooses both the label and which permission is needed. If that flag
            // is false, a toast is shown and onCheckChanged is not called.
            clearPromotionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sku.isClearPromotion()){
                        if (!clearPromotionFlag){
                            ToastUtils2.show(context,"当前收银员无清除促销权限，不可操作清除促销");
                            return;
                        }
                    }else {
                        if (!restorePromotionFlag){
                            ToastUtils2.show(context,"当前收银员无恢复促销权限，不可操作恢复促销");
                            return;
                        }
                    }

                    callback.onCheckChanged(sku,sku.isClearPromotion());
                }
            });
            // Only saleAmount2 gets the new value. getSaleAmount still returns the old count when
            // the listener runs, even for weighed goods. For example, saleAmount 3 gives
            // saleAmount2 4.
            addIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sku.setSaleAmount2(sku.getSaleAmount()+1);
                    callback.setAddClickListener(sku);
                }
            });
            // No lower limit is applied here, so a count of 1 gives saleAmount2 0, and 0 gives -1.
            subtractIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sku.setSaleAmount2(sku.getSaleAmount()-1);
                    callback.setSubtractClickListener(sku);
                }
            });
            valueText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.setValueOnClickListener(sku);
                }
            });
            // The whole edit area forwards to the price handler, which is separate from the value
            // and +/- controls inside it.
            editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.setPriceClickListener(sku);
                }
            });
            dpzkText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.setDpzkClickListener(sku);
                }
            });
            saleManIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.setSaleManClickListener(sku);
                }
            });
            // The icon is passed as the anchor view along with the SKU's promotion flag. The icon
            // is hidden when that flag is null.
            promotionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.showTags(promotionIcon,sku.getPromotionFlag());
                }
            });
            // delView is passed along so the listener can act on the row's own delete view.
            delText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onDeleteClick(delView,sku);
                }
            });
        }
    }
}
