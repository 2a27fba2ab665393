/*
 * Compound view for the share-and-earn commission setting. A toggle shows or hides the input area,
 * and a type picker chooses between a three-field mode (menu id "5") and a single-commission mode
 * (menu id "4"). currentInfo holds the chosen menu entry. It decides which edit fields getMoney
 * reads and which layout the picker shows. Callers can prefill through setCurrentInfo and one of
 * the setMoney overloads, then read back isOpen, getType and the amount getters, which return the
 * typed amounts multiplied by 100 as ints. Closing the toggle runs reset, which posts a
 * CouponResetEvent of type 2 on the event bus.
 */
package com.quarinex.decoration.marketing.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.dialog.ShareEarnDialog;
import com.quarinex.decoration.marketing.dialog.ShareEarnRulesDialog;
import com.quarinex.decoration.marketing.model.BaseMenuInfo;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.decoration.model.CouponResetEvent;

import app.input.MoneyInputFilter;

import pricing.PriceFormatter;

/**
 * Desc:分享有赚
 */

public class ShareEarnView extends LinearLayout {

  /**
   * True while the content area is shown; set by the toggle click and by both setMoney overloads,
   * cleared by reset.
   */
  private boolean open;
  private ImageView toggle;
  private LinearLayout contentLayout;
  private LinearLayout typeLayout;
  private LinearLayout oneLayout;
  private LinearLayout threeLayout;
  private EditText firstEarnEdit;
  private EditText secondEarnEdit;
  private EditText thirdEarnEdit;
  private EditText commissionEdit;
  private TextView typeText;
  private TextView rulesText;
  /**
   * The two picker entries built by initMenus, in the order staff ("5") then all-staff ("4");
   * handed as-is to ShareEarnDialog.
   */
  private ArrayList<BaseMenuInfo> menuList = new ArrayList<>();
  /**
   * Replaced by staffInfo in initMenus during construction, so it starts as the "5" entry; later
   * set by the picker callback or by setCurrentInfo.
   */
  private BaseMenuInfo currentInfo = new BaseMenuInfo();
  private BaseMenuInfo staffInfo;
  private BaseMenuInfo allStaffInfo;
  /**
   * Text handed to ShareEarnRulesDialog when the rules label is tapped; null until setRules is
   * called.
   */
  private String rules;

  public ShareEarnView(Context context) {
    this(context, null);
  }

  public ShareEarnView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ShareEarnView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  /**
   * Only staffInfo is marked selected, which makes "5" the default mode; these ids are the values
   * getType returns and that getMoney and the picker callback compare against.
   */
  private void initMenus() {
    staffInfo = new BaseMenuInfo();
    staffInfo.setName("员工赚佣金");
    staffInfo.setDesc("分享下单,会员维护人,会员招募人分别可赚");
    staffInfo.setId("5");
    staffInfo.setSelect(true);
    currentInfo = staffInfo;
    menuList.add(currentInfo);

    allStaffInfo = new BaseMenuInfo();
    allStaffInfo.setName("全员赚佣金");
    allStaffInfo.setDesc("员工和会员客户分享下单均可赚");
    allStaffInfo.setId("4");
    menuList.add(allStaffInfo);
  }

  /**
   * Empty text counts as 0; any other text is parsed by BigDecimal, which throws
   * NumberFormatException on text it cannot parse.
   */
  public int getFirstEarn() {
    BigDecimal hundred = new BigDecimal("100");
    BigDecimal firstEarn = null;
    if (TextUtils.isEmpty(firstEarnEdit.getText().toString())) {
      firstEarn = new BigDecimal(0);
    } else {
      firstEarn = new BigDecimal(firstEarnEdit.getText().toString());
    }

    // intValue drops the fraction left after scaling, so "12.5" gives 1250 and "0.125" gives 12.
    return firstEarn.multiply(hundred).intValue();
  }

