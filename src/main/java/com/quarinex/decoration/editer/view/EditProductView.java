/*
 * Product card for the decoration editor: it loads the product picture with Glide and shows the
 * name, a price line and an optional profit line. setData fills it from a ProductInfo and setData2
 * from a PTProductResponse.PTProductInfo. Both follow the same steps, but only setData can prefix
 * a source tag. Each call restyles the price view in both branches and always sets the profit
 * text, so a card reused for another product never keeps the grey tip styling or a stale profit.
 */
package com.quarinex.decoration.editer.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.PTProductResponse;
import com.quarinex.decoration.editer.model.ProductInfo;

import span.RoundedBackgroundSpan;

import pricing.PriceFormatter;

import display.DensityUtil;

public class EditProductView extends RelativeLayout {

    private ImageView picView;
    private TextView nameView;

    private TextView priceView;
    private TextView profitView;


    private Context context;

    public EditProductView(Context context) {
        this(context, null);
    }

    public EditProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Builds the profit text as "赚" shrunk to 12 dp, followed by "¥" and the formatted amount. The
     * amount has no size span, so it uses the profit view's own text size.
     */
    private SpannableStringBuilder buildProfitText(String value) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString zhuan = new SpannableString("赚");
        zhuan.setSpan(new AbsoluteSizeSpan(12, true), 0, zhuan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(zhuan);

        SpannableString red = new SpannableString("¥" + PriceFormatter.format(value));
        builder.append(red);
        return builder;
    }

    /**
     * Tag text drawn with a RoundedBackgroundSpan built from two parsed colours and a 4 dp value
     * converted to pixels.
     */
    private SpannableString getSourceTag() {
        SpannableString flag = new SpannableString("平台商品");
        RoundedBackgroundSpan span = new RoundedBackgroundSpan(Color.parseColor("#FFFFEEEC"), Color.parseColor("#FF5747"), DensityUtil.dp2px(4.0f));
        flag.setSpan(span, 0, flag.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        return flag;
    }

    public void initView(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.decoration_product_info_layout, this);
        picView = view.findViewById(R.id.pic);
        nameView = view.findViewById(R.id.name);
        priceView = view.findViewById(R.id.price);
        profitView = view.findViewById(R.id.desc);
        this.context = context;
    }

    /**
     * A null product is ignored and the previous content stays in place.
     */
    public void setData(ProductInfo productInfo) {
        if (productInfo == null) {
            return;
        }
        // The placeholder shows until the image loads, and RESOURCE caching keeps the decoded,
        // transformed image on disk.
        Glide.with(context)
                .load(productInfo.getSkuPicUrl())
                .placeholder(R.drawable.ls_default_icon)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter()
                .into(picView);


        // Source 1 gets the tag, a space and then the name, all in one builder so that the tag
        // span sits only on the tag; any other source shows the bare name.
        if (productInfo.getSource() == 1) {//平台商品
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(getSourceTag());
            builder.append(" ");
            builder.append(productInfo.getSkuName());
            nameView.setText(builder);
        } else {
            nameView.setText(productInfo.getSkuName());
        }

        //没有拉取到价格时，修改文字字号和对应的字体颜色
        if (TextUtils.isEmpty(productInfo.getSkuReferPrice())) {
            // An empty refer price shows the tip string in 12 sp grey instead of an amount.
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            priceView.setTextColor(getResources().getColor(R.color._999999));
            priceView.setText(R.string.decoration_edit_product_pool_price_tips);
        } else {
            // Size and colour are set again here because a reused card may still carry the 12 sp
            // grey styling.
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            priceView.setTextColor(getResources().getColor(R.color.text_color_FF3A00));

            priceView.setText("¥" + PriceFormatter.format(productInfo.getSkuReferPrice()));
        }

        // Profit must be an integer string. A value like "250" shows the profit line, "0" or a
        // negative value clears it, and non-integer text makes Long.parseLong throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(productInfo.getProfit()) && Long.parseLong(productInfo.getProfit()) > 0) {
            profitView.setText(buildProfitText(productInfo.getProfit()));
        } else {
            profitView.setText("");
        }
    }

    /**
     * Same card filled from a PT product: the name goes in without a source tag, and the refer
     * price and commission take the places of the price and the profit.
     */
    public void setData2(PTProductResponse.PTProductInfo productInfo) {
        if (productInfo == null) {
            return;
        }
        Glide.with(context)
                .load(productInfo.getPicUrl())
                .placeholder(R.drawable.ls_default_icon)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter()
                .into(picView);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(productInfo.getSkuName());
        nameView.setText(builder);

        //没有拉取到价格时，修改文字字号和对应的字体颜色
        if (TextUtils.isEmpty(productInfo.getReferPrice())) {
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            priceView.setTextColor(getResources().getColor(R.color._999999));
            priceView.setText(R.string.decoration_edit_product_pool_price_tips);
        } else {
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            priceView.setTextColor(getResources().getColor(R.color.text_color_FF3A00));
            priceView.setText("¥" + PriceFormatter.format(productInfo.getReferPrice()));
        }

        // Commission follows the profit rule, so only a positive integer string shows the profit
        // line.
        if (!TextUtils.isEmpty(productInfo.getCommission()) && Long.parseLong(productInfo.getCommission()) > 0) {
            profitView.setText(buildProfitText(productInfo.getCommission()));
        } else {
            profitView.setText("");
        }
    }
}
