/*
 * Shows a scrollable row of tabs on a Material TabLayout, where each tab uses a custom view with a
 * title, an indicator image and edge spacers. setItems builds the tabs from a list of models and
 * styles the first one as selected. One shared tabListener then restyles tabs as the selection
 * changes and forwards events to an outside TabSelectionListener and a ReportListener.
 * setTabPosition, which a TabChangeEvent from the event bus also reaches while the view is
 * attached, selects a tab with callbackEnabled off. This keeps the TabSelectionListener quiet
 * during code-driven moves, but the report still fires. Colors come from AppInfo strings when they
 * are non-empty, and from resources otherwise.
 */
package com.quarinex.tool.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.melvitec.ToolView;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.module_tool.R;
import com.quarinex.router.util.TextUtils;
import com.quarinex.tool.event.TabChangeEvent;
import com.quarinex.tool.model.LSB2BToolsTabItemModel;

import app.config6.AppInfo;

import java.util.List;

import report.ReportListener;

/**
 * 具有左右两侧填充，指示器逻辑耦合
 */
public class LSB2BToolsTabLayout extends LinearLayout implements ToolView {

    /**
     * Found inside the inflated tool_view_item_tablayout layout; every tab operation below goes
     * through it.
     */
    public TabLayout tabLayout;

    // 索引值
    private int index;

    /**
     * Used only in onTabSelected, where each selection is reported as a string.
     */
    private ReportListener reportListener;

    // 保存暂时的值
    private List<LSB2BToolsTabItemModel> items;

    public TabSelectionListener selectionListener;

    public LSB2BToolsTabLayout(Context context) {
        this(context, null);
    }

