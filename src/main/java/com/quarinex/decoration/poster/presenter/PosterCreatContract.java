/*
 * Contract for the poster creation screen. The presenter loads the editable parameters for one
 * poster type, the background image, the share image, a QR code bitmap and the merchant short
 * name, and reports each result through the matching view callback.
 */
package com.quarinex.decoration.poster.presenter;

import android.graphics.Bitmap;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.decoration.poster.model.ParamsInfo;

import java.util.ArrayList;

public interface PosterCreatContract {
    interface View extends BSBaseView {

        void showParams(ArrayList<ParamsInfo> data);

        void showQcode(Bitmap bitmap);

        void showMessage(String msg);

        void showSharePic(BBSSharePicEntry bBSSharePicEntry);

        void showBgImage(Bitmap bitmap);

        void getShortNameSuccess();
    }

    interface Presenter {
        void getPosterParams(String posterUrl, String posterType);

        void loadBgImage(String bgUrl);

        void loadSharePic(String posterUrl);
        void getQcode();
        void getShortName();
    }

}
