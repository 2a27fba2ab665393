/*
 * Shows a pre-sale product-spec panel whose toggle opens or closes a content area listing how many
 * specs are chosen, their price span and their total stock. setData copies the given list into
 * dataList and selectedList, fills the three texts, opens the panel and posts a CouponResetEvent
 * of type 3 carrying the open state; a null or empty list closes the panel instead.
 * setDataNeedTrans maps RequestGoodsInfo records into SpecsProductInfo and then calls setData.
 * Tapping the toggle while there is no data, or tapping the product-count text at any time, routes
 * to "specschoiceadvancdsale" with the current list and request code 100 on the host Activity.
 * getPrice also records minPrice and maxPrice for getZuidijia and getZuigaojia.
 */
package com.quarinex.decoration.marketing.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.model.RequestGoodsInfo;
import com.quarinex.decoration.marketing.model.SpecsGroup;
import com.quarinex.decoration.marketing.model.SpecsProductInfo;
import com.quarinex.router.Router;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import pricing.PriceFormatter;

import app.decoration.model.CouponResetEvent;

public class SpecsViewForAdvanceSale extends LinearLayout {
    private Context context;
    private ImageView toggle;
    private LinearLayout contentLayout;
    private TextView priceNameText;
    private TextView productsText;
    private TextView priceText;
    private TextView stockText;
    /**
     * Holds the specs last passed to setData. It is cleared and refilled rather than replaced, so
     * getData and the router both get the same list instance across calls.
     */
    private ArrayList<SpecsProductInfo> dataList = new ArrayList<>();
    /**
     * A second copy of the same specs that getPrice sorts by price in place, leaving dataList in
     * the order it was given.
     */
    private ArrayList<SpecsProductInfo> selectedList = new ArrayList<>();
    /**
     * Passed to the chooser screen and also decides whether the toggle accepts taps; it defaults
     * to true.
     */
    private boolean canEdit = true;
    private boolean open;
    private View line0;
    private View line;
    /**
     * minPrice and maxPrice start as "0" and are written only by getPrice, so they keep their
     * earlier values when setData receives an empty list.
     */
    private String minPrice = "0";
    private String maxPrice = "0";
    private RelativeLayout nPriceLayout;

    public SpecsViewForAdvanceSale(Context context) {
        this(context, null);
    }

    public SpecsViewForAdvanceSale(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecsViewForAdvanceSale(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Sorts selectedList ascending by price and formats the span. Example: prices "30", "10" and
     * "20" sort to 10, 20, 30, giving the formatted 10 and 30 joined by "-" plus 元, with minPrice
     * "10" and maxPrice "30". selectedList must be non-empty, which setData's non-empty branch
     * ensures.
     */
    private String getPrice() {
        Collections.sort(selectedList, new Comparator<SpecsProductInfo>() {
            @Override
            public int compare(SpecsProductInfo o1, SpecsProductInfo o2) {
                // A pair where either price is empty compares as equal instead of being parsed.
                // Otherwise prices are parsed with Integer.valueOf, so a non-integer price throws
                // NumberFormatException once two entries are compared.
                if (TextUtils.isEmpty(o1.getPrice()) || TextUtils.isEmpty(o2.getPrice())) {
                    return 0;
                }
                Integer i1 = Integer.valueOf(o1.getPrice());
                Integer i2 = Integer.valueOf(o2.getPrice());
                return i1.compareTo(i2);
            }
        });
        // minPrice always follows the first sorted entry. maxPrice is reset to "0" for a single
        // price or equal prices, which callers read as no range, and set only when min and max differ.
        minPrice = selectedList.get(0).getPrice();
        maxPrice = "0";
        // A single entry is formatted straight from its string, without BigDecimal parsing.
        if (selectedList.size() == 1) return PriceFormatter.formatPrice(selectedList.get(0).getPrice(), true) + "元";
        BigDecimal min = new BigDecimal(selectedList.get(0).getPrice());
        BigDecimal max = new BigDecimal(selectedList.get(selectedList.size() - 1).getPrice());
        // BigDecimal.compareTo ignores scale, so "10" and "10.0" count as equal and only one price
        // is printed.
        if (min.compareTo(max) == 0) return PriceFormatter.formatPrice(min.toString(), true) + "元";
        maxPrice = max.toString();
        return PriceFormatter.formatPrice(min.toString(), true) + "-" + PriceFormatter.formatPrice(max.toString(), true) + "元";
    }

    /**
     * Sums the stock of every entry in dataList and skips empty strings. Example: stocks "5", ""
     * and "3" give "8件". A null stock throws, because isEmpty is called on it directly.
     */
    private String getStocks() {
        int stocks = 0;
        for (SpecsProductInfo specsProductInfo : dataList) {
            if (!specsProductInfo.getStock().isEmpty()) {
                stocks += Integer.valueOf(specsProductInfo.getStock());
            }
        }
        return stocks + "件";
    }

    public ArrayList<SpecsProductInfo> getData() {
        return dataList;
    }

    /**
     * Returns the lowest price stored by the last getPrice call.
     */
    public String getZuidijia() {
        return minPrice;
    }

    /**
     * Returns "0" unless the last getPrice call found two different prices.
     */
    public String getZuigaojia() {
        return maxPrice;
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Tells event-bus listeners whether the panel is now open. Every open and close path in this
     * class ends with this call.
     */
    private void postToggleEvent(boolean open) {
        CouponResetEvent event = new CouponResetEvent();
        event.setType(3);
        event.setToggle(open);
        EventBusHelper.post(event);
    }

    /**
     * Runs from the constructor, so every view field is bound before any setter is called;
     * nPriceLayout is hidden and the price label is fixed here.
     */
    public void initView(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.decoration_specs_view, this);
        toggle = (ImageView) view.findViewById(R.id.toggle);
        line0 = (View) view.findViewById(R.id.line0);
        line = (View) view.findViewById(R.id.line);
        contentLayout = (LinearLayout) view.findViewById(R.id.content);
        nPriceLayout = (RelativeLayout) view.findViewById(R.id.nprice_layout);
        nPriceLayout.setVisibility(GONE);
        priceNameText = (TextView) view.findViewById(R.id.price_name);
        priceNameText.setText("预售价");
        productsText = (TextView) view.findViewById(R.id.products);
        priceText = (TextView) view.findViewById(R.id.price);
        stockText = (TextView) view.findViewById(R.id.stock);
        this.context = context;
        // When the panel is open, a tap closes it. When it is closed and has data, a tap opens it.
        // When it is closed with no data, a tap goes to the chooser instead, and open stays false
        // until setData receives a result.
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (open) {
                    open = false;
                    contentLayout.setVisibility(GONE);
                    line0.setVisibility(GONE);
                    line.setVisibility(VISIBLE);
                    toggle.setImageResource(R.drawable.decoration_icon_uncheck);
                    postToggleEvent(open);
                } else {
                    if (dataList == null || dataList.isEmpty()) {
                        // The Context must be an Activity for this cast. Request code 100 is the
                        // code the route is started with.
                        Router.getInstance().build("specschoiceadvancdsale").withSerializable("list", dataList).withBoolean("canedit", canEdit).navigation((Activity) context, 100);
                    } else {
                        open = true;
                        contentLayout.setVisibility(VISIBLE);
                        line0.setVisibility(VISIBLE);
                        line.setVisibility(GONE);
                        toggle.setImageResource(R.drawable.decoration_icon_check);
                        postToggleEvent(open);
                    }
                }
            }
        });

