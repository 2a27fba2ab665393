/*
 * Contract for a paged list screen: it exposes its RecyclerView, the layout manager, the adapter
 * for items of type T, a refresh layout and an empty-state view.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.lsgc.order.base.EmptyViewLayout;
import com.quarinex.lsgc.order.base.RecyclerListAdapter;
import com.quarinex.lsgc.order.base.RefreshLayout;

public interface ListPageView<T> {
    RecyclerView.LayoutManager getLayoutManager();

    RecyclerView getRecyclerView();

    RecyclerListAdapter<T> getRecyclerAdapter();

    RefreshLayout getRefreshLayout();

    EmptyViewLayout getEmptyViewLayout();

}
