/*
 * View side of a notice list: it receives either the loaded NoticeSessionMsg list or an error
 * message text.
 */
package com.quarinex.im.model;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;

import java.util.List;

public interface NoticeMsgMvpView extends BaseRecyclerRefreshContact.View {
    void showError(String message);

    void showNotices(List<NoticeSessionMsg> notices);
}
