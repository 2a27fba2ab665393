/*
 * Contract for building RecyclerView holders: isCmsView reports whether a view type and schema can
 * be built, and createView builds the holder.
 */
package com.quarinex.template;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CmsViewFactory {

    public abstract boolean isCmsView(int viewType, String schema);

    public abstract RecyclerView.ViewHolder createView(Context context, int viewType, String schema);
}
