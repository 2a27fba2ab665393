/*
 * Routes RecyclerView lifecycle events to the project's ViewHolder type, using the item view's
 * tags as shared state. attach fetches the item by position from the adapter stored under the
 * adapter tag and stores it under the item tag; bind, recycle and onFailedToRecycle read that item
 * tag. unbind clears both tags, so attach must run before the other calls find an item. Holders of
 * other types, or holders with no tagged item, are ignored.
 */
package fastadapter.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsFastAdapter;
import com.quarinex.adapter.holder.ViewHolder;
import com.quarinex.component.R;

public class DefaultViewHolderCallback<Model> implements ViewHolderCallback {


    @Override
    public boolean onFailedToRecycle(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder itemViewHolder = (ViewHolder) holder;
            Object item = holder.itemView.getTag(R.id.fastadapter_item);
            if (item != null) {
                return itemViewHolder.onFailedToRecycle(item);
            }
        }
        // Reports false when the holder is not a ViewHolder or carries no tagged item.
        return false;
    }

    @Override
    public void unbind(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            Object item = holder.itemView.getTag(R.id.fastadapter_item);
            if (item != null) {
                ((ViewHolder) holder).unbind(item);
                // After both tags are cleared, bind and recycle do nothing, and attach also finds
                // no adapter until the adapter tag is set again.
                holder.itemView.setTag(R.id.fastadapter_item, null);
                holder.itemView.setTag(R.id.fastadapter_item_adapter, null);
            }
        }
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            Object item = holder.itemView.getTag(R.id.fastadapter_item);
            if (item != null) {
                ((ViewHolder) holder).bind(item);
            }
        }
    }

    @Override
    public void recycle(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holderItem = (ViewHolder) holder;
            Object item = holder.itemView.getTag(R.id.fastadapter_item);
            if (item != null) {
                holderItem.recycle(item);
            }
        }
    }

    @Override
    public void attach(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder itemViewHolder = (ViewHolder) holder;
            Object adapter = holder.itemView.getTag(R.id.fastadapter_item_adapter);
            // The adapter tag must hold an AbsFastAdapter, and position is passed straight to its
            // getItem; any other tag value makes attach do nothing.
            if (adapter instanceof AbsFastAdapter) {
                Object item = ((AbsFastAdapter) adapter).getItem(position);
                if (item != null) {
                    itemViewHolder.attach(item);
                    holder.itemView.setTag(R.id.fastadapter_item, item);
                }
            }
        }
    }
}