    public LSB2BToolsTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LSB2BToolsTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults to full parent width and content height, then inflates the layout as children
        // of this LinearLayout so that findViewById can locate tbl_layout.
        setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inflate(context, R.layout.tool_view_item_tablayout, this);
        tabLayout = findViewById(R.id.tbl_layout);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows window attachment, so onEventMainThread receives TabChangeEvent
        // only while the view is attached; onDetachedFromWindow unregisters.
        EventBusHelper.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregister(this);
    }

    /**
     * Goes through setTabPosition, so the move does not call the TabSelectionListener.
     */
    public void onEventMainThread(TabChangeEvent event) {
        setTabPosition(event.position);
    }

    @Override
    public void setIndex(int i) {
        // Feeds the report string: with index 2, a first tab at position 0 titled A is reported as
        // "tab_2_1-1_A".
        index = i;
    }

    @Override
    public void setLSB2BToolsFragmentReportClick(ReportListener listener) {
        reportListener = listener;
    }

    public void setItems(List<LSB2BToolsTabItemModel> items) {
        // The listener is detached so that removing and adding tabs here does not reach
        // tabListener. On null or empty input it stays detached, and the stored items list is kept
        // as it was.
        tabLayout.removeOnTabSelectedListener(tabListener);
        if (items == null || items.isEmpty()) {
            tabLayout.removeAllTabs();
            return;
        }

        // 如果传入的与之前相同 不进行重新绘制
        if (this.items != null && this.items.equals(items) && tabLayout.getTabCount() > 0) {
            tabLayout.addOnTabSelectedListener(tabListener);
            // Even when nothing is rebuilt, the selection goes back to the first tab. The tab
            // count check forces a rebuild after an empty call has cleared the tabs but left the
            // old list stored.
            setTabPosition(0);
            return;
        }

        // Only the reference is stored. If a caller changes this same list and passes it again,
        // equals matches and the tabs are not rebuilt.
        this.items = items;
        tabLayout.removeAllTabs();
        int size = items.size();
        // In scrollable mode each tab keeps its own width and the row scrolls.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < size; i++) {
            LSB2BToolsTabItemModel item = items.get(i);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.tool_view_tab);
            TabViewHolder holder = new TabViewHolder(tab.getCustomView());
            holder.setModel(item);
            holder.title.setText(item.getTitle());
            // The left spacer shows only on the first tab and the right spacer only on the last.
            // With 3 items, tab 0 gets the left spacer, tab 2 the right one and tab 1 neither; a
            // single tab gets both.
            holder.spaceLeft.setVisibility(i == 0 ? VISIBLE : GONE);
            holder.spaceRight.setVisibility(i == size - 1 ? VISIBLE : GONE);

            // Color.parseColor throws IllegalArgumentException if the AppInfo string is not a
            // parseable color.
            if (!TextUtils.isEmpty(AppInfo.getTabLayoutColor())) {
                holder.indicator.setColorFilter(Color.parseColor(AppInfo.getTabLayoutColor()));
            }else {
                holder.indicator.setColorFilter(ContextCompat.getColor(getContext(), R.color.bzui_main_color));
            }

            // tabListener reads the holder back from this tag and ignores any tab that has no
            // holder.
            tab.setTag(holder);
            // The first tab is styled as selected by hand because tabListener is detached at this
            // point. This styling mirrors onTabSelected.
            if (i == 0) {
                holder.indicator.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(AppInfo.getTabTextColor())) {
                    holder.title.setTextColor(Color.parseColor(AppInfo.getTabTextColor()));
                } else {
                    holder.title.setTextColor(getResources().getColor(R.color.bzui_main_gradient_color));
                }
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                holder.title.setTypeface(null, Typeface.BOLD);
            } else {
                holder.indicator.setVisibility(INVISIBLE);
                holder.title.setTextColor(getResources().getColor(R.color.bzui_text_color_333333));
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                holder.title.setTypeface(null, Typeface.NORMAL);
            }
            // Adding with setSelected true for index 0 selects the first tab without any listener
            // callback.
            tabLayout.addTab(tab, i == 0);
        }

        tabLayout.addOnTabSelectedListener(tabListener);
        // The first tab is already selected, so select() reaches onTabReselected with
        // callbackEnabled false. That only restyles the tab, and the row then scrolls to position
        // 0.
        setTabPosition(0);
    }

    public void setOnTabSelectedListener(TabSelectionListener listener){
        this.selectionListener = listener;
    }

    /**
     * Kept as a single field so that the add and remove calls in setItems refer to the same
     * listener object.
     */
    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            TabViewHolder holder = (TabViewHolder) tab.getTag();
            if (holder == null) {
                return;
            }
            holder.indicator.setVisibility(VISIBLE);
            if(!TextUtils.isEmpty(AppInfo.getTabTextColor())){
                holder.title.setTextColor(Color.parseColor(AppInfo.getTabTextColor()));
            }else {
                holder.title.setTextColor(getResources().getColor(R.color.bzui_main_gradient_color));
            }
            holder.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            // callbackEnabled is false only while setTabPosition runs, so user taps notify the
            // listener and programmatic moves do not.
            if (selectionListener != null && callbackEnabled) {
                selectionListener.onItemSelected(holder.model, tab.getPosition());
            }

            // This does not check callbackEnabled, so setTabPosition selections are reported too.
            // The position is one-based: with index 1, position 2 and title X the string is
            // "tab_1_1-3_X".
            if (reportListener != null){
                reportListener.onReportClick("tab_" + index + "_1-" + (tab.getPosition() + 1) + "_" + holder.model.getTitle());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            TabViewHolder holder = (TabViewHolder) tab.getTag();
            if (holder == null) {
                return;
            }
            holder.indicator.setVisibility(INVISIBLE);
            holder.title.setTextColor(getResources().getColor(R.color.bzui_text_color_333333));
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // During setTabPosition the previous tab is still restyled, but the listener is not
            // told it was unselected.
            if (selectionListener != null && callbackEnabled) {
                selectionListener.onItemUnselected(holder.model, tab.getPosition());
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            TabViewHolder holder = (TabViewHolder) tab.getTag();
            if (holder == null) {
                return;
            }
            holder.indicator.setVisibility(VISIBLE);
            if(!TextUtils.isEmpty(AppInfo.getTabTextColor())){
                holder.title.setTextColor(Color.parseColor(AppInfo.getTabTextColor()));
            }else {
                holder.title.setTextColor(getResources().getColor(R.color.bzui_main_gradient_color));
            }
            holder.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            if (selectionListener != null && callbackEnabled) {
                selectionListener.onItemReselected(holder.model, tab.getPosition());
            }
        }
    };

    /**
     * Each position passed to these methods is the tab's position in tabLayout, not a position in
     * the report string.
     */
    public interface TabSelectionListener {
        /**
         * 选中
         *
         * @param model
         */
        void onItemSelected(LSB2BToolsTabItemModel model, int position);

        /**
         * 移除
         *
         * @param model
         */
        void onItemUnselected(LSB2BToolsTabItemModel model, int position);

        /**
         * 重选
         *
         * @param model
         */
        void onItemReselected(LSB2BToolsTabItemModel model, int position);

    }

    /**
     * An inner class, created in setItems for each tab and stored as the tab's tag; model links
     * the tab back to its item.
     */
    public class TabViewHolder {
        public View root;
        public TextView title;
        public ImageView indicator;

        public View spaceLeft;
        public View spaceRight;

        public LSB2BToolsTabItemModel model;

        public TabViewHolder(View itemView) {
            this.root = itemView;
            title = itemView.findViewById(R.id.title);
            indicator = itemView.findViewById(R.id.indicator);
            spaceLeft = itemView.findViewById(R.id.space_left);
            spaceRight = itemView.findViewById(R.id.space_right);
        }

        public void setModel(LSB2BToolsTabItemModel model) {
            this.model = model;
        }
    }

    /**
     * Public, and true except inside setTabPosition, which turns it off and then back on.
     */
    public boolean callbackEnabled = true;

    /**
     * 尽量不要回调
     *
     * @param position
     */
    public void setTabPosition(int position) {
        callbackEnabled = false;
        // For an out-of-range position getTabAt returns null, so nothing is selected, but the
        // scroll call below still runs.
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
        tabLayout.setScrollPosition(position, 0, true);
        callbackEnabled = true;
    }

    /**
     * Only moves the scroll and indicator; no tab is selected and no listener is called.
     */
    public void setScrollPosition(int position) {
        tabLayout.setScrollPosition(position, 0, true);
    }

    public int getTabPosition() {
        // Material TabLayout returns -1 when no tab is selected, such as after an empty setItems.
        return tabLayout.getSelectedTabPosition();
    }

}
