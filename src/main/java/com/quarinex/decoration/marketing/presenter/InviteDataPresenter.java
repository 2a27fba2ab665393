/*
 * Keeps one InviteData for the screen, starting from an empty instance that a non-null
 * "invite_data" parcelable from the Bundle replaces. setBundle always pushes the current data to
 * the View, even when no Bundle is given. commit posts that data in a SaveInviteDataEvent through
 * the event bus and then finishes the activity.
 */
package com.quarinex.decoration.marketing.presenter;

import android.os.Bundle;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.marketing.event.SaveInviteDataEvent;
import com.quarinex.decoration.marketing.model.InviteData;

public class InviteDataPresenter extends BSBasePresenterImpl<InviteDataContract.View> implements InviteDataContract.InviteDataOperations {
    private InviteData recommendData = new InviteData();

    @Override
    public void commit() {
        SaveInviteDataEvent event = new SaveInviteDataEvent();
        event.setRecommendData(recommendData);
        EventBusHelper.post(event);
        getView().finishActivity();
    }

    public InviteData getRecommendData() {
        return recommendData;
    }

    public void setRecommendData(InviteData recommendData) {
        this.recommendData = recommendData;
    }

    public void setBundle(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey("invite_data")) {
                // A present key holding null keeps the empty default instead of storing null.
                if (bundle.getParcelable("invite_data") != null) {
                    recommendData = bundle.getParcelable("invite_data");
                }
            }
        }
        getView().showInviteData(recommendData);
    }
}