        // Opens the chooser with the current list whether or not editing is allowed; canEdit is
        // only passed along and does not block this tap.
        productsText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance().build("specschoiceadvancdsale").withSerializable("list", dataList).withBoolean("canedit", canEdit).navigation((Activity) context, 100);
            }
        });
    }

    /**
     * Only the toggle's clickability changes; the product-count text stays clickable.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        toggle.setClickable(canEdit);
    }

    /**
     * The empty branch shows the collapsed look with a different unchecked icon from the toggle's
     * close path, and leaves dataList, selectedList and the three texts as they were.
     */
    public void setData(ArrayList<SpecsProductInfo> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            open = false;
            contentLayout.setVisibility(GONE);
            line0.setVisibility(GONE);
            line.setVisibility(VISIBLE);
            toggle.setImageResource(R.drawable.decoration_yingxiao_unchecked_push_speak);
            postToggleEvent(open);
        } else {
            // Both lists are copied from the argument, so later changes to the caller's list do
            // not reach this view.
            selectedList.clear();
            selectedList.addAll(dataList);
            this.dataList.clear();
            this.dataList.addAll(dataList);
            productsText.setText("已选" + this.dataList.size() + "个商品规格");
            // getPrice must run after selectedList is filled, because it reads element 0.
            priceText.setText(getPrice());
            stockText.setText(getStocks());
            open = true;
            contentLayout.setVisibility(VISIBLE);
            line0.setVisibility(VISIBLE);
            line.setVisibility(GONE);
            toggle.setImageResource(R.drawable.checked_push_speak);
            postToggleEvent(open);
        }
    }

    /**
     * Converts each RequestGoodsInfo to a spec. original_price becomes both the reference price
     * and the selling price, goods_num becomes the stock, the first cover image becomes the
     * picture when one exists, and every entry is marked selected. A null list throws at the loop.
     */
    public void setDataNeedTrans(ArrayList<RequestGoodsInfo> dataList) {
        ArrayList<SpecsProductInfo> specsProductInfos = new ArrayList<>();
        for (RequestGoodsInfo info : dataList) {
            SpecsProductInfo specsProductInfo = new SpecsProductInfo();
            specsProductInfo.setSkuId(info.getSku_id());
            specsProductInfo.setSkuName(info.getGoods_name()); // SKU品名
            if (info.getCover_img() != null && !info.getCover_img().isEmpty())
                specsProductInfo.setPic(info.getCover_img().get(0).getUrl()); // 列表图片
            specsProductInfo.setSkuReferPrice(String.valueOf(info.getOriginal_price()));//参考价格
            specsProductInfo.setPrice(String.valueOf(info.getOriginal_price())); // 使用价格
            specsProductInfo.setStock(String.valueOf(info.getGoods_num()));//商品库存
            specsProductInfo.setBarCode(info.getBar_code());//条码
            specsProductInfo.setSelect(true);//if selected
            // Each spec group becomes one Specs entry, with the group's value as the option name
            // and its name as the attribute name.
            if (info.getSpec_group() != null && !info.getSpec_group().isEmpty()) {
                for (SpecsGroup specsGroup : info.getSpec_group()) {
                    SpecsProductInfo.Specs specs = new SpecsProductInfo.Specs();
                    specs.setOptionName(specsGroup.getValue()); // name
                    specs.setAttrName(specsGroup.getName()); // property
                    specsProductInfo.getSpecs().add(specs);
                }
            }
            specsProductInfos.add(specsProductInfo);
        }
        // setData copies this temporary list, so the list itself is not kept.
        setData(specsProductInfos);
    }

}
