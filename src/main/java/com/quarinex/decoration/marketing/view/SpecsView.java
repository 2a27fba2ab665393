/*
 * Compound view summarising a chosen list of SKU specs: item count, reference price range, price
 * range and total stock. setData fills two copies of the list; setDataNeedTrans first maps
 * RequestGoodsInfo items into SpecsProductInfo. skuList is re-sorted by each price getter, while
 * specsList keeps the input order; specsList is what getData returns and what the "specschoice"
 * route receives. The toggle collapses or expands the summary, or opens the choice screen with
 * request code 100 when nothing is selected yet. Each open or close posts a CouponResetEvent of
 * type 3 carrying the new state.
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

import app.decoration.model.CouponResetEvent;

import pricing.PriceFormatter;

/**
 * Desc:SKU规格选择控件
 */

public class SpecsView extends LinearLayout {

  private ImageView toggle;
  private boolean open;
  private LinearLayout contentLayout;
  private View line0;
  private View line;
  private TextView productsText;
  private TextView nPriceText;
  private TextView priceText;
  private TextView stockText;

  private ArrayList<SpecsProductInfo> specsList = new ArrayList<>();
  /**
   * Working copy sorted in place by getNPrice and then getPrice, so after setData its order is by
   * price.
   */
  private ArrayList<SpecsProductInfo> skuList = new ArrayList<>();
  /**
   * Passed to the choice screen as "canedit"; set through setCanEdit.
   */
  private boolean canEdit = true;
  /**
   * Both stay "0" until setData runs.
   */
  private String minPrice = "0";
  private String maxPrice = "0";

  public SpecsView(Context context) {
    this(context, null);
  }

  public SpecsView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SpecsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  /**
   * Sorts skuList by reference price, then reads the lowest value from index 0 and the highest
   * from the last non-empty entry. Each non-empty price must be an integer string, because the
   * comparator uses Integer.valueOf. The lowest entry must also be non-empty so that BigDecimal
   * can parse it.
   */
  private String getNPrice() {
    Collections.sort(skuList, new Comparator<SpecsProductInfo>() {
      @Override
      public int compare(SpecsProductInfo left, SpecsProductInfo right) {

        // Entries with an empty price sort after all priced entries.
        boolean leftEmpty = TextUtils.isEmpty(left.getSkuReferPrice());
        boolean rightEmpty = TextUtils.isEmpty(right.getSkuReferPrice());
        if (!leftEmpty && !rightEmpty) {
          return Integer.valueOf(left.getSkuReferPrice())
              .compareTo(Integer.valueOf(right.getSkuReferPrice())); // 升序
        } else {
          // Two empty prices compare equal, so the sort leaves their relative order unchanged.
          return leftEmpty == rightEmpty ? 0 : (leftEmpty ? 1 : -1);
        }
      }
    });

    String desc;

    // A single entry is formatted directly, without a range.
    if (skuList.size() == 1) {
      desc = PriceFormatter.formatPrice(skuList.get(0).getSkuReferPrice(), true) + "元";
    } else {
      int last = skuList.size() - 1;
      // Walks back past empty prices, which the sort placed at the end; for sorted "150", "300",
      // "" it stops at index 1, giving a range from 150 to 300.
      while (last > 0 && TextUtils.isEmpty(skuList.get(last).getSkuReferPrice())) {
        last--;
      }
      BigDecimal min = new BigDecimal(skuList.get(0).getSkuReferPrice());
      BigDecimal max = new BigDecimal(skuList.get(last).getSkuReferPrice());

      // Equal ends produce one price instead of a range, so two SKUs at the same price show a
      // single value.
      if (min.compareTo(max) == 0) {
        desc = PriceFormatter.formatPrice(min.toString(), true) + "元";
      } else {
        desc = PriceFormatter.formatPrice(min.toString(), true) + "-" + PriceFormatter.formatPrice(max.toString(), true) + "元";
      }
    }

    return desc;
  }

