/*
 * Handles the choice made in the poster code menu. Id "1" starts the album picker with the poster
 * view's single-photo crop options. Any other id routes to a web page. Everything it needs is
 * reached through the ChoiceClickListener that created it.
 */
package com.quarinex.decoration.poster.view;

import android.app.Activity;
import android.text.TextUtils;

import com.quarinex.album.AlbumHelper;
import com.quarinex.album.AlbumSelectionCreator;
import com.quarinex.decoration.marketing.dialog.BaseMenuDialogV2;
import com.quarinex.decoration.marketing.model.BaseMenuInfo;
import com.quarinex.router.Router;

class ChoiceCallback implements BaseMenuDialogV2.ItemSelectListener {
    public final ChoiceClickListener listener;

    public ChoiceCallback(ChoiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(BaseMenuInfo menuInfo) {
        // "1" picks an image from the album, anything else opens the mini program code generator
        if (TextUtils.equals("1", menuInfo.getId())) {
            AlbumSelectionCreator creator = AlbumHelper.createSelectionCreator().setOptions(listener.posterView.options);
            // The context is cast to Activity, so the listener must hold an Activity context. The
            // element's params id goes along as the second argument of the gallery request.
            creator.startGalleryForResult((Activity) listener.context,listener.posterView.paramsInfo.getId());
        } else {
            Router.getInstance().build("http://app.daldenia.cn/m/module/minicode-m/generate").navigation(listener.context);

        }

    }
}
