/*
 * Lets the user pick one value per sale attribute of a product and reports which SKU those picks
 * lead to. setSkuList groups attribute values into rows, maps each value's text to the SKUs
 * carrying it, and builds each row through SkuTagAdapter, which fills tagViews. On every click the
 * adapter writes selectedTags and calls the static entry points in the order reset, mark, disable,
 * notify; resolveSelectedSku then intersects the chosen tags' SKU ids and passes SkuChangeListener
 * the single remaining id, or null. setSkuList must run first, since it creates the arrays the
 * other methods read.
 */
package com.quarinex.pos.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.view.flowlayout.TagFlowLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.model.SpuDetailBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class SkuGroupLayout extends LinearLayout {

    public List<SpuDetailBean.SpuSkulistBean> skuList;
    public SkuChangeListener skuChangeListener;

    /**
     * Keys join attribute name and id with a comma; each list keeps one entry per distinct
     * description, and insertion order sets the row order.
     */
    public LinkedHashMap<String, ArrayList<SpuDetailBean.SpuSkulistBean.SkusaleattrBean>> skuAttrGroups;
    /**
     * Keyed by description text alone across all groups, so equal text in two groups shares one
     * SKU list; SkuTagAdapter reads it.
     */
    public HashMap<String, ArrayList<SpuDetailBean.SpuSkulistBean>> skusByAttr;
    /**
     * One slot per group holding its chosen tag or null; only SkuTagAdapter's click handler writes
     * it.
     */
    public SkuTag[] selectedTags;
    /**
     * Row i holds group i's tags; each row is the array given to that group's adapter and filled
     * by its getView.
     */
    public SkuTag[][] tagViews;


    public SkuGroupLayout(Context context) {
        this(context, null);
    }

    public SkuGroupLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkuGroupLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    // Entry points used by the tag adapter's click handling
    public static void resetTagStates(SkuGroupLayout layout) {
        layout.resetViewStates();
    }

    public static void markSelectedTags(SkuGroupLayout layout) {
        layout.markSelectedStates();
    }

    public static void disableIncompatibleTags(SkuGroupLayout layout) {
        layout.disableIncompatible();
    }

    public static void notifySelectionChanged(SkuGroupLayout layout) {
        layout.resolveSelectedSku();
    }

    /**
     * 设置skuList数据源
     */
    public void setSkuList(List<SpuDetailBean.SpuSkulistBean> skuList) {
        // An empty or null list returns early, keeping earlier data, rows and selections.
        if (skuList == null || skuList.size() == 0) {
            return;
        }
        this.skuList = skuList;

        // Both maps are rebuilt each call. For SKUs A (Red, S), B (Red, M) and C (Blue, S), the
        // rows become [Red, Blue] and [S, M], and skusByAttr maps Red to [A, B], Blue to [C], S to
        // [A, C] and M to [B].
        skusByAttr = new HashMap<>();
        skuAttrGroups = new LinkedHashMap<>();
        // 1.提取信息
        for (SpuDetailBean.SpuSkulistBean bean : skuList) {
            List<SpuDetailBean.SpuSkulistBean.SkusaleattrBean> list = bean.getSkusaleattr();
            for (SpuDetailBean.SpuSkulistBean.SkusaleattrBean saleattr : list) {
                // 1.1 按属性提取分组信息
                ArrayList<SpuDetailBean.SpuSkulistBean.SkusaleattrBean> group;
                if (skuAttrGroups.containsKey(saleattr.getName() + "," + saleattr.getId())) {
                    group = skuAttrGroups.get(saleattr.getName() + "," + saleattr.getId());
                } else {
                    group = new ArrayList<>();
                }
                skuAttrGroups.put(saleattr.getName() + "," + saleattr.getId(), group);

                // A value joins its group only if no entry there already has the same non-null
                // description, so each distinct text gets one tag.
                boolean contains = false;
                for (SpuDetailBean.SpuSkulistBean.SkusaleattrBean saleattrBean : group) {
                    if (saleattrBean.getAttrdesc() != null && saleattrBean.getAttrdesc().equals(saleattr.getAttrdesc())) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    group.add(saleattr);
                }

                // 1.2 按属性描述提取SKU信息
                ArrayList<SpuDetailBean.SpuSkulistBean> list1;
                if (skusByAttr.containsKey(saleattr.getAttrdesc())) {
                    list1 = skusByAttr.get(saleattr.getAttrdesc());
                } else {
                    list1 = new ArrayList<>();
                }
                skusByAttr.put(saleattr.getAttrdesc(), list1);
                list1.add(bean);
            }
        }

        // Both arrays are sized from the current list's group count on every call, which also
        // clears earlier selections.
        selectedTags = new SkuTag[skuAttrGroups.size()];
        tagViews = new SkuTag[skuAttrGroups.size()][];

        // 2.标签布局
        buildGroupViews();

        // Sends the final state after building; null unless every group is chosen and exactly one
        // SKU remains. A listener set after setSkuList misses this call.
        resolveSelectedSku();
    }

    /**
     * 根据反馈的skuid获取SpuSkulistBean
     */
    public SpuDetailBean.SpuSkulistBean findSkuById(String id) {
        // TextUtils.equals lets a null id match a SKU whose id is null; the result is null when
        // nothing matches or no list was set.
        if (skuList != null && skuList.size() > 0) {
            for (SpuDetailBean.SpuSkulistBean bean : skuList) {
                if (TextUtils.equals(id, bean.getSkuid())) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * 是否所有属性组均已选中
     */
    public boolean isSelectedSku() {
        // selectedTags is null until setSkuList runs. With zero groups the loop is skipped and the
        // result is true.
        for (SkuTag mSelectedTag : selectedTags) {
            if (mSelectedTag == null) {
                return false;
            }
        }

        return true;
    }

    public void setSkuChangeListener(SkuChangeListener skuChangeListener) {
        this.skuChangeListener = skuChangeListener;
    }

    public interface SkuChangeListener {
        void onSkuChanged(String skuid);
    }

    private void buildGroupViews() {
        removeAllViews();

        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // A group's position in key order is also its slot in selectedTags and tagViews.
        int index = 0;
        for (String groupName : skuAttrGroups.keySet()) {
            List<SpuDetailBean.SpuSkulistBean.SkusaleattrBean> bean = skuAttrGroups.get(groupName);
            // Sorts the shared group list in place by SkusaleattrBean's own ordering, so tag
            // positions follow that order rather than reading order.
            Collections.sort(bean);
            View skuItem = inflater.inflate(R.layout.pos_view_sku_item_layout, null, false);
            TextView titleView = (TextView) skuItem.findViewById(R.id.title);
            final TagFlowLayout tagFlowLayout = (TagFlowLayout) skuItem.findViewById(R.id.content);

            // The title is the text before the first comma of the key, so a name that itself
            // contains a comma shows only its first part.
            String[] split = groupName.split(",");
            titleView.setText(split[0]);

            // tagView
            SkuTag[] tags = new SkuTag[bean.size()];
            // tags is shared by reference: the adapter writes each tag into it, and the same array
            // is stored in tagViews.
            SkuTagAdapter skuTagAdapter = new SkuTagAdapter(this, bean, inflater, tagFlowLayout, index, tags);
            tagFlowLayout.setAdapter(skuTagAdapter);
            tagViews[index] = tags;

            addView(skuItem);

            index++;
        }

        autoSelectSingleOptions();
    }

    private GradientDrawable createTagBackground(int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setStroke(DensityUtil.dpToPx(getContext(), 1.0F), getResources().getColor(color));
        gd.setColor(getResources().getColor(android.R.color.transparent));
        return gd;
    }

    /**
     * 结算选中sku信息
     */
    private void resolveSelectedSku() {
        // Starts from the first group's ids and keeps only ids also held by each later group's
        // choice; a group with no choice clears the list and stops. With the data above, Red [A,
        // B] and S [A, C] leave [A], so "A" is sent; Red with no size sends null.
        List<String> copyList = new ArrayList<>();
        for (int i = 0; i < selectedTags.length; i++) {
            SkuTag tag = selectedTags[i];
            if (tag != null) {
                ArrayList<String> otherList = tag.getSkuIds();
                if (i == 0) {
                    copyList.addAll(otherList);
                } else {
                    Iterator<String> iterator = copyList.iterator();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        if (!otherList.contains(next)) {
                            iterator.remove();
                        }
                    }
                }
            } else {
                copyList.clear();
                break;
            }
        }

        String id = null;
        if (copyList.size() == 1) {
            id = copyList.get(0);
        }

        // The listener hears every call, null results included.
        if (skuChangeListener != null) {
            skuChangeListener.onSkuChanged(id);
        }
    }

    /**
     * 设置不可用的sku标签
     */
    private void disableIncompatible() {
        // For each chosen group i, tags in every other group that share no SKU with that choice
        // are disabled; group i's own tags stay open for switching. Choosing Blue [C] disables M
        // [B] but not S [A, C]. Running after markSelectedStates, a disabled state overwrites a
        // selected look.
        for (int i = 0; i < selectedTags.length; i++) {
            SkuTag selection = selectedTags[i];
            if (selection != null) {
                for (int j = 0; j < tagViews.length; j++) {
                    if (i == j) {
                        continue;
                    }
                    for (SkuTag tag : tagViews[j]) {
                        boolean contained = hasCommonSku(selection.getSkuIds(), tag.getSkuIds());
                        if (!contained) {
                            tag.setViewState(SkuTag.STATE_DISABLED);
                        }
                    }
                }
            }
        }
    }

    private boolean hasCommonSku(ArrayList<String> list1, ArrayList<String> list2) {
        // Returns on the first shared id; an empty first list gives false, so a tag without SKUs
        // is disabled whenever another group has a choice.
        for (String s1 : list1) {
            if (list2.contains(s1)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 重置所有sku标签为默认状态
     */
    private void resetViewStates() {
        // Every slot of every row must already be filled by its adapter, since each tag is
        // dereferenced.
        for (int i = 0; i < tagViews.length; i++) {
            SkuTag[] group = tagViews[i];
            for (int j = 0; j < group.length; j++) {
                SkuTag tagInfo = group[j];
                tagInfo.setViewState(SkuTag.STATE_DEFAULT);
            }
        }
    }

    /**
     * Non-static, so setViewState reads this layout's resources; the adapter creates it through
     * skuGroupLayout.new.
     */
    public class SkuTag {

        public static final int STATE_DEFAULT = 0;
        public static final int STATE_DISABLED = 1;
        public static final int STATE_SELECTED = 2;

        public TextView textView;
        public String str;
        public ArrayList<SpuDetailBean.SpuSkulistBean> skus;
        /**
         * Filled only by setSkus, which appends; a second call would add the ids again.
         */
        public ArrayList<String> skuIds;

        public int index;
        public int parentIndex;

        public SkuTag(TextView textView, String str) {
            this.textView = textView;
            this.str = str;

            skuIds = new ArrayList<>();

            initView();
        }

        private void initView() {
            textView.setText(str);
            setViewState(STATE_DEFAULT);
        }

        public int getIndex() {
            return index;
        }

        public int getParentIndex() {
            return parentIndex;
        }

        public ArrayList<String> getSkuIds() {
            return skuIds;
        }

        public ArrayList<SpuDetailBean.SpuSkulistBean> getSkus() {
            return skus;
        }

        public String getStr() {
            return str;
        }

        public TextView getTextView() {
            return textView;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setParentIndex(int parentIndex) {
            this.parentIndex = parentIndex;
        }

        public void setSkus(ArrayList<SpuDetailBean.SpuSkulistBean> skus) {
            this.skus = skus;

            if (skus == null) {
                return;
            }
            // 转换id数组
            for (SpuDetailBean.SpuSkulistBean bean : skus) {
                skuIds.add(bean.getSkuid());
            }
        }

        public void setStr(String str) {
            this.str = str;
        }

        public void setTextView(TextView textView) {
            this.textView = textView;
        }

        public void setViewState(int state) {
            // Each state sets the selected flag, enabled flag, background and text color together;
            // other values change nothing. A disabled view ignores taps, which keeps incompatible
            // values from being chosen.
            switch (state) {
                case STATE_DEFAULT: {
                    textView.setSelected(false);
                    textView.setEnabled(true);
                    textView.setBackgroundResource(R.drawable.pos_sku_default_bg);
                    textView.setTextColor(SkuGroupLayout.this.getResources().getColor(R.color.text_color_565656));
                }
                break;
                case STATE_DISABLED: {
                    textView.setSelected(false);
                    textView.setEnabled(false);
                    textView.setBackgroundResource(R.drawable.pos_sku_enable_bg);
                    textView.setTextColor(SkuGroupLayout.this.getResources().getColor(R.color.text_color_DBDBDB));
                }
                break;
                case STATE_SELECTED: {
                    textView.setSelected(true);
                    textView.setEnabled(true);
                    textView.setBackgroundResource(R.drawable.pos_sku_selected_bg);
                    textView.setTextColor(SkuGroupLayout.this.getResources().getColor(R.color.text_color_F5222D));
                }
                break;
            }
        }
    }

    /**
     * 单一规格sku自动选中
     */
    private void autoSelectSingleOptions() {
        // A group with exactly one value has its tag clicked in code, running the adapter's
        // handler; selectedTags was just emptied, so this selects rather than toggles off.
        if (tagViews == null) {
            return;
        }
        for (SkuTag[] groupTag : tagViews) {
            if (groupTag != null && groupTag.length == 1) {
                groupTag[0].textView.performClick();
            }
        }
    }

    /**
     * 同步所有选中sku的ui状态
     */
    private void markSelectedStates() {
        // Identity comparison marks only the one stored tag per group; the rest keep the state
        // resetViewStates gave them.
        for (int i = 0; i < tagViews.length; i++) {
            SkuTag[] group = tagViews[i];
            for (int j = 0; j < group.length; j++) {
                SkuTag tag = group[j];
                if (tag == selectedTags[i]) {
                    tag.setViewState(SkuTag.STATE_SELECTED);
                }
            }
        }
    }
}
