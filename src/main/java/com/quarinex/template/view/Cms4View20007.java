/*
 * A sticky navigation bar module built on a tab strip, with one custom-view tab per model item.
 * setData sets margins, reuses or trims the tabs to match the item list, and restores the selected
 * position stored in the model. Selection goes through the event bus. A tab tap or
 * setCurrentAnchor posts Event20007 carrying this view's hashCode, and onEventMainThread, which is
 * registered only while the view is attached, handles only its own events. It stores the position
 * in the model and recolors the tabs. A tap also passes the item's link to an anchor-click
 * listener and reports the tap.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.datachange.DataChangeListener;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.template.CmsConstant;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorClickListener;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.event.Event20007;
import com.quarinex.template.model.Cms4Model20007;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.ContainerStyleEntity;

import java.util.List;

import module.ModuleInfo;

/**
 * 吸顶导航
 */
@ModuleInfo(moduleId = "20007")
public class Cms4View20007 extends TabLayout implements CmsView, TabLayout.OnTabSelectedListener, IAnchorListener {

    /**
     * The model from the last accepted setData; it also holds the selected position that setData,
     * tab taps and events read and write.
     */
    private Cms4Model20007 cms4Model20007;

    private CmsViewListener cmsViewListener;

    /**
     * The last position applied by initTabsSelected.
     */
    public int currentPosition;

    /**
     * The bus registration lasts only while the view is attached, so events posted while it is
     * detached do not reach onEventMainThread.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusHelper.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregister(this);
    }

    public Cms4View20007(Context context) {
        this(context, null);
    }

    public Cms4View20007(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The indicator height is zero, so a selected tab is shown only through the colors set in
     * setSelected.
     */
    public Cms4View20007(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        addOnTabSelectedListener(this);
        setSelectedTabIndicatorHeight(0);
        setTabRippleColorResource(android.R.color.transparent);//取消响应的蒙层样式
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.cmsViewListener = listener;
    }

    @Override
    public void setData(CmsModel model, DataChangeListener listener) {
        if (model instanceof Cms4Model20007) {
            cms4Model20007 = (Cms4Model20007) model;
            // An empty list clears the view, but the new model is kept.
            if (cms4Model20007.getData() == null || cms4Model20007.getData().getList() == null || cms4Model20007.getData().getList().isEmpty()) {
                removeAllViews();
                return;
            }

            // 设置margin
            setMargins();

            initTabs();

            // 设置选中项
            initTabsSelected();
        }
    }

    /**
     * Missing style gives zero margins, so margins from an earlier model are reset rather than
     * left behind.
     */
    private void setMargins() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int topMargin = 0;
        int bottomMargin = 0;
        if (cms4Model20007 != null && cms4Model20007.getStyle() != null && cms4Model20007.getStyle().getContainer() != null) {
            ContainerStyleEntity containerStyle = cms4Model20007.getStyle().getContainer();
            int marginTop = containerStyle.getMarginTop();
            int marginBottom = containerStyle.getMarginBottom();

            topMargin = CmsUtil.convertPx(getContext(), marginTop);
            bottomMargin = CmsUtil.convertPx(getContext(), marginBottom);
        }

