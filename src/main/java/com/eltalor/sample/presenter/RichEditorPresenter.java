/*
 * Holds the HTML body and title handed to the rich editor through a Bundle, and shows a confirm
 * dialog about unsaved changes. setBundle reads the "data" and "title" keys. Data that parses as a
 * JSON object or array is dropped to null, and other text has its line breaks stripped by
 * setHtmlContent. onCreate pushes the stored title to the view, so setBundle must run before
 * onCreate for the title to appear.
 */
package com.eltalor.sample.presenter;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.eltalor.mricheditor.R;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.dialog.BaseConfirmDialog;

import listener.ConfirmDialogListener;

public class RichEditorPresenter extends BSBasePresenterImpl<RichEditorContact.View> implements RichEditorContact.Presenter {
    private String htmlContent;
    private String title;

    /**
     * Builds a non-cancelable dialog from string resources. Only the cancel button acts, finishing
     * the activity through the view; confirm just closes the dialog and leaves the user in the
     * editor.
     */
    public void showUnsavedChangesDialog() {
        Context context = getView().provideContext();
        String titleText = context.getResources().getString(R.string.rich_editor_tips);
        String messageText = context.getResources().getString(R.string.rich_editor_modify_un_save_warning);

        String cancelText = context.getResources().getString(R.string.rich_editor_modify_discart);
        String confirmText = context.getResources().getString(R.string.rich_editor_modify_continue);

        BaseConfirmDialog confirmDialog = new BaseConfirmDialog.Builder()
                .title(titleText)
                .message(messageText)
                .cancelable(false)
                .cancelText(cancelText)
                .confirmText(confirmText)
                .listener(new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                        getView().finishActivity();
                    }
                })
                .build();
        getView().showErrorDialog(confirmDialog);
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        getView().setTitle(title);
    }

    public void setBundle(Bundle bundle) {
        if (bundle != null && bundle.containsKey("data")) {
            htmlContent = bundle.getString("data");

            // 判断是否是JSON格式字符串

            try {
                // Text that fastjson cannot parse throws JSONException, which is swallowed so the
                // content is kept. Parsed plain values such as numbers or strings are also kept;
                // only objects and arrays clear it.
                Object parse = JSON.parse(htmlContent);
                if (parse instanceof JSONObject || parse instanceof JSONArray) {
                    htmlContent = null;
                }
            } catch (JSONException e) {
            }

            // 原有的换行符号删除
            setHtmlContent(htmlContent);
        }
        // Read independently of "data", so a bundle with only a title still sets it.
        if (bundle != null && bundle.containsKey("title")) {
            title = bundle.getString("title");
        }
    }

    public void setHtmlContent(String htmlContent) {
        // Example: "<p>a</p>\r\n<p>b</p>" becomes "<p>a</p><p>b</p>"; null passes through
        // unchanged.
        this.htmlContent = htmlContent != null ? htmlContent.replaceAll("[\r\n]+", "") : htmlContent;
    }
}
