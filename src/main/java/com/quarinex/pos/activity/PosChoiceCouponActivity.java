/*
 * Lets the user tick coupons for an order and shows how many are chosen and, where possible, their
 * total discount. The coupon list, pos id and user id arrive as intent extras. A row tap goes
 * through selectCoupon and submitCoupon to the presenter's applyCoupon. The answer comes back
 * through showCouponSelected, which sets the coupon's selected flag, updates batchIds, redraws the
 * row and rebuilds the summary. Back, the title bar navigation and the commit button all end in
 * finishActivity, which returns RESULT_OK with an empty intent.
 */
package com.quarinex.pos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotations.Route;
import app.money.DateUtils;
import app.money.PriceFormatter;
import butterknife.BindView;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.R2;
import com.quarinex.pos.model.ConfirmOrderResponse;
import com.quarinex.pos.presenter.PosChoiceCouponContract;
import com.quarinex.pos.presenter.PosChoiceCouponPresenter;
import com.quarinex.pos.util.NotNullBigDecimal;

import java.math.BigDecimal;
import java.util.ArrayList;

@Route(path = "choicecoupon")
public class PosChoiceCouponActivity extends BSBaseActivity<PosChoiceCouponContract.View, PosChoiceCouponPresenter> implements PosChoiceCouponContract.View  {
    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.desc)
    public TextView desc;
    @BindView(R2.id.commit)
    public TextView commit;


    private com.quarinex.pos.activity.PosChoiceCouponActivity.CouponAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Replaced in onCreate by the list passed in the intent. The selected flag on each Coupon
     * object is what the row icons and the summary read.
     */
    private ArrayList<ConfirmOrderResponse.Coupon> coupons = new ArrayList<>();
    // "|"-separated batch ids of the selected type-1 coupons
    private String batchIds = "";
    /**
     * Read from the uid and posid extras and passed unchanged to applyCoupon.
     */
    private String userId;
    private String posId;

    @Override
    public PosChoiceCouponPresenter createPresenter() {
        return new PosChoiceCouponPresenter();
    }

    @Override
    public void showCouponSelected(ConfirmOrderResponse.Coupon coupon, int state) {
        if (state ==1){
            if (coupon.getType()==1){
                batchIds = batchIds + coupon.getBatchId() + "|";
            }
            coupon.setSelected(1);
        }else {
            if (coupon.getType()==1 && batchIds.contains(coupon.getBatchId())) {
                batchIds = batchIds.substring(batchIds.indexOf("|") + 1);
            }
            coupon.setSelected(0);
        }
        // Finds the row with the list's indexOf, so the coupon passed in must match an entry of
        // coupons for the right row to redraw.
        int position = coupons.indexOf(coupon);
        adapter.notifyItemChanged(position);
        updateSelectionSummary();
    }

    @Override
    public void showCouponPayError(String msg) {
        showToast(msg);
    }

    @Override
    public void finishActivity() {
        // The intent carries no extras, so the caller gets only the result code. Every way out of
        // this screen, back included, reports RESULT_OK.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void submitCoupon(ConfirmOrderResponse.Coupon coupon, int state){
        // The tap handler passes state 1 to select and 2 to unselect.
        getPresenter().applyCoupon(userId, coupon,  posId,  state);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_choice_coupon;
    }

    /**
     * Back ends the same way as the commit button, instead of giving the default result.
     */
    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarBackground(this, titleBarLayout, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.applyTitleBarBack(titleBarLayout, this,"优惠券");

        // The caller must supply the list under the coupon extra. Without it, coupons is null and
        // the loop below dereferences it.
        coupons = (ArrayList<ConfirmOrderResponse.Coupon> ) getIntent().getSerializableExtra("coupon");
        posId = getIntent().getStringExtra("posid");
        userId = getIntent().getStringExtra("uid");
        adapter = new com.quarinex.pos.activity.PosChoiceCouponActivity.CouponAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        titleBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        // Seeds batchIds with one entry per preselected type-1 coupon. The click handler keeps
        // all selected type-1 coupons in that one batch.
        for (ConfirmOrderResponse.Coupon coupon: coupons){
            if (coupon.getSelected()==1 && coupon.getType()==1){
                    batchIds = batchIds + coupon.getBatchId() + "|";
            }
        }
        // Run once here so the summary covers coupons that arrived already selected, before any
        // tap.
        updateSelectionSummary();
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // page-enter monitoring
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosChoiceCouponActivity",
                "com.quarinex.pos.activity.PosChoiceCouponActivity", "onResume", false, new Object[0], null, void.class,
                0, null, null, "", null, null, null, referUrl);
    }

    /**
     * These static helpers let the inner adapter reach submitCoupon, coupons and batchIds of the
     * given activity.
     */
    public static void selectCoupon(PosChoiceCouponActivity activity ,  ConfirmOrderResponse.Coupon coupon,  int state) {
        activity.submitCoupon(coupon,  state);
    }

    public static ArrayList<ConfirmOrderResponse.Coupon> getCoupons(PosChoiceCouponActivity activity) {
        return activity.coupons;
    }
    public static String getBatchIds(PosChoiceCouponActivity activity) {
        return activity.batchIds;
    }

    /**
     * Counts coupons whose selected flag is 1 and sums getPrice over those whose couponType is not
     * "2"; any selected type "2" coupon hides the total. Example: selected prices 500 and 300,
     * neither of type "2", give count 2 and formatCents(800). Selecting one more coupon of type
     * "2" makes the count 3 and shows no total.
     */
    private void updateSelectionSummary() {
        int selectCount = 0;
        boolean isShowPrice = true;
        int price = 0;
        for (int i = 0; i < coupons.size(); i++) {
            if (coupons.get(i).getSelected() == 1) {
                selectCount++;
                if(!TextUtils.equals("2", coupons.get(i).getCouponType())){
                    price = price + coupons.get(i).getPrice();
                }else {
                    isShowPrice = false;
                }
            }
        }
        // The count and amount sit in font tags so that Html.fromHtml colours them.
        String desc = "已选择<font color='#de302e'>"+selectCount+"</font>张";

        if(isShowPrice){
            desc = desc + ",共优惠¥<font color='#de302e'>"
                    + PriceFormatter.formatCents(price)
                    + "</font>";
        }
        this.desc.setText(Html.fromHtml(desc));
    }

    /**
     * Holds the views of one pos_choice_coupon_item row.
     */
    public class  CouponViewHolder extends RecyclerView.ViewHolder{

        public ImageView choiceIcon;
        public TextView priceView;
        public TextView priceDescView;
        public LinearLayout typeLayout;
        public TextView typeView;
        public TextView nameView;
        public TextView titleNameView;
        public TextView codeView;
        public TextView timeView;
        public CouponViewHolder(View itemView) {
            super(itemView);
            choiceIcon = (ImageView) itemView.findViewById(R.id.choice);
            priceView = (TextView) itemView.findViewById(R.id.price);
            priceDescView = (TextView) itemView.findViewById(R.id.price_desc);
            typeLayout = (LinearLayout) itemView.findViewById(R.id.type_layout);
            typeView = (TextView) itemView.findViewById(R.id.type);
            nameView = (TextView) itemView.findViewById(R.id.name);
            titleNameView = (TextView) itemView.findViewById(R.id.t_name);
            codeView = (TextView) itemView.findViewById(R.id.code);
            timeView = (TextView) itemView.findViewById(R.id.time);
        }
    }


    /**
     * Reads the list through getCoupons on every call, so it follows the activity's current
     * coupons field.
     */
    public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public CouponAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }


        @Override
        public int getItemCount() {
            return getCoupons(PosChoiceCouponActivity.this).size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final CouponViewHolder couponHolder = (CouponViewHolder) holder;
            final ConfirmOrderResponse.Coupon coupon = getCoupons(PosChoiceCouponActivity.this).get(position);

            // Both branches set the icon because a recycled holder keeps the image of its previous
            // row.
            if (coupon.getSelected() == 0) {
                couponHolder.choiceIcon.setImageResource(R.drawable.pos_btn_chose_off);
            } else {
                couponHolder.choiceIcon.setImageResource(R.drawable.pos_btn_chose_on);
            }
            if(!TextUtils.equals("2", coupon.getCouponType())) {
                SpannableString priceSp = new SpannableString("¥"+ PriceFormatter.formatCents(coupon.getPrice()));
                // The span covers only index 0, the currency sign, shrinking it to 60 percent.
                priceSp.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                couponHolder.priceView.setText(priceSp);
            }else {
                // discount coupon: price is in tenths, shown as e.g. "8.5折"
                couponHolder.priceView.setText(new NotNullBigDecimal(coupon.getPrice()).divide(new BigDecimal("10"),1,BigDecimal.ROUND_UP).toPlainString()+"折");
            }
            couponHolder.priceDescView.setText( coupon.getDesc());
            // The description line is hidden when its text is null or empty.
            couponHolder.priceDescView.setVisibility(TextUtils.isEmpty(coupon.getDesc()) ? View.GONE : View.VISIBLE);
            couponHolder.nameView.setText(coupon.getName());
            couponHolder.titleNameView.setText(coupon.getCouponTypeName());
            couponHolder.codeView.setText("券码:"+coupon.getCode());
            couponHolder.timeView.setText(DateUtils.formatDate(coupon.getStartDate()) + "至" + DateUtils.formatDate(coupon.getEndDate()) + "有效");

            // Only types 1 and 2 set the badge. For any other type, the badge keeps the background
            // and text the recycled holder last had.
            if(coupon.getType() == 1){
                couponHolder.typeLayout.setBackgroundResource(R.drawable.coupon_bg_3wudi);
                couponHolder.typeView.setText("无敌券");
            }
            if(coupon.getType() == 2){
                couponHolder.typeLayout.setBackgroundResource(R.drawable.coupon_bg_3manjian);
                couponHolder.typeView.setText("品类券");
            }

            couponHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State 1 asks to select and 2 to unselect. The selected flag itself changes
                    // only when showCouponSelected runs.
                    int state = 1;
                    if (coupon.getSelected() == 0) {
                        // Blocks a type-1 coupon from a different batch once one batch is held.
                        // The check matches whole ids in the "|"-joined list.
                        if (coupon.getType() == 1 && !TextUtils.isEmpty(getBatchIds(PosChoiceCouponActivity.this)) && !("|" + getBatchIds(PosChoiceCouponActivity.this)).contains("|" + coupon.getBatchId() + "|")) {
                            // Example: with batchIds "12|", a type-1 coupon of batch "2" checks
                            // for "|2|" in "|12|", finds no match and ends here. A coupon of batch
                            // "12" matches and passes.
                            showToast("不可以选择不同批次的无敌券");
                            return;
                        }
                    } else {
                        state = 2;
                    }
                    // Unselecting is never blocked here; only selecting a type-1 coupon from
                    // another batch is stopped above.
                    selectCoupon(PosChoiceCouponActivity.this,coupon,state);
                }
            });


        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CouponViewHolder(inflater.inflate(R.layout.pos_choice_coupon_item, parent, false));
        }
    }



}