        layoutParams.topMargin = topMargin;
        layoutParams.bottomMargin = bottomMargin;
        setLayoutParams(layoutParams);
    }

    /**
     * Reuses existing tabs and their custom views by index, so repeated setData calls do not
     * rebuild them. Each tab gets its item as tag and the unselected look; the selected look is
     * applied afterwards by initTabsSelected.
     */
    private void initTabs() {
        final List<Cms4Model20007.DataEntity.ItemEntity> items = cms4Model20007.getData().getList();

        int count = items.size();

        // 超过5项滚动
        setTabMode(count > 5 ? MODE_SCROLLABLE : MODE_FIXED);

        // 删除多于的项
        int old = getTabCount();
        if (old > count) {
            // Removes from the end so lower indices stay valid; with 7 old tabs and 4 items it
            // removes indices 6, 5 and 4.
            for (int i = old; i > count; i--) {
                removeTabAt(i - 1);
            }
        }

        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = getTabAt(i);
            if (tab == null) {
                tab = newTab();
                addTab(tab);
            }

            View root = tab.getCustomView();
            if (root == null) {
                root = View.inflate(getContext(), R.layout.cms_template_item_20007, null);
                tab.setCustomView(root);
            }
            Cms4Model20007.DataEntity.ItemEntity item = items.get(i);
            TextView textView = root.findViewById(R.id.tv_item);
            textView.setTextSize(16.f);
            textView.setGravity(Gravity.CENTER);
            textView.setText(item.getText());
            // The tag carries the item so onTabSelected and setCurrentAnchor can read its text and
            // link.
            tab.setTag(item);
            setUnselected(tab, cms4Model20007);
        }
    }
    
    /**
     * setScrollPosition only moves the strip to the position; the colors are applied separately by
     * initTabStatus.
     */
    private void initTabsSelected() {
        int position = cms4Model20007.getSelectedPosition();
        currentPosition = position;

        // 设置选中
        setScrollPosition(position, 0f, true);
        //应用背景颜色
        initTabStatus(cms4Model20007.getSelectedPosition(), cms4Model20007);
    }

    /**
     * An index matching no tab, such as -1 or one past the end, leaves every tab unselected.
     */
    private void initTabStatus(int index, Cms4Model20007 cms4Model20007) {
        int count = getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = getTabAt(i);
            if (tab == null) {
                continue;
            }
            if (i == index) {
                setSelected(tab, cms4Model20007);
            } else {
                setUnselected(tab, cms4Model20007);
            }
        }
    }

    /**
     * Stores the strip's selected position in the model and posts an event tagged with this view's
     * hashCode, so only this instance recolors its tabs.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (cms4Model20007 == null) {
            return;
        }

        int position = getSelectedTabPosition();
        cms4Model20007.setSelectedPosition(position);

        EventBusHelper.post(new Event20007(this.hashCode(), position));

        if (tab.getTag() != null && tab.getTag() instanceof Cms4Model20007.DataEntity.ItemEntity) {
            Cms4Model20007.DataEntity.ItemEntity itemConf = (Cms4Model20007.DataEntity.ItemEntity) tab.getTag();
            // Only a listener that also implements IAnchorClickListener is told about the anchor
            // and gets the report event.
            if (cmsViewListener != null && cmsViewListener instanceof IAnchorClickListener) {
                ((IAnchorClickListener) cmsViewListener).onAnchorClick(itemConf.getLink());

                //浮动导航埋点
                String navigationName = TextUtils.isEmpty(itemConf.getText()) ? "浮动导航" : itemConf.getText();
                String reportParams = CmsUtil.getReportParams(String.valueOf(cms4Model20007.getModuleId()), cms4Model20007.get_id(),
                        String.valueOf(cms4Model20007.getIndex()), "1-" + (position + 1), navigationName, null);
                // The rank is 1-based; the third tab reports "1-3" and 3.
                cmsViewListener.onCmsReportEvent(cms4Model20007, (position + 1), navigationName, itemConf.getLink(), reportParams);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public String getCurrentAnchor() {
        return null;
    }

    /**
     * Picks the first tab whose item link equals the anchor. If none matches, position stays 0 and
     * the first tab is chosen. The change is applied through the posted event rather than
     * directly.
     */
    @Override
    public void setCurrentAnchor(String anchor) {
        if (TextUtils.isEmpty(anchor) || cms4Model20007 == null) {
            return;
        }
        int count = getTabCount();
        int position = 0;
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = getTabAt(i);
            if (tab == null) {
                continue;
            }
            if (tab.getTag() instanceof Cms4Model20007.DataEntity.ItemEntity) {
                Cms4Model20007.DataEntity.ItemEntity entity = (Cms4Model20007.DataEntity.ItemEntity) tab.getTag();
                if (TextUtils.equals(anchor, entity.getLink())) {
                    position = i;
                    break;
                }
            }
        }
        EventBusHelper.post(new Event20007(this.hashCode(), position));
    }

    /**
     * Events from other instances are skipped by comparing the hashCode they carry.
     */
    public void onEventMainThread(Event20007 event) {
        if (event.getEventid() != this.hashCode()) {
            return;
        }
        int position = event.getPosition();
        currentPosition = position;
        if (cms4Model20007 != null) {
            cms4Model20007.setSelectedPosition(position);
        }
        initTabsSelected();
    }

    /**
     * Uses a transparent background, with the text color taken from the base style (the same value
     * is also the fallback) or the dark text constant when there is no base style.
     */
    private void setUnselected(TabLayout.Tab tab, Cms4Model20007 cms4Model20007) {
        View tab1 = tab.view;
        View tabItemRoot = tab.getCustomView();
        if (tabItemRoot == null || tab1 == null) {
            return;
        }
        TextView tv = tabItemRoot.findViewById(R.id.tv_item);
        if (cms4Model20007.getStyle() != null && cms4Model20007.getStyle().getBaseStyle() != null) {
            Cms4Model20007.StyleEntity.BaseStyleEntity baseStyleEntity = cms4Model20007.getStyle().getBaseStyle();
            tab1.setBackgroundColor(Color.TRANSPARENT);
            tv.setTextColor(CmsUtil.convertColor(baseStyleEntity.getColor(), baseStyleEntity.getColor()));
        } else {
            tab1.setBackgroundColor(Color.TRANSPARENT);
            tv.setTextColor(CmsConstant.COLOR_TEXT_DARK);
        }
    }

    /**
     * Without a base style a selected tab looks the same as an unselected one.
     */
    private void setSelected(TabLayout.Tab tab, Cms4Model20007 cms4Model20007) {
        View tab1 = tab.view;
        View tabItemRoot = tab.getCustomView();
        if (tabItemRoot == null || tab1 == null) {
            return;
        }
        TextView tv = tabItemRoot.findViewById(R.id.tv_item);
        if (cms4Model20007.getStyle() != null && cms4Model20007.getStyle().getBaseStyle() != null) {
            Cms4Model20007.StyleEntity.BaseStyleEntity baseStyleEntity = cms4Model20007.getStyle().getBaseStyle();
            tab1.setBackgroundColor(CmsUtil.convertColor(baseStyleEntity.getActiveBackgroundColor(), baseStyleEntity.getActiveBackgroundColor()));
            tv.setTextColor(CmsUtil.convertColor(baseStyleEntity.getActiveColor(), baseStyleEntity.getActiveColor()));
        } else {
            tab1.setBackgroundColor(Color.TRANSPARENT);
            tv.setTextColor(CmsConstant.COLOR_TEXT_DARK);
        }
    }
}
