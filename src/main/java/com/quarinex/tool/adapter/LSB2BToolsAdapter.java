/*
 * Feeds a RecyclerView of tool-page rows. Each model's item type picks the row view, and binding
 * dispatches on the model class to channel, notice, banner, tab or menu layouts, passing shared
 * state: order numbers, report and click listeners, the selectable flag and edit state. Spacing is
 * decided per row: a top margin from the shadow flags of this row and the one above, and a bottom
 * margin on the row just before tabIndex. Tab events from tab rows are relayed through this
 * adapter to the listener set with setOnTabSelectedListener.
 */
package com.quarinex.tool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.module_tool.R;
import com.quarinex.template.view.CmsViewFake;
import com.quarinex.tool.model.LSB2BToolsBannerModel;
import com.quarinex.tool.model.LSB2BToolsChannelModel;
import com.quarinex.tool.model.LSB2BToolsItemModel;
import com.quarinex.tool.model.LSB2BToolsMenuModel;
import com.quarinex.tool.model.LSB2BToolsNoticeModel;
import com.quarinex.tool.model.LSB2BToolsTabItemModel;
import com.quarinex.tool.model.LSB2BToolsTabModel;
import com.quarinex.tool.view.LSB2BToolsBannerLayout;
import com.quarinex.tool.view.LSB2BToolsCustomMenuLayout;
import com.quarinex.tool.view.LSB2BToolsMenuLayout;
import com.quarinex.tool.view.LSB2BToolsNoticeLayout;
import com.quarinex.tool.view.LSB2BToolsTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import report.NewReportListener;
import report.ReportListener;

public class LSB2BToolsAdapter extends RecyclerView.Adapter<RecyclerViewHolder> implements LSB2BToolsTabLayout.TabSelectionListener {
    /**
     * Never null: addAll and setData replace a null list with an empty one.
     */
    private List<LSB2BToolsItemModel> items = new ArrayList<>();
    private final Context context;
    /**
     * The row at tabIndex - 1 gets the extra bottom margin; with the default 0, no position
     * matches.
     */
    private int tabIndex;
    /**
     * Set only by the constructor and applied when a menu row view is created.
     */
    private boolean editState = false;
    private int topHeight = 0;
    private Map<String, String> orderNumber;
    private ReportListener reportClick;
    private NewReportListener reportNewClick;
    private LSB2BToolsCustomMenuLayout.MenuItemListener menuItemClickListener;
    private LSB2BToolsTabLayout.TabSelectionListener tabListener;
    private boolean selectable = true;

    public LSB2BToolsAdapter(Context context) {
        this.context = context;
    }

    public LSB2BToolsAdapter(Context context, boolean editState) {
        this.context = context;
        this.editState = editState;
    }

    public void addAll(List<LSB2BToolsItemModel> models) {
        items.addAll(nullToEmpty(models));
        notifyDataSetChanged();
    }

    /**
     * Elements are copied into items, so the caller's list object is not kept.
     */
    public void setData(List<LSB2BToolsItemModel> models) {
        items.clear();
        items.addAll(nullToEmpty(models));
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<LSB2BToolsItemModel> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        //判空处理 避免空指针
        return nullToEmpty(items).size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value must match one of the cases in onCreateViewHolder, or the row gets an empty
        // CmsViewFake.
        return items.get(position).getItemType();
    }