  /**
   * In mode "5" this sums the three tier fields, otherwise it reads only the commission field; an
   * empty field counts as 0 in both cases.
   */
  public int getMoney() {
    BigDecimal hundred = new BigDecimal("100");
    if (TextUtils.equals(currentInfo.getId(), "5")) {
      BigDecimal first = null;
      if (TextUtils.isEmpty(firstEarnEdit.getText().toString())) {
        first = new BigDecimal(0);
      } else {
        first = new BigDecimal(firstEarnEdit.getText().toString());
      }
      BigDecimal second = null;
      if (TextUtils.isEmpty(secondEarnEdit.getText().toString())) {
        second = new BigDecimal(0);
      } else {
        second = new BigDecimal(secondEarnEdit.getText().toString());
      }
      BigDecimal third = null;
      if (TextUtils.isEmpty(thirdEarnEdit.getText().toString())) {
        third = new BigDecimal(0);
      } else {
        third = new BigDecimal(thirdEarnEdit.getText().toString());
      }
      // The sum is scaled once after adding, so "1.2" + "3.45" + "" gives 4.65 × 100 = 465.
      return first.add(second).add(third).multiply(hundred).intValue();
    } else {
      if (TextUtils.isEmpty(commissionEdit.getText().toString())) {
        return 0;
      } else {
        return new BigDecimal(commissionEdit.getText().toString()).multiply(hundred).intValue();
      }
    }
  }

  public int getSecondEarn() {
    BigDecimal hundred = new BigDecimal("100");
    BigDecimal secondEarn = null;
    if (TextUtils.isEmpty(secondEarnEdit.getText().toString())) {
      secondEarn = new BigDecimal(0);
    } else {
      secondEarn = new BigDecimal(secondEarnEdit.getText().toString());
    }

    return secondEarn.multiply(hundred).intValue();
  }

  public int getThirdEarn() {
    BigDecimal hundred = new BigDecimal("100");
    BigDecimal thirdEarn = null;
    if (TextUtils.isEmpty(thirdEarnEdit.getText().toString())) {
      thirdEarn = new BigDecimal(0);
    } else {
      thirdEarn = new BigDecimal(thirdEarnEdit.getText().toString());
    }

    return thirdEarn.multiply(hundred).intValue();
  }

  /**
   * Falls back to "5", the default mode, when currentInfo is null.
   */
  public String getType() {
    if (currentInfo != null) {
      return currentInfo.getId();
    }
    return "5";
  }

  public boolean isOpen() {
    return open;
  }

  /**
   * Locks or unlocks the type picker, the toggle and all four amount fields; the rules label stays
   * tappable either way.
   */
  public void setEditable(boolean editable) {
    typeLayout.setClickable(editable);
    toggle.setClickable(editable);
    commissionEdit.setFocusable(editable);
    commissionEdit.setEnabled(editable);
    commissionEdit.setFocusableInTouchMode(editable);
    firstEarnEdit.setFocusable(editable);
    firstEarnEdit.setEnabled(editable);
    firstEarnEdit.setFocusableInTouchMode(editable);
    secondEarnEdit.setFocusable(editable);
    secondEarnEdit.setEnabled(editable);
    secondEarnEdit.setFocusableInTouchMode(editable);
    thirdEarnEdit.setFocusable(editable);
    thirdEarnEdit.setEnabled(editable);
    thirdEarnEdit.setFocusableInTouchMode(editable);
  }

  /**
   * Collapses the section and clears only the commission field; the three tier fields keep their
   * text.
   */
  public void reset() {
    open = false;
    toggle.setImageResource(R.drawable.decoration_icon_uncheck);
    contentLayout.setVisibility(GONE);
    commissionEdit.setText("");
    CouponResetEvent message = new CouponResetEvent();
    message.setType(2);
    // Posted on every reset, including the one run when the user unchecks the toggle.
    EventBusHelper.post(message);
  }

