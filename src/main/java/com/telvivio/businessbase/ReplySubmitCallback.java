/*
 * Sends text submitted in the reply dialog to the adapter's listView, with the bean's objectId as
 * the target id and its id as the program id; the text is dropped when listView is null.
 */
package com.telvivio.businessbase;

class ReplySubmitCallback implements SdeerReplayDialog.ReplySubmitListener {

    private final ReplyClickListener owner;

    public ReplySubmitCallback(ReplyClickListener replyClickListener) {
        this.owner = replyClickListener;
    }

    @Override
    public void submit(String content) {
        if (owner.adapter.listView != null) {
            owner.adapter.listView.replyToComment(owner.bean.getObjectId(), owner.bean.getId(), content);
        }
    }
}
