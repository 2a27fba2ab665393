/*
 * Renders a member workbench list whose items can be an opportunity section or a shortcut section,
 * and builds each section's tiles by hand inside a FlexboxLayout. getDataItemViewType and
 * onCreateDataViewHolder map those two item classes to their own layouts. onBindDataViewHolder
 * then checks the item's class again and calls bindOpportunitySection or bindOpsSection. Both bind
 * methods clear the container first and then add one inflated child per non-null entry. Taps
 * either navigate through Router or, for the opportunity section's rules text, go to the
 * OnMoreClickListener passed to the constructor.
 */
package com.quarinex.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.function.bririrex.BririRexModel;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.router.util.TextUtils;
import com.quarinex.workbench.R;
import com.quarinex.workbench.model.MemberOpsResponse;
import com.quarinex.workbench.model.OpportunityInfoListResponse;

import java.util.List;

import density.DensityUtil;

import app.workbench.section.MemberOpsSection;

import opportunity.url.OpportunityUrls;

public class MemberFragmentAdapter extends KWRecyclerLoadMoreAdapter<Object> {

   /**
    * View-type ids returned by getDataItemViewType and read back in onCreateDataViewHolder, so the
    * two methods must use the same values.
    */
   public static final  int VIEW_TYPE_OPPORTUNITY= 2;
   public static final  int VIEW_TYPE_OPS= 3;

    private LayoutInflater inflater;
    /**
     * Receives taps on the opportunity section's rules description; it is dereferenced without a
     * null check, so it must be non-null.
     */
    private OnMoreClickListener listener;

    /**
     * Total width shared by a row of four shortcut tiles; each tile is a square of itemWidth / 4.
     */
    private int itemWidth;
    private int marginWidth;

    public MemberFragmentAdapter(Context context, OnMoreClickListener listener) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;

