/*
 * Contract for a tag list screen: its presenter loads, deletes and commits tag selections and
 * reports when the selection is full, while the view reuses the refreshable recycler view
 * contract.
 */
package com.quarinex.decoration.marketing.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.decoration.marketing.model.TagItem;

import callback.DataCallback;

public interface TagListContract {
    interface Presenter {
        boolean isSelectionFull();

        void loadTags(DataCallback<Object> callback);

        void commit();

        void deleteTag(TagItem item);
    }

    interface View extends BaseRecyclerRefreshContact.View {
    }
}
