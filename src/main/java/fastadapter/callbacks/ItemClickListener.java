/*
 * Click callback receiving the clicked view, which may be null, plus the adapter, the item and its
 * position.
 */
package fastadapter.callbacks;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public interface ItemClickListener<Model> {
    void onItemClick(@Nullable View v, RecyclerView.Adapter adapter, Model item, int position);
}
