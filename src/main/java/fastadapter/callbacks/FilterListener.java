/*
 * Callback told when filtering is reset and when filtered results are published; both the
 * constraint and the result list may be null.
 */
package fastadapter.callbacks;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 复写这个方法会接收到resset和过滤后的结果事件
 *
 */
public interface FilterListener<Model> {
    void reset();

    void publishResults(@Nullable CharSequence constraint, @Nullable List<Model> results);
}
