/*
 * Opens a reply dialog for one comment row and gives the dialog a ReplySubmitCallback that points
 * back here. This lets the submitted text be sent, together with this row's bean, through the
 * adapter's listView.
 */
package com.telvivio.businessbase;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

class ReplyClickListener implements View.OnClickListener {
    public final PendingReplyListAdapter adapter;
    public final PendingReplyList.ContentListBean bean;


    public ReplyClickListener(PendingReplyListAdapter adapter, PendingReplyList.ContentListBean bean) {
        this.adapter = adapter;
        this.bean = bean;

    }

    @Override
    public void onClick(View v) {
        // Nothing opens unless the adapter's context is a FragmentActivity, whose support fragment
        // manager shows the dialog.
        if (PendingReplyListAdapter.getReplyContext(adapter) instanceof FragmentActivity) {
            SdeerReplayDialog contactProxyDialog = SdeerReplayDialog.newInstance(new ReplySubmitCallback(this));
            contactProxyDialog.show(((FragmentActivity) PendingReplyListAdapter.getReplyHostContext(adapter)).getSupportFragmentManager(), null);
        }
    }
}