        // For example, if the screen is 1080 px wide and dp2px(104) returns 312, itemWidth is 768
        // and each tile is 192 px square.
        itemWidth = ScreenUtil.getScreenWidth() - DensityUtil.dp2px(16 + 88);
        marginWidth = ScreenUtil.getScreenWidth() - DensityUtil.dp2px(12);
    }

    /**
     * Static accessor so anonymous listeners can reach the protected base-class context through
     * MemberFragmentAdapter.this.
     */
    public static Context getAdapterContext(MemberFragmentAdapter adapter) {
        return adapter.mContext;
    }


    private void bindOpsSection(RecyclerViewHolder holder, MemberOpsSection section) {
        TextView tv_title = holder.getView(R.id.tv_title);
        final FlexboxLayout fb_enter = holder.getView(R.id.fbl_common_enters);
        // Holders are recycled, so old tiles must be cleared before adding new ones or they would
        // pile up across binds.
        fb_enter.removeAllViews();

        final List<MemberOpsResponse.ShortcutEntryBean> items = section.getItems();

        if (items == null || items.isEmpty()) {
            return;
        }

        // The index advances only for non-null entries, so margins follow each tile's visible
        // position rather than its list index.
        int i = 0;
        for (MemberOpsResponse.ShortcutEntryBean b : items) {
            if (b == null) {
                continue;
            }
            addShortcutItem(fb_enter, b, i++);
        }
    }


    /**
     * Builds one fixed-size shortcut tile and appends it to the flexbox; the tile is added before
     * the bean is checked, so a null bean leaves an empty tile.
     */
    private void addShortcutItem(FlexboxLayout parent, MemberOpsResponse.ShortcutEntryBean bean, int i) {
        View view = inflater.inflate(R.layout.member_gong_ju_chi_item, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth / 4, itemWidth / 4);
        lp.bottomMargin = DensityUtil.dp2px(16);
        // the last item of each row of four also gets a right margin
        if (i % 4 == 3) {
            lp.rightMargin = DensityUtil.dp2px(16);
            lp.leftMargin = DensityUtil.dp2px(16);
        } else {
            lp.leftMargin = DensityUtil.dp2px(16);
        }
        view.setLayoutParams(lp);
        parent.addView(view);

        if (bean == null) {
            return;
        }

        ImageView iv_image = view.findViewById(R.id.iv_image);
        TextView tv_name = view.findViewById(R.id.tv_name);

        // The tap navigates to the bean's link and attaches a BririRexModel under
        // "behavior_track_model", built from the action label, the bean's limit id and its title.
        Glide.with(this.mContext).load(bean.getIcon()).into(iv_image);
        tv_name.setText(bean.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance().build(bean.getLink()).withParcelable("behavior_track_model", new BririRexModel("打开", bean.getLimitId(), bean.getTitle())).navigation(getAdapterContext(MemberFragmentAdapter.this));
            }
        });
    }


    /**
     * Adds one ranked opportunity row; i is the rank among non-null entries and picks the badge
     * and the click's tracking position.
     */
    private void addOpportunityItem(FlexboxLayout fb_enter, final OpportunityInfoListResponse.OpportunityInfoListBean bean, final int i) {
        View view = inflater.inflate(R.layout.member_layout_ji_hui_ke_qun_item, fb_enter, false);

        TextView iv_icon_top_no = view.findViewById(R.id.iv_icon_top_no);
        TextView tv_line3 = view.findViewById(R.id.tv_line3);
        // Ranks 0, 1 and 2 each get their own badge background, and every later rank shares one;
        // the badge text is the 1-based rank.
        if (i == 0) {
            iv_icon_top_no.setBackgroundResource(R.drawable.member_icon_ji_hui_ke_qun_item_no_one);
        } else if (i == 1) {
            iv_icon_top_no.setBackgroundResource(R.drawable.member_icon_ji_hui_ke_qun_item_no_two);
        } else if (i == 2) {
            iv_icon_top_no.setBackgroundResource(R.drawable.member_icon_ji_hui_ke_qun_item_no_three);
        } else {
            iv_icon_top_no.setBackgroundResource(R.drawable.member_icon_ji_hui_ke_qun_item_no_n);
        }
        iv_icon_top_no.setText(String.valueOf(i + 1));
        fb_enter.addView(view);

        if (bean == null) {
            return;
        }

        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_line1 = view.findViewById(R.id.tv_line1);
        TextView tv_line2 = view.findViewById(R.id.tv_line2);
        Glide.with(mContext).load(bean.getPicUrl()).into(iv_icon);
        tv_line1.setText(bean.getOpportunityName());
        tv_line2.setText(bean.getRemark());
        tv_line3.setText(String.format("%d", bean.getCount()));

        view.setOnClickListener(v -> onOpportunityClick(bean, view, i, v));
    }


    private void onMoreClick(View v) {
        listener.onMoreClick();
    }


    /**
     * Opens the opportunity page built from the bean's code and name, then reports the tap.
     */
    private void onOpportunityClick(OpportunityInfoListResponse.OpportunityInfoListBean bean, View v, int i, View v1) {
        String url = String.format(OpportunityUrls.OPPORTUNITY_MEMBER_URL, bean.getOpportunityCode(), bean.getOpportunityName());
        Router.getInstance().build(url).navigation(mContext);

        // The position is formatted as i / 3 and i % 3, for example i = 4 gives 1 and 1, and i = 2
        // gives 0 and 2.
        String trackpos = String.format(v.getContext().getString(R.string.track_position_x_y), i / 3, i % 3);
        String trackvalue = String.format(v.getContext().getString(R.string.track_value), "opportunityname", bean.getOpportunityName());
        trackOnClick(trackpos, trackvalue);
    }

    /**
     * Forwards the position and value strings to Monitor together with this method's class and
     * signature.
     */
    private void trackOnClick(String trackPosition, String trackValue) {
        Monitor.onMonitorMethod(this, "com.quarinex.workbench.adapter.MemberFragmentAdapter", "com.quarinex.workbench.adapter.MemberFragmentAdapter", "trackOnClick", false, new Object[]{trackPosition, trackValue}, new Class[]{String.class, String.class}, Void.TYPE, 0, null, String.valueOf(20227), "04", String.valueOf(trackPosition), String.valueOf(trackValue), null, null);
    }


    /**
     * Fills the opportunity section; an empty or null list returns early, so the container stays
     * cleared and the rules-text listener is not set.
     */
    public void bindOpportunitySection(RecyclerViewHolder holder, OpportunityInfoListResponse b) {
        final FlexboxLayout fb_enter = holder.getView(R.id.fbl_common_enters);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_rules_description = holder.getView(R.id.tv_rules_description);
        fb_enter.removeAllViews();

        final List<OpportunityInfoListResponse.OpportunityInfoListBean> opportunityInfoLists = b.getOpportunityInfoList();


        if (opportunityInfoLists == null || opportunityInfoLists.isEmpty()) {
            return;
        }
        // The title is changed only when the count is non-empty, so on a recycled holder it can
        // keep text from an earlier bind.
        if (!TextUtils.isEmpty(b.getCount())) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(" | " + "共" + b.getCount() + "个");
        }
        int i = 0;
        for (OpportunityInfoListResponse.OpportunityInfoListBean bean : opportunityInfoLists) {
            if (bean == null) {
                continue;
            }
            addOpportunityItem(fb_enter, bean, i++);
        }

        tv_rules_description.setOnClickListener(v -> onMoreClick(v));
    }


    @Override
    public int getDataItemViewType(int position) {
        // The adapter position is shifted by the header count to index into the data list.
        Object data = getData().get(position - getHeaderViewCount());
        if (data instanceof OpportunityInfoListResponse) {
            return  VIEW_TYPE_OPPORTUNITY;
        } else if (data instanceof MemberOpsSection) {
            return  VIEW_TYPE_OPS;
        }
        // Items of any other class fall back to the base adapter's view type.
        return super.getDataItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer's finish text is set before the base class binds the holder.
        if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).footerView.setLoadFinishText(R.string.order_to_shop_no_data);
        }
        super.onBindViewHolder(holder, position);
    }


    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Lets the base class bind first, then adds section content chosen by the item's runtime
        // class.
        super.onBindDataViewHolder(holder, position);
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder r = (RecyclerViewHolder) holder;
            Object b = getData().get(position);
            if (b instanceof OpportunityInfoListResponse) {
                bindOpportunitySection(r, (OpportunityInfoListResponse) b);
            }
            if (b instanceof MemberOpsSection) {
                bindOpsSection(r, (MemberOpsSection) b);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Only the two section types get custom layouts; any other type is created by the base
        // adapter.
        if (viewType == VIEW_TYPE_OPPORTUNITY) {
            return new RecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.member_layout_opportunity_list, parent, false));
        } else if (viewType == VIEW_TYPE_OPS) {
            return new RecyclerViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.member_layout_ops_list, parent, false));
        }
        return super.onCreateDataViewHolder(parent, viewType);
    }

    public interface OnMoreClickListener {
        void onMoreClick();
    }
}
