/*
 * Refresh-list view contract that also hands the current search keywords to the presenter.
 */
package com.quarinex.decoration.editer.presenter;

public interface DecorationBDProductContract {

    interface View extends com.quarinex.common.base.refresh.BaseRecyclerRefreshContact.View {

        String getKeyWords();
    }
}
