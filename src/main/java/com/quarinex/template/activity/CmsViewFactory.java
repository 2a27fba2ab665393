/*
 * Contract for deciding whether a numeric view type is available and building its RecyclerView
 * holder.
 */
package com.quarinex.template.activity;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CmsViewFactory {

    public abstract boolean isCmsView(int type, String goodsType);

    public abstract RecyclerView.ViewHolder createView(Context context, int type, String goodsType);

}
