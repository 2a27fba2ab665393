/*
 * Declares the tool search screen. The presenter filters known tools by keyword and loads
 * hot-search keys with a default keyword. Results reach the view as untyped lists that mix item
 * models with divider and header models.
 */
package com.quarinex.tool.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.tool.model.LSHotDefaultKeyModel;

import java.util.List;

public class LSSearchToolsContract {

    public interface View extends BSBaseView {

        void showSearchResults(List results);

        void showEmptyResult(String keyError);

        void showHotKeys(List keyList);

        void setDefaultKey(LSHotDefaultKeyModel.DefaultKeyBean defaultKeyBean);

        void showMessage(String msg);
    }

    public interface SearchPresenter {

        void search(String key);

        void loadHotKeys();
    }
}
