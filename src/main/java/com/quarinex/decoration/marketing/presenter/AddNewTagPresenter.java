/*
 * Submits the tag built by the view to the marketing API. On success it broadcasts the same tag
 * object on the event bus and closes the screen. A failed response or a thrown error is shown as a
 * toast.
 */
package com.quarinex.decoration.marketing.presenter;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.marketing.model.AddNewTag;

import io.reactivex.functions.Consumer;

import decoration.marketing.api.MarketingApi;
import network.ServiceFactory;
import params.ApiParams;

/**
 * The service is created once per presenter instance, and every commit reuses it.
 */
public class AddNewTagPresenter extends BSBasePresenterImpl<AddNewTagContract.View> implements AddNewTagContract.Presenter {

    private MarketingApi service = ServiceFactory.createService(MarketingApi.class);

    @Override
    public void commit() {

        // The tag is read from the view at submit time, so any edits made before commit() is
        // called are included.
        AddNewTag newTag = getView().getNewTag();

        service.postAddTag(ApiParams.ADD_NEW_TAG, newTag)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseDataEntity3>() {
                    @Override
                    public void accept(BaseDataEntity3 baseDataEntity) throws Exception {

                        getView().hideLoadingProgress();

                        // A response can arrive without an error but still be unsuccessful; that
                        // case shows the server message and keeps the screen open.
                        if (baseDataEntity.isSuccessful()) {

                            // The submitted tag itself is posted as the event, so subscribers
                            // receive exactly what was sent rather than a server copy.
                            EventBusHelper.post(newTag);

                            getView().finishActivity();

                        } else {

                            getView().showToast(baseDataEntity.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Network or transformer errors reach this consumer; the toast shows the
                        // throwable's own message.
                        getView().showToast(throwable.getMessage());

                        getView().hideLoadingProgress();
                    }
                });

    }

}
