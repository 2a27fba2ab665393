/*
 * Declares the template editor's view callbacks and presenter actions. The actions cover saving a
 * single page, saving or publishing the whole template, renaming, changing the theme and deleting.
 * The view receives a success callback for saving, a separate error callback for updating, saving
 * and publishing, and a generic message. hideLoading and syncCurrentTheme have empty default
 * bodies, so a view only overrides them when it needs them.
 */
package com.quarinex.decoration.theme.presenter;

import com.quarinex.common.base.BSBaseView;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;
import com.quarinex.decoration.theme.model.DecorationUpdateThemeInfo;

public interface DecorationEditContract {

    interface View extends BSBaseView {

        void showMessage(String message);

        void showUpdateError(String errorInfo);

        void showSaveError(String errorInfo);

        void showPublishError(String errorInfo);

        void onSaveSuccess();

        /**
         * The empty default lets views without a loading indicator skip this method.
         */
        default void hideLoading() {

        }

        /** Implemented by the screens that show it; others ignore it. */
        default void syncCurrentTheme() { }
    }

    interface EditPresenterActions {

        /**
         * The page is passed both as the template object with one of its pages and as plain site,
         * page and pages strings.
         */
        void saveTemplatePage(DecorationTemplatesInfo editData, DecorationTemplatesInfo
                .TemplatePageInfo pageInfo, String siteId, String pageId, String pages);

        void publishTemplate();

        void saveTemplate(String siteId, DecorationTemplatesInfo info);

        void updateTemplateName(String siteId, String newName);

        /**
         * Theme changes take the same site and page identifiers as page saves, plus a platform
         * number.
         */
        void updateTheme(String siteId, DecorationUpdateThemeInfo theme, String pageId, String
                platformNum);

        void deleteTemplate(DecorationTemplatesInfo info);

    }

}
