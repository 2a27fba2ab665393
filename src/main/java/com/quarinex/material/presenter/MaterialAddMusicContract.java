/*
 * Pairs a presenter that requests the music list with a view that receives either the list or an
 * error message.
 */
package com.quarinex.material.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.material.model.Material;

import java.util.ArrayList;

public interface MaterialAddMusicContract {
    interface Presenter {
        void getMusicList();
    }

    interface View extends BSBaseView {
        void setMusicList(ArrayList<Material> list);

        void showError(String errorMsg);
    }
}
