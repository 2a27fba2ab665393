package com.quarinex.template.activity.core.sticky;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Contract for an adapter whose rows can be pinned by StickyHeaderLayout; the layout only drives
 * adapters that implement it and uses a LinearLayoutManager.
 */
public interface CmsStickyHeaderAdapter<VH extends RecyclerView.ViewHolder> {

  /**
   * @return whether has sticky header
   */
  boolean isHasStickyItem();

  /**
   * @param position position in adapter
   * @return whether is sticky header
   */
  boolean isStickyItem(int position);

  /**
   * @param parent parent of header
   * @param viewType viewType of header
   * @return header ViewHolder
   */
  VH onCreateStickyViewHolder(@NonNull ViewGroup parent, int viewType);

  /**
   * @param viewholder viewHolder
   * @param position position in adapter
   */
  void onBindStickyViewHolder(@NonNull VH viewholder, int position);

  /**
   * Used to pick the view type when the layout creates a pinned copy of the row at a position.
   */
  int getItemViewType(int position);
}
