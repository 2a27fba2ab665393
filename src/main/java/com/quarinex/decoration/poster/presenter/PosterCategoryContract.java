/*
 * Defines how the poster category screen and its presenter talk to each other: the presenter
 * fetches template categories, and the view gets either the category list or a message.
 */
package com.quarinex.decoration.poster.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.poster.model.TemplateCategoryInfo;

import java.util.ArrayList;

public interface PosterCategoryContract {
    interface View extends BSBaseView {
        void showCategories(ArrayList<TemplateCategoryInfo> childPage);
        void showMessage(String msg);
    }

    interface Presenter {
        void getPosterTemplateList();
    }

}
