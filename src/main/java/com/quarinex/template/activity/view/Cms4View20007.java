/*
 * A TabLayout that shows a row of text tabs built from the model's list and keeps the selected tab
 * in the model. Selection moves through events: a tap or an anchor lookup posts an Event20007
 * tagged with this view's hashCode. The view receives that event only while attached, and then
 * restyles the tabs for the chosen position. Tapping a tab also passes the tab's link and report
 * data to a listener that implements IAnchorClickListener. setData must run before tab selection
 * or anchor lookup can do anything, because both need the model.
 */
package com.quarinex.template.activity.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.template.R;
import com.quarinex.template.activity.CmsConstant;
import com.quarinex.template.activity.CmsUtil;
import com.quarinex.template.activity.core.auchor.IAnchorClickListener;
import com.quarinex.template.activity.core.auchor.IAnchorListener;
import com.quarinex.template.activity.event.Event20007;
import com.quarinex.template.activity.model.Cms4Model20007;
import com.quarinex.template.activity.model.style.ContainerStyleEntity;
import com.quarinex.template.model.CmsModel;

import app.datachange.DataChangeListener;

import java.util.List;

import module.ModuleInfo;

@ModuleInfo(moduleId = "10020007")
public class Cms4View20007 extends TabLayout implements CmsView,
        TabLayout.OnTabSelectedListener, IAnchorListener {

    private Cms4Model20007 model;
    private CmsViewListener listener;

    /**
     * Last position applied through initTabsSelected. It mirrors the model's selected position.
     */
    public int selectedPosition;


    public Cms4View20007(Context context) {
        this(context, null);
    }

    public Cms4View20007(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View20007(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The indicator is hidden and the ripple is transparent, so the selected look comes only
        // from the colors set by the style methods. The view listens to its own tab selection.
        setBackgroundColor(Color.WHITE);
        addOnTabSelectedListener(this);
        setSelectedTabIndicatorHeight(0);
        setTabRippleColorResource(android.R.color.transparent);
    }

    /**
     * Gives the tab at selected the active style and every other tab the normal one. A selected
     * index outside the tab range leaves all tabs normal.
     */
    private void updateTabStyles(int selected, Cms4Model20007 model) {
        int tabCount = getTabCount();
        for (int i = 0; i < tabCount; ++i) {
            Tab tab = getTabAt(i);
            if (tab != null) {
                if (i == selected) {
                    applySelectedStyle(tab, model);
                } else {
                    applyNormalStyle(tab, model);
                }
            }
        }
    }

    /**
     * With a base style, the tab's root view gets the active background color and the label gets
     * the active text color. Without one, it falls back to transparent and CmsConstant.TEXT_COLOR.
     */
    private void applySelectedStyle(Tab tab, Cms4Model20007 model) {
        View rootView = tab.view;
        View tabView = tab.getCustomView();
        if (tabView != null && rootView != null) {
            TextView tvName = tabView.findViewById(R.id.tv_item);
            if (model.getStyle() != null && model.getStyle().getBaseStyle() != null) {
                Cms4Model20007.StyleEntity.BaseStyleEntity baseStyle = model.getStyle().getBaseStyle();
                rootView.setBackgroundColor(CmsUtil.convertColor(baseStyle.getActiveBackgroundColor(), baseStyle.getActiveBackgroundColor()));
                tvName.setTextColor(CmsUtil.convertColor(baseStyle.getActiveColor(), baseStyle.getActiveColor()));
             } else {
                rootView.setBackgroundColor(Color.TRANSPARENT);
                tvName.setTextColor(CmsConstant.TEXT_COLOR);
            }
        }
    }

    /**
     * Unselected tabs always get a transparent background. The label color comes from the base
     * style, or CmsConstant.TEXT_COLOR when there is none.
     */
    private void applyNormalStyle(Tab tab, Cms4Model20007 model) {
        View rootView = tab.view;
        View tabView = tab.getCustomView();
        if (tabView != null && rootView != null) {
            TextView tvName = tabView.findViewById(R.id.tv_item);
            if (model.getStyle() != null && model.getStyle().getBaseStyle() != null) {
                Cms4Model20007.StyleEntity.BaseStyleEntity baseStyle = model.getStyle().getBaseStyle();
                rootView.setBackgroundColor(Color.TRANSPARENT);
                tvName.setTextColor(CmsUtil.convertColor(baseStyle.getColor(), baseStyle.getColor()));
            } else {
                rootView.setBackgroundColor(Color.TRANSPARENT);
                tvName.setTextColor(CmsConstant.TEXT_COLOR);
            }
        }
    }

    @Override
    public String getCurrentAnchor() {
        return null;
    }

    @Override
    public void setCurrentAnchor(String ocurrentAnchor) {
        // Finds the first tab whose tagged item link equals the anchor. The selection is applied
        // through the same event that a tap would post.
        if (TextUtils.isEmpty(ocurrentAnchor) || model == null) {
            return;
        }

        // When no link matches, position stays 0, so the first tab is selected.
        int position = 0;
        Cms4Model20007.DataEntity.ItemEntity tabData;
        int tabCount = getTabCount();
        for (int i = 0; i < tabCount; i++) {
            Tab tab = this.getTabAt(i);
            if (tab == null) {
                continue;
            }
            if (tab.getTag() instanceof Cms4Model20007.DataEntity.ItemEntity) {
                tabData = (Cms4Model20007.DataEntity.ItemEntity) tab.getTag();
                if (TextUtils.equals(ocurrentAnchor, tabData.getLink())) {
                    position = i;
                    break;
                }
            }
        }

        EventBusHelper.post(new Event20007(hashCode(), position));
    }

    @Override
    public void setIdCurrentAnchor(String oridCurrentAnchor) {
    }

    @Override
    public String getIdCurrentAnchor() {
        return null;
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(CmsModel data, DataChangeListener dataChangeListener) {
        if (!(data instanceof Cms4Model20007)) {
            return;
        }

        model = (Cms4Model20007) data;

        // Clears the tab strip's children and returns when the list is missing or empty.
        if (model.getData() == null || model.getData().getList() == null || model.getData().getList().isEmpty()) {
            removeAllViews();
            return;
        }

        // The order matters: initTabsSelected styles tabs by index, so the tabs must exist first.
        setMargins();
        initTabs();
        initTabsSelected();
    }

    private void initTabs() {
        List<Cms4Model20007.DataEntity.ItemEntity> tabList = model.getData().getList();
        int len = tabList.size();
        // Up to 5 tabs share the width in fixed mode; 6 or more scroll.
        setTabMode(len <= 5 ? MODE_FIXED : MODE_SCROLLABLE);

        // Sets the number of tab counts.
        int tabCount = getTabCount();
        // Removes surplus tabs from the end. Example: 7 existing tabs and 4 items remove indices
        // 6, 5 and 4.
        if (tabCount > len) {
            for (int i = tabCount; i > len; --i) {
                removeTabAt(i - 1);
            }
        }

        // Existing tabs and their custom views are reused, and only missing ones are created and
        // inflated.
        for (int i = 0; i < len; ++i) {
            Tab tab = getTabAt(i);
            if (tab == null) {
                tab = newTab();
                addTab(tab);
            }

            View tabView = tab.getCustomView();
            if (tabView == null) {
                tabView = View.inflate(getContext(), R.layout.activity_cms_template_item_20007, null);
                tab.setCustomView(tabView);
            }

            Cms4Model20007.DataEntity.ItemEntity item = tabList.get(i);
            TextView tvItem = tabView.findViewById(R.id.tv_item);
            tvItem.setTextSize(16);
            tvItem.setGravity(Gravity.CENTER);
            tvItem.setText(item.getText());
            // onTabSelected and setCurrentAnchor both read the item back through this tag.
            tab.setTag(item);
            applyNormalStyle(tab, model);
        }
    }

    private void initTabsSelected() {
        // setScrollPosition only moves the strip to the position. The colors come from
        // updateTabStyles.
        selectedPosition = model.getSelectedPosition();
        setScrollPosition(selectedPosition, 0f, true);
        updateTabStyles(selectedPosition, model);
    }

    private void setMargins() {
        // The cast requires any existing params to be MarginLayoutParams. The margins fall back to
        // 0 when there is no container style.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (params == null) {
            params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int marginTop = 0, marginBottom = 0;
        if (model != null && model.getStyle() != null && model.getStyle().getContainer() != null) {
            ContainerStyleEntity styleItem = model.getStyle().getContainer();
            marginTop = CmsUtil.convertPx(getContext(), styleItem.getMarginTop());
            marginBottom = CmsUtil.convertPx(getContext(), styleItem.getMarginBottom());
        }
        params.topMargin = marginTop;
        params.bottomMargin = marginBottom;
        setLayoutParams(params);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows attachment, so events posted while the view is detached do not
        // restyle it.
        EventBusHelper.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregister(this);
    }

    /**
     * Events carrying another instance's hashCode are dropped, so several tab strips can share the
     * bus without interfering.
     */
    public void onEventMainThread(Event20007 t) {
        if (t.getEventid() != hashCode()) {
            return;
        }

        selectedPosition = t.getPosition();
        if (model != null) {
            model.setSelectedPosition(selectedPosition);
        }
        initTabsSelected();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onTabSelected(Tab tab) {
        if (model == null) {
            return;
        }

        // The position is stored in the model before the event is posted, so a later rebind
        // through setData restores the same selection.
        int position = getSelectedTabPosition();
        model.setSelectedPosition(position);

        // The styling happens when this view receives its own event, not directly in this method.
        EventBusHelper.post(new Event20007(hashCode(), position));

        if (tab.getTag() == null || !(tab.getTag() instanceof Cms4Model20007.DataEntity.ItemEntity)) {
            return;
        }

        Cms4Model20007.DataEntity.ItemEntity item = (Cms4Model20007.DataEntity.ItemEntity) tab.getTag();
        // The anchor click and the report both require the listener to also implement
        // IAnchorClickListener; otherwise nothing is sent.
        if (listener != null && listener instanceof IAnchorClickListener) {
            ((IAnchorClickListener) listener).onAnchorClick(item.getLink());
            String title = TextUtils.isEmpty(item.getText()) ? "浮动导航" : item.getText();
            String reportParams = CmsUtil.getReportParams(String.valueOf(model.getModuleId()), model.get_id(), String.valueOf(model.getIndex()), "1-" + (position + 1), title, null);
            listener.onCmsReportEvent(model, position + 1, title, item.getLink(), reportParams);
        }
    }

    @Override
    public void onTabUnselected(Tab tab) {

    }

    @Override
    public void onTabReselected(Tab tab) {

    }
}