  /**
   * Same sort and range logic as getNPrice but applied to getPrice; it also records minPrice and
   * maxPrice for getZuidijia and getZuigaojia.
   */
  private String getPrice() {

    Collections.sort(skuList, new Comparator<SpecsProductInfo>() {
      @Override
      public int compare(SpecsProductInfo left, SpecsProductInfo right) {

        boolean leftEmpty = TextUtils.isEmpty(left.getPrice());
        boolean rightEmpty = TextUtils.isEmpty(right.getPrice());
        if (!leftEmpty && !rightEmpty) {
          return Integer.valueOf(left.getPrice()).compareTo(Integer.valueOf(right.getPrice())); // 升序
        } else {
          return leftEmpty == rightEmpty ? 0 : (leftEmpty ? 1 : -1);
        }
      }
    });

    // minPrice is the raw string of the lowest priced entry after sorting.
    minPrice = skuList.get(0).getPrice();

    String desc;

    if (skuList.size() == 1) {
      maxPrice = skuList.get(0).getPrice();
      desc = PriceFormatter.formatPrice(skuList.get(0).getPrice(), true) + "元";
    } else {
      int last = skuList.size() - 1;
      while (last > 0 && TextUtils.isEmpty(skuList.get(last).getPrice())) {
        last--;
      }
      BigDecimal min = new BigDecimal(skuList.get(0).getPrice());
      BigDecimal max = new BigDecimal(skuList.get(last).getPrice());
      // With two or more entries, maxPrice is the BigDecimal string of the highest parsed price;
      // with one entry it is the raw string.
      maxPrice = max.toString();

      if (min.compareTo(max) == 0) {
        desc = PriceFormatter.formatPrice(min.toString(), true) + "元";
      } else {
        desc = PriceFormatter.formatPrice(min.toString(), true) + "-" + PriceFormatter.formatPrice(max.toString(), true) + "元";
      }
    }

    return desc;
  }

  /**
   * Adds up stock over specsList, skipping empty values, so "3", "", "5" gives "8件". Each
   * non-empty stock must be an integer string for Integer.valueOf.
   */
  private String getStocks() {
    int stocks = 0;
    for (SpecsProductInfo item : specsList) {
      if (!item.getStock().isEmpty()) {
        stocks += Integer.valueOf(item.getStock());
      }
    }
    return stocks + "件";
  }

  private Context context;

  public ArrayList<SpecsProductInfo> getData() {
    return specsList;
  }

  public String getZuidijia() {
    return minPrice;
  }

  public String getZuigaojia() {
    return maxPrice;
  }

  public boolean isOpen() {
    return open;
  }

  /**
   * The flag tells event bus subscribers whether the spec section is now open.
   */
  private void postToggle(boolean toggle) {
    CouponResetEvent message = new CouponResetEvent();
    message.setType(3);
    message.setToggle(toggle);
    EventBusHelper.post(message);
  }

  /**
   * Inflates the layout into this view and wires two click handlers. Both cast the context to an
   * Activity to start the choice screen for a result.
   */
  public void initView(final Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.decoration_specs_view, this);
    toggle = view.findViewById(R.id.toggle);
    line0 = view.findViewById(R.id.line0);
    line = view.findViewById(R.id.line);
    contentLayout = view.findViewById(R.id.content);
    productsText = view.findViewById(R.id.products);
    nPriceText = view.findViewById(R.id.nprice);
    priceText = view.findViewById(R.id.price);
    stockText = view.findViewById(R.id.stock);
    this.context = context;

