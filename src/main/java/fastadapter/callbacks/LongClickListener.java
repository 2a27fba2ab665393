/*
 * Long-press callback receiving the view, which may be null, plus the adapter, the item and its
 * position, and returning a boolean to its caller.
 */
package fastadapter.callbacks;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 长按监听器
 *
 */
public interface LongClickListener<Model> {
    boolean onItemLongClick(@Nullable View v, RecyclerView.Adapter adapter, Model item, int position);
}
