/*
 * Fills the banner with the image links of a home banner node. A tap on an item goes through the
 * shared home link click handling, and the item's link is then opened with the app router.
 */
package com.quarinex.material.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.component.internal.Internal;
import com.quarinex.component.view.banner.BannerItemClickListener;
import com.quarinex.component.view.banner.BannerLayout;
import com.quarinex.material.adapter.MaterialHomeAdapter;
import com.quarinex.material.model.home.MaterialHomeBannerNode;
import com.quarinex.material.model.home.MaterialHomeImageLink;

/**
 * The banner of the material home page; a tap opens the banner's link, with the same privilege
 * checks as the other home entries.
 */
public class MaterialHomeBannerView extends BannerLayout {

    public MaterialHomeBannerView(Context context) {
        super(context);
    }

    public MaterialHomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(MaterialHomeBannerNode node) {
        // A null node or a null list returns before setBannerList, so whatever the banner showed
        // before stays in place.
        if (node == null || node.list == null) {
            return;
        }
        setBannerList(node.list, new BannerItemClickListener<MaterialHomeImageLink>() {
            @Override
            public void onItemClick(ViewGroup container, View view, int position, MaterialHomeImageLink item) {
                // A new LinkClickListener is built for each tap and its onClick is called at once.
                // The router call sits only in its onLinkClick override, so the link opens only
                // when that listener reaches onLinkClick.
                new MaterialHomeAdapter.LinkClickListener(getContext(), item) {
                    @Override
                    public void onLinkClick(Context context, MaterialHomeImageLink link) {
                        Internal.getInstance().getRouter().kwOpenRouter(context, link.getLink());
                    }
                }.onClick(view);
            }
        });
    }
}
