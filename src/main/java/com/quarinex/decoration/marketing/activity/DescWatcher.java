/*
 * Writes the edited description into the edit screen's presenters after each text change: into the
 * request every time, and into a response only once one has been loaded.
 */
package com.quarinex.decoration.marketing.activity;

import android.text.Editable;

import com.quarinex.decoration.marketing.presenter.GroupBuyingPresenter;

// keeps the description of the request and the loaded response in sync with the input
class DescWatcher extends GroupBuyingEditActivity.EmptyTextWatcher {

    public final GroupBuyingEditActivity activity;

    public DescWatcher(GroupBuyingEditActivity activity) {
        // EmptyTextWatcher is an inner class of GroupBuyingEditActivity, so its constructor needs
        // an enclosing instance, which this qualified super call supplies.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        GroupBuyingPresenter picPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getPicPresenter(activity);
        picPresenter.getRequest().setDesc(editable.toString());

        GroupBuyingPresenter displayPresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getDisplayPresenter(activity);
        // The response copy is written only when the display presenter already holds a response,
        // while the request copy is written on every change.
        if (displayPresenter.getResponse() != null) {
            GroupBuyingPresenter sharePresenter = (GroupBuyingPresenter) GroupBuyingEditActivity.getSharePresenter(activity);
            sharePresenter.getResponse().setDesc(editable.toString());
        }
    }

}
