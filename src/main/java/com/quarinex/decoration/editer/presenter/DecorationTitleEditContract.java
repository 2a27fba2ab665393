/*
 * Declares the title-editing contract: the view supplies the typed title and shows text and a
 * screen title, while the presenter loads from a bundle, saves and checks for unsaved edits.
 */
package com.quarinex.decoration.editer.presenter;

import android.os.Bundle;

import com.quarinex.common.base.BSBaseView;

public interface DecorationTitleEditContract {

    interface View extends BSBaseView {

        String getTitleName();

        void setEditTextContent(String content);

        void setTitle(String title);

    }

    interface Presenter {
        void showExitConfirm();
        boolean hasModifyUnSave();

        void save();

        void setBundle(Bundle bundle);
    }
}
