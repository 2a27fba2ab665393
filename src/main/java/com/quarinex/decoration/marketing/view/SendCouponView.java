/*
 * A toggle section for coupons given to buyers after an event chosen by sendType, with a
 * RecyclerView listing the chosen coupons. The outer view holds the list in data, and the nested
 * CouponAdapter reads and edits that same field, so setData, getData, item deletion and toggling
 * off all act on one list. Closing the toggle posts a type-1 CouponResetEvent and empties the
 * list. Deleting a coupon posts a CouponInfoHolder, and choosing a send time for type 1 posts a
 * StringValueHolder. The empty-list row and the add row open the coupon list screen through the
 * router.
 */
package com.quarinex.decoration.marketing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ShopInfo;
import com.quarinex.decoration.marketing.dialog.BaseMenuDialog;
import com.quarinex.decoration.marketing.model.BaseMenuInfo;
import com.quarinex.decoration.marketing.model.CouponDetailsInfo;
import com.quarinex.router.Router;

import java.util.ArrayList;

import app.decoration.model.CouponInfoHolder;
import app.decoration.model.CouponResetEvent;
import app.decoration.model.StringValueHolder;

import app.decoration.util.MenuInfoConverter;

public class SendCouponView extends LinearLayout {

    private TextView titleView;
    private ImageView toggleView;
    private LinearLayout contentLayout;
    private LinearLayout clickLayout;
    private TextView descView;
    private ImageView arrowView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * The last type given to setData. The menu listener checks it for 1.
     */
    private int sendType;
    /**
     * Stored by setData. The menu listener is attached only when this is true, and a later false
     * does not remove a listener already attached.
     */
    private boolean clickEnabled;//是否可点击
    private CouponAdapter couponAdapter;
    /**
     * getShopInfo prefers this one and falls back to secondShopInfo.
     */
    private ShopInfo firstShopInfo;//店铺信息
    private ShopInfo secondShopInfo;
    private boolean open;
    /**
     * Kept for router navigation, string formatting and the AppCompatActivity cast inside
     * listeners.
     */
    private Context context;

    /**
     * Returns the live list, not a copy. After setData it is the very list the caller passed in,
     * so edits through it show after refresh.
     */
    public ArrayList<CouponDetailsInfo> getData() {
        return data;
    }

    /**
     * Shared with CouponAdapter, which replaces it in setData and removes items on delete. It
     * becomes null if setData is given null, and both the toggle and the item count check for
     * that.
     */
    private ArrayList<CouponDetailsInfo> data = new ArrayList<>();
    /**
     * The options for the send-time menu, rebuilt on each setData call. Only type 1 gets two
     * entries.
     */
    private ArrayList<String> tips = new ArrayList<>();

    public SendCouponView(Context context) {
        this(context,null);
    }

