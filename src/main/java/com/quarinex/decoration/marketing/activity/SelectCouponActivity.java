/*
 * Shows the coupons of one shop as a refreshable list in which the user ticks coupons, then posts
 * the ticked ones on the event bus and closes. The shop id from the starting intent is handed to
 * the presenter. Tapping a row flips that coupon's select flag and passes it to updateSelection,
 * which keeps the selected list and the count label in step. Picking another shop, a page-refresh
 * event and pull-to-refresh each replace the selection with an empty list before the presenter
 * reloads. The activity registers for bus events in onCreate and unregisters in onDestroy.
 */
package com.quarinex.decoration.marketing.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.function.event.LSPageRefreshEvent;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.component.view.titlebar.TitleBarAction;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.marketing.model.CouponDetailsInfo;
import com.quarinex.decoration.marketing.presenter.SelectCouponContract;
import com.quarinex.decoration.marketing.presenter.SelectCouponPresenter;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import app.decoration.model.CouponListHolder;
import density.DensityUtil;
import event.StoreSelectEvent;
import annotations.Route;

@Route(path = "markettoolcouponlist")
public class SelectCouponActivity extends BaseRecyclerRefreshActivity<SelectCouponContract.View, SelectCouponPresenter, CouponDetailsInfo> implements SelectCouponContract.View {


