/*
 * Supplies a layout resource, maps an adapter position to a view type, creates a holder for a
 * parent and view type, and returns a holder for a given one.
 */
package fastadapter.callbacks;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderFactory {
    @LayoutRes
    int getLayoutRes();

    int resolveItemViewType(int position);

    RecyclerView.ViewHolder createViewRecyclerViewHolder(ViewGroup parent, int viewType);

    RecyclerView.ViewHolder wrapViewHolder(RecyclerView.ViewHolder viewHolder);
}