    public SendCouponView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SendCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(final Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.decoration_send_coupon_view,this);
        titleView = (TextView) view.findViewById(R.id.name);
        toggleView = (ImageView) view.findViewById(R.id.toggle);
        contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        clickLayout = (LinearLayout) view.findViewById(R.id.layout);
        descView = (TextView) view.findViewById(R.id.desc);
        arrowView = (ImageView) view.findViewById(R.id.arrow);
        couponAdapter = new CouponAdapter(context);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(couponAdapter);
        this.context = context;
        toggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing empties the list in place, so a list obtained through getData or passed
                // to setData is emptied too. The adapter then redraws to its single empty-state
                // row.
                if(open){
                    contentLayout.setVisibility(GONE);
                    open = false;
                    toggleView.setImageResource(R.drawable.decoration_icon_uncheck);
                    CouponResetEvent resetEvent = new CouponResetEvent();
                    // Type 1 marks this coupon section. BuyLimitView and CancelOrderView post 4
                    // and 2.
                    resetEvent.setType(1);
                    EventBusHelper.post(resetEvent);
                    if(data != null){
                        data.clear();
                    }
                    couponAdapter.notifyDataSetChanged();
                }else{
                    // Opening only shows the area and leaves the list as it was.
                    toggleView.setImageResource(R.drawable.decoration_icon_check);
                    contentLayout.setVisibility(VISIBLE);
                    open = true;
                }
            }
        });
    }

    /**
     * 展开内容区域
     */
    public void expand(){
        // Sets the same state as an opening tap but posts nothing and leaves the list untouched.
        toggleView.setImageResource(R.drawable.decoration_icon_check);
        contentLayout.setVisibility(VISIBLE);
        open = true;
    }

    /**
     * 默认可点击
     * @param sendType 0 抢购成功后赠送
     *                 1 支付成功后赠送
     *                 2 成功帮好友助力砍价后
     *                 4 首次投票后赠送
     *                 5 用户支付尾款后赠送
     *                 其他 报名成功后赠送
     */
    public void setData(int sendType ,ArrayList<CouponDetailsInfo> coupons){
        setData(sendType,coupons,true);
    }

    /**
     * @param sendType 0 抢购成功后赠送
     *                 1 支付成功后赠送
     *                 2 成功帮好友助力砍价后
     *                 4 首次投票后赠送
     *                 5 用户支付尾款后赠送
     *                 其他 报名成功后赠送
     * @param clickEnabled 为true时点击可弹出选择框
     */

    public void setData(int sendType ,ArrayList<CouponDetailsInfo> coupons ,boolean clickEnabled){
        // tips is cleared first so that repeated calls do not pile up menu entries.
        tips.clear();
        this.sendType = sendType;
        this.clickEnabled = clickEnabled;
        // Each branch sets the summary text and the matching menu options. Only sendType 4 renames
        // the section title, and no other branch sets it back.
        if(sendType == 0){
            descView.setText("用户抢购订单支付成功后赠送");
            tips.add("用户抢购订单支付成功后赠送");
        }else if(sendType == 1){
            descView.setText("用户提交订单并支付后赠送");
            tips.add("用户提交订单并支付后赠送");
            tips.add("用户拼团成功后赠送");
        }else if(sendType == 2){
            descView.setText("帮好友助力砍价后赠送");
            tips.add("帮好友助力砍价后赠送");
        }else if (sendType == 4){
            titleView.setText("投票后发券");
            descView.setText("首次投票后赠送");
            tips.add("首次投票后赠送");
        }else if (sendType == 5){
            descView.setText("用户支付尾款后赠送");
            tips.add("用户支付尾款后赠送");
        }else{
            descView.setText("报名成功后后赠送");
            tips.add("报名成功后后赠送");
        }
        // The adapter stores this list itself as data and redraws. For example, three coupons give
        // five rows: the count header, three coupon rows and the add row.
        couponAdapter.setData(coupons);
        // With clickEnabled false, no new listener is set, but one from an earlier call stays in
        // place.
        if(clickEnabled){
            clickLayout.setOnClickListener(couponClickListener);
        }
    }

    /** Redraws the coupon list after its coupons changed. */
    public void refresh() {
        couponAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a menu built from tips, and the chosen name replaces the summary text. Like the rules
     * link elsewhere, it needs an AppCompatActivity context for the fragment manager cast.
     */
    public OnClickListener couponClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            //弹出下拉选择框
            BaseMenuDialog baseMenuDialog = BaseMenuDialog.newInstance(MenuInfoConverter.stringsToMenus(tips), new BaseMenuDialog.ItemSelectListener() {
                @Override
                public void onItemSelected(BaseMenuInfo menuInfo) {
                    String name = MenuInfoConverter.menuToName(menuInfo);
                    descView.setText(name);
                    //sendType为1时，额外发送选中的赠送时机
                    if(sendType == 1){
                        StringValueHolder stringValueHolder = new StringValueHolder();
                        stringValueHolder.setValue(name);
                        EventBusHelper.post(stringValueHolder);
                    }
                }
            });
            baseMenuDialog.show(((AppCompatActivity)context).getSupportFragmentManager(),null);
        }
    };

    public void setFirstShopInfo(ShopInfo firstShopInfo) {
        this.firstShopInfo = firstShopInfo;
    }

    public void setSecondShopInfo(ShopInfo secondShopInfo) {
        this.secondShopInfo = secondShopInfo;
    }

    /**
     * Position 1 selects the group-buy text and any other position the pay-after-order text,
     * matching the two menu entries that sendType 1 builds. It does not change sendType or post an
     * event.
     */
    public void setSendTime(int position){
        if(position == 1){
            descView.setText("用户拼团成功后赠送");
        }else {
            descView.setText("用户提交订单并支付后赠送");
        }
    }

    /**
     * Returns null only when neither shop has been set.
     */
    public ShopInfo getShopInfo() {
        if(firstShopInfo != null){
            return firstShopInfo;
        }else {
            return secondShopInfo;
        }
    }

    /**
     * Lays out data as one title row when the list is null or empty. Otherwise it shows a count
     * row at position 0, one body row per coupon at positions 1 to size, and an add row at size
     * plus 1.
     */
    public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        public final int TYPE_TITLE = 1;
        public final int TYPE_NUMBER = 2;
        public final int TYPE_BODY = 3;
        public final int TYPE_ADD = 4;

        private LayoutInflater inflater;

        public CouponAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // For example, an empty list gives 1 row and two coupons give 4.
            if(data == null || data.isEmpty()){
                return 1;
            }else {
                return data.size() + 2;
            }
        }

        @Override
        public int getItemViewType(int position) {
            if(data == null || data.isEmpty()){
                return TYPE_TITLE;
            }else {
                if(position == 0){
                   return TYPE_NUMBER;
                }else {
                    // With two coupons, positions 1 and 2 are body rows and position 3, being
                    // greater than size, is the add row.
                    if(position > data.size()){
                        return TYPE_ADD;
                    }else {
                        return TYPE_BODY;
                    }
                }
            }

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Binds by holder class rather than view type. The title row and the add row both open
            // the same coupon list screen.
            if(holder instanceof TitleViewHolder){
                ((TitleViewHolder)holder).itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shop name and id are passed only when a ShopInfo is set; otherwise the
                        // screen opens without them.
                        if(getShopInfo() != null){
                            Router.getInstance().build("markettoolcouponlist")
                                    .withString("shopname", getShopInfo().getStorename())
                                    .withString("shopid", getShopInfo().getStoreid())
                                    .navigation(context);
                        }else {
                            Router.getInstance().build("markettoolcouponlist")
                                    .navigation(context);
                        }
                    }
                });
            }else if(holder instanceof NumberViewHolder){
                ((NumberViewHolder)holder).numberView.setText(context.getResources().getString(R.string.decoration_choiced_coupon,(data.size())));
            }else if (holder instanceof CouponBodyViewHolder){
                final CouponBodyViewHolder bodyViewHolder = (CouponBodyViewHolder) holder;
                // Position 0 is the count row, so the coupon index is one less; for example,
                // position 2 shows data[1].
                int adapterIndex = position - 1;
                if(adapterIndex < 0){
                    return;
                }
                CouponDetailsInfo couponDetailsInfo = data.get(adapterIndex);
                bodyViewHolder.nameView.setText(couponDetailsInfo.getC_name());
                bodyViewHolder.deleteButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time. The notifyDataSetChanged below
                        // rebinds every row, so the remaining rows get fresh positions.
                        CouponDetailsInfo deleteItem = data.get(position-1);
                        CouponInfoHolder infoHolder = new CouponInfoHolder();
                        infoHolder.setInfo(deleteItem);
                        // Posted before the removal, carrying the coupon being deleted to bus
                        // subscribers.
                        EventBusHelper.post(infoHolder);
                        // Removes by object, then redraws. Removing the last coupon returns the
                        // list to the single title row.
                        data.remove(deleteItem);
                        notifyDataSetChanged();
                    }
                });
            }else if (holder instanceof AddViewHolder){
                ((AddViewHolder)holder).itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(getShopInfo() != null){
                            Router.getInstance().build("markettoolcouponlist")
                                    .withString("shopname",getShopInfo().getStorename())
                                    .withString("shopid",getShopInfo().getStoreid())
                                    .navigation(context);
                        }else {
                            Router.getInstance().build("markettoolcouponlist")
                                    .navigation(context);
                        }
                    }
                });
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A view type outside the four cases returns null, but getItemViewType yields only
            // those four.
            RecyclerView.ViewHolder holder = null;
            switch (viewType){
                case TYPE_TITLE:holder = new TitleViewHolder(inflater.inflate(R.layout.decoration_send_coupon_head1,parent,false));break;
                case TYPE_NUMBER:holder = new NumberViewHolder(inflater.inflate(R.layout.decoration_send_coupon_head2,parent,false));break;
                case TYPE_BODY:holder = new CouponBodyViewHolder(inflater.inflate(R.layout.decoration_send_coupon_body,parent,false));break;
                case TYPE_ADD:holder = new AddViewHolder(inflater.inflate(R.layout.decoration_send_coupon_foot,parent,false));break;
                default:break;
            }
            return holder;
        }

        /**
         * Stores the caller's list itself as the outer view's data, not a copy, and redraws every
         * row.
         */
        public void setData(ArrayList<CouponDetailsInfo> list){
            data = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Inner classes tied to the enclosing view. Click handling for the title and add rows is set
     * on itemView rather than on the fields looked up here.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder{

        public TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
        }
    }

    public class NumberViewHolder extends RecyclerView.ViewHolder{

        public TextView numberView;

        public NumberViewHolder(View itemView) {
            super(itemView);
            numberView = (TextView) itemView.findViewById(R.id.number);
        }
    }

    public class CouponBodyViewHolder extends RecyclerView.ViewHolder{

        public TextView nameView;
        public ImageView deleteButton;

        public CouponBodyViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.name);
            deleteButton = (ImageView) itemView.findViewById(R.id.delete);
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder{

        public ImageView addButton;

        public AddViewHolder(View itemView) {
            super(itemView);
            addButton = (ImageView) itemView.findViewById(R.id.add);
        }
    }

}