    /**
     * Unlike items.get, this returns null for an out-of-range position instead of throwing.
     */
    public LSB2BToolsItemModel getItem(int position) {
        return (position < 0 || position >= items.size()) ? null : items.get(position);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(LSB2BToolsTabItemModel item, int index) {
        if (tabListener != null) {
            tabListener.onItemSelected(item, index);
        }
    }

    @Override
    public void onItemUnselected(LSB2BToolsTabItemModel item, int index) {
        if (tabListener != null) {
            tabListener.onItemUnselected(item, index);
        }
    }

    @Override
    public void onItemReselected(LSB2BToolsTabItemModel item, int index) {
        if (tabListener != null) {
            tabListener.onItemReselected(item, index);
        }
    }

    public void setOnMenuItemClickListener(LSB2BToolsCustomMenuLayout.MenuItemListener itemClickListener) {
        this.menuItemClickListener = itemClickListener;
    }

    public void setOnTabSelectedListener(LSB2BToolsTabLayout.TabSelectionListener listener) {
        this.tabListener = listener;
    }

    /**
     * Rebinds every row, because menu and channel layouts read the map at bind time.
     */
    public void setOrderNumber(Map<String, String> orderNumber) {
        this.orderNumber = orderNumber;
        notifyDataSetChanged();
    }

    public void setReportClick(ReportListener reportClick) {
        this.reportClick = reportClick;
    }

    public void setReportNewClick(NewReportListener reportNewClick) {
        this.reportNewClick = reportNewClick;
    }

    public void setTabIndex(int index) {
        this.tabIndex = index;
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }


    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // Each view type maps to one row view; for example, type 2097263 creates a new
        // LSB2BToolsMenuLayout carrying the adapter's editState.
        switch (viewType) {
            case 2097199:
                itemView = LayoutInflater.from(context).inflate(R.layout.tool_view_item_channel, parent, false);
                return RecyclerViewHolder.fromView(context, itemView);
            case 2097231:
                itemView = LayoutInflater.from(context).inflate(R.layout.tool_view_item_banner, parent, false);
                return RecyclerViewHolder.fromView(context, itemView);
            case 2097215:
                itemView = LayoutInflater.from(context).inflate(R.layout.tool_view_item_notice_layout, parent, false);
                return RecyclerViewHolder.fromView(context, itemView);
            case 2097263:
                LSB2BToolsMenuLayout menuLayout = new LSB2BToolsMenuLayout(context);
                menuLayout.setEditState(editState);
                return RecyclerViewHolder.fromView(context, menuLayout);
            case 2097247:
                LSB2BToolsTabLayout lsToolsTabLayout = new LSB2BToolsTabLayout(context);
                return RecyclerViewHolder.fromView(context, lsToolsTabLayout);
            default: //模板类型不属于当前展示类型，使用空view填充
                CmsViewFake fakeView = new CmsViewFake(context);
                return RecyclerViewHolder.fromView(context, fakeView);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        boolean bindType = false; //标注是否需要设置顶部间距
        LSB2BToolsItemModel item = items.get(position);
        final View itemView = holder.itemView;
        //渠道
        if (item instanceof LSB2BToolsChannelModel) {
            bindChannelItem(itemView, (LSB2BToolsChannelModel) item, position);
            bindType = true;
        } else if (item instanceof LSB2BToolsNoticeModel) { //消息
            // The cast requires the root of the notice view to be an LSB2BToolsNoticeLayout.
            bindNoticeItem((LSB2BToolsNoticeLayout) itemView, (LSB2BToolsNoticeModel) item, position);
            bindType = true;
        } else if (item instanceof LSB2BToolsBannerModel) { //banner
            bindBannerItem(itemView, (LSB2BToolsBannerModel) item, position);
            bindType = true;
        } else if (item instanceof LSB2BToolsTabModel) { //tab
            // Tab and menu rows leave bindType false, so their top margin is never changed here.
            bindTabItem((LSB2BToolsTabLayout) itemView, (LSB2BToolsTabModel) item, position);
        } else if (item instanceof LSB2BToolsMenuModel) { //menu
            bindMenuItem((LSB2BToolsMenuLayout) itemView, (LSB2BToolsMenuModel) item, position);
        } else {
            // Models of other classes still take part in top-margin spacing.
            bindType = true;
        }

        // Position 0 has no row above it, so its top margin is left as it is.
        if (position > 0 && bindType) {
            LSB2BToolsItemModel preItem = getItem(position - 1);
            applyTopMargin(item, preItem, holder);
        }

        // The row just before tabIndex gets a bottom margin of 6.7dp with a shadow, or 10dp
        // without one. Other rows get no bottom margin.
        ViewGroup.LayoutParams marginParams = holder.itemView.getLayoutParams();
        if (marginParams instanceof ViewGroup.MarginLayoutParams) {
            int bottomMargin = 0;
            // For example, with tabIndex 3 only position 2 gets the bottom margin; every other row
            // is reset to 0.
            if (position == tabIndex - 1) {
                bottomMargin = item.hasShadow() ? DensityUtil.dip2px(holder.itemView.getContext(), 6.7f) : DensityUtil.dip2px(holder.itemView.getContext(), 10f);
            }
            // Layout params are reassigned only when the value changed, so unchanged rows do not
            // request a new layout on each bind.
            if (((ViewGroup.MarginLayoutParams) marginParams).bottomMargin != bottomMargin) {
                ((ViewGroup.MarginLayoutParams) marginParams).bottomMargin = bottomMargin;
                holder.itemView.setLayoutParams(marginParams);
            }
        }
    }

    private void bindMenuItem(LSB2BToolsMenuLayout menu, LSB2BToolsMenuModel item, int index) {
        menu.setOrderNumber(orderNumber);
        //常用图标是否可选
        menu.setSelectable(selectable);
        menu.setLSB2BToolsFragmentReportClick(reportClick);
        menu.setLSB2BToolsFragmentReportNewClick(reportNewClick);
        // Layouts receive the position plus 2; position 0 passes 2.
        menu.setIndex(index + 2);
        menu.setOnMenuItemClick(menuItemClickListener);
        menu.setItems(item);

        // Only the last row, and only when topHeight is above 0, gets a fixed height of topHeight
        // and a white background. Other rows are reset to wrap_content, which also clears a fixed
        // height when a recycled view is reused further up.
        if (index == getItemCount() - 1) {
            if (topHeight > 0) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topHeight);
                menu.setLayoutParams(params);
                menu.setBackgroundColor(Color.WHITE);
            }
        } else {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            menu.setLayoutParams(params);
        }
    }

    private void bindTabItem(LSB2BToolsTabLayout tab, LSB2BToolsTabModel item, int index) {
        tab.setLSB2BToolsFragmentReportClick(reportClick);
        tab.setIndex(index + 2);
        tab.setItems(item.getItem());
        tab.setBackgroundResource(R.drawable.tool_b2b_tools_tab_background);
        // The adapter registers itself, so tab events reach tabListener through the onItem methods
        // above.
        tab.setOnTabSelectedListener(this);
    }

    private void bindChannelItem(View channelView, LSB2BToolsChannelModel item, int index) {
        LSB2BToolsCustomMenuLayout customMenuLayout = channelView.findViewById(R.id.tool_channel_layout);
        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) customMenuLayout.getLayoutParams();
        // Left and right margins are both 6.7dp; the 20dp value is passed to setItems separately.
        int extraMargin = DensityUtil.dip2px(context, 6.7f);
        mParams.rightMargin = mParams.leftMargin = extraMargin;
        customMenuLayout.setOrderNumber(orderNumber);
        customMenuLayout.setLayoutParams(mParams);
        customMenuLayout.setLSB2BToolsFragmentReportClick(reportClick);
        customMenuLayout.setIndex(index + 2);
        customMenuLayout.setItems(item.getItem(), DensityUtil.dip2px(context, 20f));
        customMenuLayout.setOnMenuItemClickListener(menuItemClickListener);
    }


    private void bindNoticeItem(LSB2BToolsNoticeLayout itemView, LSB2BToolsNoticeModel item, int index) {
        itemView.setLSB2BToolsFragmentReportClick(reportClick);
        itemView.setIndex(index + 2);
        itemView.setItems(item.getItem());
    }


    private void bindBannerItem(View bannerView, LSB2BToolsBannerModel item, int index) {
        // rcMargin equals nativeMargin, so the banner gets the same margin on both sides.
        int nativeMargin = util.DensityUtil.dp2px(9f);
        int rcMargin = nativeMargin;
        int screenWidth = DensityUtil.getScreenWidth(context);
        // Height keeps a 240:714 ratio to the width inside the margins, using integer division:
        // for a 1080px screen where dp2px(9f) gives 27, (1080 - 54) * 240 / 714 = 344px.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (screenWidth - nativeMargin * 2) * 240 / 714);
        params.leftMargin = nativeMargin;
        params.rightMargin = rcMargin;
        bannerView.setLayoutParams(params);
        LSB2BToolsBannerLayout bannerLayout = bannerView.findViewById(R.id.banner);
        bannerLayout.setLSB2BToolsFragmentReportClick(reportClick);
        bannerLayout.setIndex(index + 2);
        bannerLayout.setItems(item.getItem());
    }

    private List<LSB2BToolsItemModel> nullToEmpty(List<LSB2BToolsItemModel> models) {
        return models == null ? new ArrayList<>() : models;
    }

    /**
     * A top margin of 3.3dp when both rows have shadows, 10dp when neither does, and 6.7dp when
     * only one does. For example, a plain row below a shadowed row gets 6.7dp. preItem is non-null
     * here, because callers pass position > 0.
     */
    private void applyTopMargin(LSB2BToolsItemModel item, LSB2BToolsItemModel preItem, RecyclerViewHolder holder) {
        int topMargin = 0;
        if (item.hasShadow() && preItem.hasShadow()) {
            topMargin = DensityUtil.dip2px(holder.itemView.getContext(), 3.3f);
        } else if (!item.hasShadow() && !preItem.hasShadow()) {
            if (!item.hasShadow() && !preItem.hasShadow()) {
                topMargin = DensityUtil.dip2px(holder.itemView.getContext(), 10f);
            }
        } else {
            topMargin = DensityUtil.dip2px(holder.itemView.getContext(), 6.7f);
        }
        // If the params are not MarginLayoutParams, the computed margin is not applied.
        ViewGroup.LayoutParams marginParams = holder.itemView.getLayoutParams();
        if (marginParams instanceof ViewGroup.MarginLayoutParams) {
            if (((ViewGroup.MarginLayoutParams) marginParams).topMargin != topMargin) {
                ((ViewGroup.MarginLayoutParams) marginParams).topMargin = topMargin;
                holder.itemView.setLayoutParams(marginParams);
            }
        }
    }

}