    /**
     * These fields are filled by SelectCouponActivity_ViewBinding, which also attaches the click
     * handlers for commit and the shop row.
     */
    @BindView(R2.id.tbl_title)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.commit)
    public RelativeLayout commit;
    @BindView(R2.id.layout1)
    public LinearLayout shopLayout;
    @BindView(R2.id.shop)
    public TextView shop;

    /**
     * Shows the running count of ticked coupons; updateSelection and resetSelection rewrite it.
     */
    @BindView(R2.id.total)
    public TextView total;
    @BindView(R2.id.srl_layout)
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Kept in tap order, and the commit button posts this very list object; only updateSelection
     * changes it, and resetSelection swaps in a new empty list before each reload.
     */
    private ArrayList<CouponDetailsInfo> selectedCoupons = new ArrayList<>();


    /**
     * Read once from intent extras in onCreate. Later shop changes go straight to the label and
     * the presenter, so this field is not updated by them.
     */
    private String shopName;
    private String shopId;



    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_select_coupon;
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        // The adapter uses this context only to inflate its rows.
        return new SelectCouponActivity.CouponAdapter(mContext);
    }


    @OnClick(R2.id.commit)
    public void setCouponList() {
        // The post happens before finishActivity, so the list is delivered while this screen still
        // exists. With nothing ticked, the list posted is empty rather than null.
        CouponListHolder couponListHolder = new CouponListHolder();
        couponListHolder.setList(selectedCoupons);
        EventBusHelper.post(couponListHolder);
        finishActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without this registration neither
        // onEventMainThread handler would be reached.
        EventBusHelper.register(mContext);
        com.quarinex.component.util.statusbar.StatusBarUtils.setStatusBar(this, titleBarLayout, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.initTitleBar(titleBarLayout, this, "选择发放的优惠券",null, true);
        // getStringExtra returns null when an extra is absent. A missing shop id therefore reaches
        // the presenter as null, and a missing name leaves the label empty.
        shopName = getIntent().getStringExtra("shopname");
        shopId =  getIntent().getStringExtra("shopid");
        mPresenter.setShopid(shopId);
        shop.setText(shopName);
        // Adds a title bar action 75dp wide that fills the bar's height; tapping it opens the
        // coupon-creation route.
        titleBarLayout.addAction(new TitleBarAction("新建优惠券 ") {
            @Override
            public ViewGroup.LayoutParams getLayoutParams() {
                return new ViewGroup.LayoutParams(DensityUtil.dp2px(75.0f), ViewGroup.LayoutParams.MATCH_PARENT);
            }

            @Override
            public void performAction(View view) {
                Router.getInstance().build("createcoupon").navigation(mContext);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null when the activity has no intent or the extra is missing. It is passed on as the
        // refer URL of the page-enter record.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        // Page-enter monitoring
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.SelectCouponActivity",
                "com.quarinex.decoration.marketing.activity.SelectCouponActivity", "onResume", false, new Object[0],
                null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public SelectCouponPresenter createPresenter() {
        return new SelectCouponPresenter();
    }

    public class CouponAdapter extends AbsAdapter<CouponDetailsInfo> {

        private Context context;

        public CouponAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new CouponViewHolder(LayoutInflater.from(context).inflate(R.layout.decoration_choice_coupon_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
            final CouponViewHolder holder = (CouponViewHolder) viewHolder;

            final CouponDetailsInfo info = (CouponDetailsInfo) getItem(position);

            holder.nameText.setText(info.getC_name());

            // Only 0 selects the threshold-discount label; every other value shows the cash-coupon
            // label.
            if (info.getC_iscash() == 0) {
                holder.typeText.setText("满减券");
            } else {
                holder.typeText.setText("现金券");
            }
            // Remaining count is the issue total minus the number already issued, e.g. "100" and
            // "30" show 70. parseInt throws NumberFormatException if either string is null or not
            // a plain integer, which stops the bind.
            int thisNumber = Integer.parseInt(info.getC_issuenum()) - Integer.parseInt(info.getC_issuednum());
            holder.numberText.setText(thisNumber + "");

            holder.timeText.setText(info.getC_time());

            // The icon follows the flag stored on the item itself, so any rebind shows the current
            // state.
            if (info.isSelect()) {
                holder.selectIcon.setImageResource(R.drawable.decoration_coupon_choice);
            } else {
                holder.selectIcon.setImageResource(R.drawable.decoration_coupon_unchoice);

            }
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag must flip before updateSelection, which reads it to choose between
                    // add and remove. notifyItemChanged rebinds this row so that the icon changes.
                    info.setSelect(!info.isSelect());
                    notifyItemChanged(position);
                    updateSelection(info);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {

            // Returning the position gives every row its own view type, so RecyclerView never
            // hands one row's holder to a different position.
            return position;
        }
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public TextView nameText;
        public TextView typeText;
        public ImageView selectIcon;
        public TextView numberText;
        public TextView timeText;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ids come from decoration_choice_coupon_item. The casts throw ClassCastException
            // if that layout uses other view classes.
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item);
            nameText = (TextView) itemView.findViewById(R.id.name);
            typeText = (TextView) itemView.findViewById(R.id.type);
            selectIcon = (ImageView) itemView.findViewById(R.id.select);
            numberText = (TextView) itemView.findViewById(R.id.number);
            timeText = (TextView) itemView.findViewById(R.id.time);
        }
    }


    @OnClick(R2.id.layout1)
    public void selectShop() {
        // Opens the store-selection route with changeLoc set to "0".
        Router.getInstance().build("biselectstore").withString("changeLoc", "0").navigation(mContext);
    }


    /**
     * Keeps selectedCoupons in step with each row's select flag. resetSelection starts a new list
     * whenever the rows are reloaded.
     */
    private void updateSelection(CouponDetailsInfo info) {
        // Example: ticking A then B gives [A, B] and the label shows 2; unticking A leaves [B] and
        // the label shows 1.
        if (info.isSelect()) {
            selectedCoupons.add(info);
        } else {
            selectedCoupons.remove(info);
        }
        total.setText("(已选" + selectedCoupons.size() + "个)");
    }

    private void resetSelection() {
        // A new list is assigned instead of clearing the old one, so a list object handed out
        // earlier is left as it was.
        selectedCoupons = new ArrayList<>();
        total.setText("(已选" + selectedCoupons.size() + "个)");
    }

    public void onEventMainThread(StoreSelectEvent storeSelectEvent) {
        // A null event is ignored, leaving the shop, the selection and the rows as they were.
        if (storeSelectEvent == null) {
            return;
        }
        // The label, the presenter's shop id and the selection all change before the reload, so
        // the new rows and the empty selection belong to the same shop.
        shop.setText(storeSelectEvent.getName());
        mPresenter.setShopid(storeSelectEvent.getCode());
        resetSelection();
        mPresenter.onRefresh();
    }

    public void onEventMainThread(LSPageRefreshEvent refreshEvent) {
        // Clears the selection and reloads the rows for the shop id the presenter already holds.
        resetSelection();
        mPresenter.onRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout2) {
        // Reset runs before super, so the pull-to-refresh reload starts with no coupons ticked.
        resetSelection();
        super.onRefresh(refreshLayout2);
    }



}
