/*
 * Declares the tools menu screen. The presenter loads, refreshes and saves menus and fetches
 * untreated order counts. The view receives the built model, clear and error signals, save results
 * and the order-count map.
 */
package com.quarinex.tool.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.tool.model.LSB2BToolsModel;

import java.util.Map;

public interface LSB2BToolsContract {

    interface View extends BSBaseView {

        void showModel(LSB2BToolsModel model);

        void clearContent();

        void showLoadError();

        void onMenuSaved();

        void onMenuSaveError(String msg);

        void setOrderNumber(Map<String, String> orderNumberResult);
    }

    interface MelviTecPresenter {

        void saveMenu(LSB2BToolsModel dataModel);

        void refresh(boolean force);

        void loadMenu();

        String getCmsUrl();

        void getMenuUntreatedTaskNum();
    }
}
