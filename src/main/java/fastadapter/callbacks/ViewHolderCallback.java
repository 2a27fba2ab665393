/*
 * Lifecycle hooks for a RecyclerView holder: attach, bind, unbind and recycle each receive the
 * holder and an adapter position. onFailedToRecycle also returns a boolean to the caller.
 */
package fastadapter.callbacks;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 负责处理 viewholder 的生命周期
 *
 */
public interface ViewHolderCallback {
    void unbind(RecyclerView.ViewHolder holder, int position);
    void bind(RecyclerView.ViewHolder holder, int position);
    void recycle(RecyclerView.ViewHolder holder, int position);
    void attach(RecyclerView.ViewHolder holder, int position);

    boolean onFailedToRecycle(RecyclerView.ViewHolder holder, int position);
}
