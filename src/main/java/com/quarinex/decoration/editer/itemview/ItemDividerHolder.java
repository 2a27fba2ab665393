/*
 * Holds a divider row that has no data to bind and no listeners.
 */
package com.quarinex.decoration.editer.itemview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDividerHolder extends RecyclerView.ViewHolder {
    public ItemDividerHolder(View itemView) {
        super(itemView);
    }
}
