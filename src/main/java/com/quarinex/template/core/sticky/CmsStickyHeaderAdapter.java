/*
 * Contract that a RecyclerView adapter implements so a sticky overlay can create, bind and find
 * pinned header rows by adapter position.
 */
package com.quarinex.template.core.sticky;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface CmsStickyHeaderAdapter<VH extends RecyclerView.ViewHolder> {

    VH onCreateStickyViewHolder(@NonNull ViewGroup parent, int viewType);

    int getItemViewType(int position);

    boolean isStickyItem(int position);

    void onBindStickyViewHolder(@NonNull VH holder, int position);

    boolean isHasStickyItem();
}
