/*
 * Declares the view, the presenter calls for loading and searching the set-meal service list, and
 * a callback for taps on an item's image.
 */
package com.quarinex.pos.presenter;

import android.widget.ImageView;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact;
import com.quarinex.pos.model.PosServiceSaleModel;

import callback.DataCallback;

public interface PosSetMealContract {
    interface View extends BaseRecyclerRefreshContact.View {
    }

    interface ServicePresenter extends BaseRecyclerRefreshContact.Presenter<PosServiceSaleModel> {
        void loadServices(DataCallback<PosServiceSaleModel> callback);

        /**
         * Sets the search keyword for the next loads of the list.
         */
        void searchServices(String keyword);
    }

    interface ImageClickListener {
        void onImageClick(ImageView imageView, PosServiceSaleModel model);
    }
}