  /**
   * Inflates the layout into this view, gives each amount field a MoneyInputFilter, builds the
   * menus, then wires three click handlers. The context must be an AppCompatActivity, because the
   * picker and rules dialogs are shown through its support FragmentManager.
   */
  public void initView(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.decoration_share_earn_view, this);
    toggle = view.findViewById(R.id.toggle);
    contentLayout = view.findViewById(R.id.content_layout);
    typeLayout = view.findViewById(R.id.layout);
    oneLayout = view.findViewById(R.id.one_layout);
    oneLayout = view.findViewById(R.id.one_layout);
    threeLayout = view.findViewById(R.id.three_layout);
    typeText = view.findViewById(R.id.type);
    commissionEdit = view.findViewById(R.id.commission);
    commissionEdit.setFilters(new InputFilter[] { new MoneyInputFilter() });
    firstEarnEdit = view.findViewById(R.id.first_earn);
    firstEarnEdit.setFilters(new InputFilter[] { new MoneyInputFilter() });
    secondEarnEdit = view.findViewById(R.id.second_earn);
    secondEarnEdit.setFilters(new InputFilter[] { new MoneyInputFilter() });
    thirdEarnEdit = view.findViewById(R.id.third_earn);
    thirdEarnEdit.setFilters(new InputFilter[] { new MoneyInputFilter() });
    rulesText = view.findViewById(R.id.rules);
    initMenus();
    toggle.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Unchecking goes through reset so the bus event fires; checking only shows the content
        // area.
        if (open) {
          reset();
        } else {
          toggle.setImageResource(R.drawable.decoration_icon_check);
          open = true;
          contentLayout.setVisibility(VISIBLE);
        }
      }
    });

    typeLayout.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        ShareEarnDialog.newInstance(menuList, new ShareEarnDialog.OnItemSelectListener() {
          @Override
          public void onItemSelected(BaseMenuInfo info) {
            currentInfo = info;
            typeText.setText(info.getName());
            // Mode "5" shows the three tier fields; any other id shows the single commission
            // field.
            if (TextUtils.equals(currentInfo.getId(), "5")) {
              oneLayout.setVisibility(GONE);
              threeLayout.setVisibility(VISIBLE);
            } else {
              oneLayout.setVisibility(VISIBLE);
              threeLayout.setVisibility(GONE);
            }
          }
        }).show(((AppCompatActivity) context).getSupportFragmentManager(), null);
      }
    });

    rulesText.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        ShareEarnRulesDialog.newInstance(rules, 0).show(((AppCompatActivity) context).getSupportFragmentManager(), null);
      }
    });
  }

  /**
   * Any type other than 5 selects the all-staff entry. Only the label is updated here; the layouts
   * for the mode are switched by the setMoney overloads.
   */
  public void setCurrentInfo(int type) {
    if (currentInfo == null) {
      currentInfo = new BaseMenuInfo();
    }
    if (type == 5) {
      currentInfo = staffInfo;
    } else {
      currentInfo = allStaffInfo;
    }
    typeText.setText(currentInfo.getName());
  }

  /**
   * Prefill for the single-commission mode: formats the amount with PriceFormatter, opens the
   * section and shows only the commission field.
   */
  public void setMoney(String money) {
    commissionEdit.setText(PriceFormatter.formatPrice(money, true));
    toggle.setImageResource(R.drawable.decoration_icon_check);
    open = true;
    contentLayout.setVisibility(VISIBLE);
    oneLayout.setVisibility(VISIBLE);
    threeLayout.setVisibility(GONE);
  }

  public void setRules(String rules) {
    this.rules = rules;
  }

  /**
   * Prefill for the three-field mode; it takes the same opening steps as the single-amount
   * overload but shows the three tier fields instead.
   */
  public void setMoney(String first, String second, String third) {
    firstEarnEdit.setText(PriceFormatter.formatPrice(first, true));
    secondEarnEdit.setText(PriceFormatter.formatPrice(second, true));
    thirdEarnEdit.setText(PriceFormatter.formatPrice(third, true));
    toggle.setImageResource(R.drawable.decoration_icon_check);
    open = true;
    contentLayout.setVisibility(VISIBLE);
    oneLayout.setVisibility(GONE);
    threeLayout.setVisibility(VISIBLE);
  }
}
