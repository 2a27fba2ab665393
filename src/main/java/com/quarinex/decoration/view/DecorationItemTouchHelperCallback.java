/*
 * An ItemTouchHelper callback that lets editor rows be dragged up and down with a long press. Each
 * step of the drag is reported to the editor activity through onItemMoved with the from and to
 * adapter positions. Swiping is turned off.
 */
package com.quarinex.decoration.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.editer.activity.DecorationEditActivity;

/**
 * Long-press drag of the editor rows up and down; each move is handed to the editor, which reorders
 * its data. No swipe.
 */
public class DecorationItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final DecorationEditActivity activity;

    public DecorationItemTouchHelperCallback(DecorationEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A swipe flag of 0 turns swiping off, so onSwiped is never called.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // The method is called once for each row crossed, so dragging from row 1 to row 4 gives
        // the calls (1,2), (2,3) and (3,4).
        activity.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper that the move was accepted; the rows only swap on
        // screen if the editor notifies its adapter.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