    toggle.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Closing swaps the divider lines: line0 shows only while open, and line shows only while
        // closed.
        if (open) {
          open = false;
          contentLayout.setVisibility(GONE);
          line0.setVisibility(GONE);
          line.setVisibility(VISIBLE);
          toggle.setImageResource(R.drawable.decoration_icon_uncheck);
          postToggle(false);
        } else {
          // With nothing selected the toggle does not open. It sends the user to the choice
          // screen, and the view stays closed until setData receives a non-empty list.
          if (specsList == null || specsList.isEmpty()) {
            Router.getInstance()
                .build("specschoice")
                .withSerializable("list", specsList)
                .withBoolean("canedit", canEdit)
                .navigation((Activity) context, 100);
          } else {
            open = true;
            contentLayout.setVisibility(VISIBLE);
            line0.setVisibility(VISIBLE);
            line.setVisibility(GONE);
            toggle.setImageResource(R.drawable.decoration_icon_check);
            postToggle(true);
          }
        }
      }
    });

    // Opens the choice screen on every tap, even when specs are already selected.
    productsText.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        Router.getInstance()
            .build("specschoice")
            .withSerializable("list", specsList)
            .withBoolean("canedit", canEdit)
            .navigation((Activity) context, 100);
      }
    });
  }

  /**
   * Disables only the toggle here; the products label stays tappable, and the choice screen
   * receives canEdit.
   */
  public void setCanEdit(boolean editable) {
    canEdit = editable;
    toggle.setClickable(editable);
  }

  /**
   * An empty or null list closes the section and returns early. skuList, specsList, the texts,
   * minPrice and maxPrice keep whatever an earlier call set.
   */
  public void setData(ArrayList<SpecsProductInfo> list) {

    if (list == null || list.isEmpty()) {
      open = false;
      contentLayout.setVisibility(GONE);
      line0.setVisibility(GONE);
      line.setVisibility(VISIBLE);
      toggle.setImageResource(R.drawable.decoration_yingxiao_unchecked_push_speak);
      postToggle(false);
      return;
    }

    // Both lists are refilled from the same input before the getters run, because getNPrice and
    // getPrice sort skuList in place.
    skuList.clear();
    skuList.addAll(list);

    specsList.clear();
    specsList.addAll(list);

    productsText.setText("已选" + specsList.size() + "个商品规格");
    nPriceText.setText(getNPrice());
    // getPrice must run here, since this is the only path that updates minPrice and maxPrice.
    priceText.setText(getPrice());
    stockText.setText(getStocks());
    open = true;
    contentLayout.setVisibility(VISIBLE);
    line0.setVisibility(VISIBLE);
    line.setVisibility(GONE);
    toggle.setImageResource(R.drawable.checked_push_speak);
    postToggle(true);
  }

  /**
   * Maps each item field by field: the first cover image URL only, original price to reference
   * price, floor price to price, and goods count to stock. Each spec group entry's name and value
   * become a Specs entry. Every mapped item is marked selected before the list goes to setData.
   */
  public void setDataNeedTrans(ArrayList<RequestGoodsInfo> list) {
    ArrayList<SpecsProductInfo> dat = new ArrayList<>();
    for (RequestGoodsInfo item : list) {
      SpecsProductInfo model = new SpecsProductInfo();
      model.setSkuId(item.getSku_id());
      model.setSkuName(item.getGoods_name());
      if (item.getCover_img() != null && !item.getCover_img().isEmpty()) {
        model.setPic(item.getCover_img().get(0).getUrl());
      }
      model.setSkuReferPrice(String.valueOf(item.getOriginal_price()));
      model.setPrice(String.valueOf(item.getFloor_price()));
      model.setStock(String.valueOf(item.getGoods_num()));
      model.setBarCode(item.getBar_code());
      model.setSelect(true);
      if (item.getSpec_group() != null && !item.getSpec_group().isEmpty()) {
        for (SpecsGroup sub : item.getSpec_group()) {
          SpecsProductInfo.Specs specs = new SpecsProductInfo.Specs();
          specs.setOptionName(sub.getValue());
          specs.setAttrName(sub.getName());
          model.getSpecs().add(specs);
        }
      }
      dat.add(model);
    }
    setData(dat);
  }
}
