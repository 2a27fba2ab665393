/*
 * Builds the tags for one attribute row of a SkuGroupLayout and handles their clicks. Each getView
 * wraps a value in a SkuTag, gives it the SKUs listed under its text in skusByAttr and stores it
 * in the row's shared tags array. Its click handler toggles the row's slot in selectedTags, then
 * refreshes every tag's state and the reported SKU.
 */
package com.quarinex.pos.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quarinex.component.view.flowlayout.FlowLayout;
import com.quarinex.component.view.flowlayout.TagAdapter;
import com.quarinex.component.view.flowlayout.TagFlowLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.model.SpuDetailBean;

import java.util.List;

class SkuTagAdapter extends TagAdapter<SpuDetailBean.SpuSkulistBean.SkusaleattrBean> {

    private final SkuGroupLayout skuGroupLayout;
    private final LayoutInflater inflater;
    private final TagFlowLayout flowLayout;
    private final int parentIndex;
    private final SkuGroupLayout.SkuTag[] tags;

    public SkuTagAdapter(SkuGroupLayout skuGroupLayout, List<SpuDetailBean.SpuSkulistBean.SkusaleattrBean> list, LayoutInflater inflater, TagFlowLayout tagFlowLayout, int index, SkuGroupLayout.SkuTag[] childViews) {
        super(list);
        this.skuGroupLayout = skuGroupLayout;
        this.inflater = inflater;
        this.flowLayout = tagFlowLayout;
        this.parentIndex = index;
        this.tags = childViews;
    }

    @Override
    public View getView(FlowLayout parent, int position, SpuDetailBean.SpuSkulistBean.SkusaleattrBean attrBean) {
        TextView tv = (TextView) inflater.inflate(R.layout.pos_view_item_tag, flowLayout, false);
        final SkuGroupLayout.SkuTag tag = skuGroupLayout.new SkuTag(tv, attrBean.getAttrdesc());
        // A description absent from skusByAttr yields null, leaving the tag with no SKU ids.
        tag.setSkus(skuGroupLayout.skusByAttr.get(attrBean.getAttrdesc()));
        tag.setIndex(position);
        tag.setParentIndex(parentIndex);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SkuGroupLayout.SkuTag[] selectedTags = skuGroupLayout.selectedTags;
                // Clicking the tag already chosen in this row clears the row; clicking another one
                // replaces it.
                if (selectedTags[parentIndex] == tag) {
                    selectedTags[parentIndex] = null;
                } else {
                    selectedTags[parentIndex] = tag;
                }

                // Order matters: states are wiped, chosen tags marked, incompatible ones disabled
                // over that, and only then is the listener told.
                SkuGroupLayout.resetTagStates(skuGroupLayout);

                SkuGroupLayout.markSelectedTags(skuGroupLayout);

                SkuGroupLayout.disableIncompatibleTags(skuGroupLayout);

                SkuGroupLayout.notifySelectionChanged(skuGroupLayout);
            }
        });

        // This also fills tagViews[parentIndex], which holds the same array.
        tags[position] = tag;

        return tag.getTextView();
    }
}
