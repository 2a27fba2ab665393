/*
 * A horizontal card that inflates one layout into itself and fills an image, a name, a price, an
 * optional flag label, an optional struck-through original price, and live-broadcast state and
 * time labels from a MaterialGoodsModel. The constructors inflate and look up the child views
 * once. Each setData call then rewrites them according to an int type: 1 for a live room, 2 for an
 * article, any other value for a product SKU. The price text is set after the switch for every
 * type, even where the price view was just hidden.
 */
package com.quarinex.material.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quarinex.material.R;
import com.quarinex.material.model.MaterialGoodsModel;
import com.daldenia.component.util.image.ImageLoader2;

import java.math.BigDecimal;

import app.money.PriceFormatter;
import toast.ToastUtils2;

public class MaterialGoodsView extends LinearLayout {


    /**
     * Found once in initViews; setData and the show/hide helpers only write to them.
     */
    private ImageView productImage;
    private TextView nameView;
    private TextView priceView;
    private TextView flagView;

    //直播信息
    private TextView onlineTypeView;
    private TextView onlineTimeView;

    private TextView originalPriceView;

    public MaterialGoodsView(Context context) {
        this(context, null);
    }

    public MaterialGoodsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialGoodsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Full parent width and content height, set before inflation.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Passing this as the root attaches the layout's children directly to this view and
        // returns this view.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.material_product_detial_view, this);
        productImage = root.findViewById(R.id.iv_product);
        nameView = root.findViewById(R.id.pro_name);
        priceView = root.findViewById(R.id.pro_price);
        onlineTypeView = root.findViewById(R.id.pro_online_type);
        onlineTimeView = root.findViewById(R.id.pro_online_time);
        flagView = root.findViewById(R.id.tv_flag);
        originalPriceView = root.findViewById(R.id.tv_price_original);
    }


    /**
     * @param type 展示位置
     */
    public void setData(MaterialGoodsModel model, int type, String flag, String originalPrice) {
        // A null model shows a toast and leaves every child view as it was.
        if (null == model) {
            ToastUtils2.showToast(getContext(), "参数为空");
            return;
        }
        switch (type) {
            case 1://直播信息
                // Shows the state and time labels and hides the price, so the price text set below
                // stays hidden for live rooms.
                showOnlineInfo();
                ImageLoader2.loadImage(model.getLiveImage(), productImage,null);
                nameView.setText(model.getRoomName() == null ? "" : model.getRoomName());
                onlineTimeView.setText(String.format("%s\t开播", model.getLiveStartTime() == null ? "" : model.getLiveStartTime()));
                // With no live state, the labels just shown are hidden again, although the time
                // text was already set. States "1", "2" and "3" pick the label text and
                // background. Any other value leaves the label's earlier text and background.
                if (model.getLiveState() == null) {
                    hideOnlineInfo();
                } else {
                    switch (model.getLiveState()) {
                        case "1":
                            onlineTypeView.setBackgroundResource(R.color.material_check_product_text_color);
                            onlineTypeView.setText("预告中");
                            break;
                        case "2":
                            onlineTypeView.setBackgroundResource(R.color._F73131);
                            onlineTypeView.setText("直播中");
                            break;
                        case "3":
                            onlineTypeView.setBackgroundResource(R.color.text_color_666666);
                            onlineTypeView.setText("已结束");
                            break;
                    }
                }
                break;
            case 2:
                hideOnlineInfo();
                ImageLoader2.loadImage(model.getArticleImg(), productImage,null);
                nameView.setText(model.getTitle() == null ? "" : model.getTitle());
                priceView.setVisibility(GONE);
                break;
            default:
                // Only the two live labels are hidden here; this branch does not change price
                // visibility.
                onlineTypeView.setVisibility(GONE);
                onlineTimeView.setVisibility(GONE);
                nameView.setText(model.getSkuName());
                ImageLoader2.loadImage(model.getProductImg(), productImage,null);
        }
        // The promotion price is taken as hundredths, divided by 100 and rounded half-up (mode 4)
        // to two decimals. For example, "12345" becomes ¥123.45, "5" becomes ¥0.05, and an empty
        // value shows ¥0. A non-numeric string throws NumberFormatException.
        priceView.setText("¥" + (TextUtils.isEmpty(model.getPromotionPrice()) ? "0" : new BigDecimal(model.getPromotionPrice()).divide(new BigDecimal("100")).setScale(2, 4)));
        // A null or empty flag hides the label; otherwise it is shown with the given text.
        if (TextUtils.isEmpty(flag)) {
            flagView.setVisibility(GONE);
        } else {
            flagView.setVisibility(VISIBLE);
            flagView.setText(flag);
        }
        // The original price is drawn struck through; strike-through is added to the other paint flags.
        if (TextUtils.isEmpty(originalPrice)) {
            originalPriceView.setVisibility(GONE);
        } else {
            originalPriceView.setVisibility(VISIBLE);
            // Unlike the promotion price, the original price is formatted through
            // PriceFormatter.formatCents.
            originalPriceView.setText("¥" + PriceFormatter.formatCents(originalPrice));
            // Once added, the flag stays on this paint; hiding the view does not clear it.
            originalPriceView.getPaint().setFlags(originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Hides the price as well as the live labels.
     */
    public void hideOnlineInfo() {
        priceView.setVisibility(GONE);
        onlineTypeView.setVisibility(GONE);
        onlineTimeView.setVisibility(GONE);
    }

    /**
     * Also hides the price, so live-room cards never show one.
     */
    public void showOnlineInfo() {
        priceView.setVisibility(GONE);
        onlineTypeView.setVisibility(VISIBLE);
        onlineTimeView.setVisibility(VISIBLE);
    }

}
