/*
 * Edits the title of one decoration module whose JSON is kept in preferences. setBundle must run
 * before onCreate: it reads the module id and data key and loads the stored JSON by that key.
 * loadData then parses that JSON, fills the view with the current title and hands the JSON to
 * Cms1000000Logic. save sets the edited title through that logic, writes jsonData's text back
 * under the same key and posts a CmsDataKeyHolder on the event bus before closing. hasModifyUnSave
 * and showExitConfirm guard against leaving with changes.
 */
package com.quarinex.decoration.editer.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import app.shared.PrefsUtil;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.R;
import com.quarinex.decoration.logic.Cms1000000Logic;

import listener.ConfirmDialogListener;

import org.json.JSONObject;

import decoration.model.CmsDataKeyHolder;
import log.Logger2;

public class DecorationTitleEditPresenter extends BSBasePresenterImpl<DecorationTitleEditContract.View> implements DecorationTitleEditContract.Presenter {
    public String moduleId;
    public String logicDataKey;
    public String logicJson;
    public JSONObject jsonData;
    public Cms1000000Logic cmsLogic;

    public String originalTitle;

    @Override
    public void onCreate() {
        super.onCreate();
        loadData();
    }

    private void loadData() {
        cmsLogic = new Cms1000000Logic();
        getView().setTitle(cmsLogic.getTitle());
        // Missing or malformed JSON, or a missing data object, throws and is swallowed. That
        // leaves originalTitle null and the edit box unfilled, and cmsLogic.modules is skipped.
        try {
            jsonData = new JSONObject(logicJson);
            originalTitle = jsonData.optJSONObject("data").optString("title");
            getView().setEditTextContent(originalTitle);
            cmsLogic.modules(jsonData);
        } catch (Exception ignored) {
        }
    }

    public void clearEditText() {
        getView().setEditTextContent(null);
    }

    @Override
    public void showExitConfirm() {
        // Confirming closes the screen without saving; cancelling does nothing.
        ConfirmDialogListener listener = new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                getView().finishActivity();
            }

            @Override
            public void onCancel() {

            }
        };

        String content = getView().provideContext().getResources().getString(R.string.decoration_edit_modify_un_save_warning);
        String title = getView().provideContext().getResources().getString(R.string.decoration_tips);
        getView().showErrorDialog(BaseConfirmDialog.newInstance(title, content, false, listener));
    }

    @Override
    public boolean hasModifyUnSave() {
        // TextUtils.equals is null-safe, so after a failed load, where originalTitle is null, any
        // non-null text counts as a change.
        return !TextUtils.equals(getView().getTitleName(), originalTitle);
    }

    @Override
    public void setBundle(Bundle bundle) {
        // The data key is read only when the module id key is present; without it, nothing is
        // loaded from preferences and logicJson stays null.
        if (bundle != null && bundle.containsKey("decoration_edit_module_id")) {
            moduleId = bundle.getString("decoration_edit_module_id");
            logicDataKey = bundle.getString("decoration_edit_logic_data_key");
        }
        if (!TextUtils.isEmpty(logicDataKey)) {
            logicJson = PrefsUtil.getString5(logicDataKey);
        }
    }

    @Override
    public void save() {
        // Returns before touching cmsLogic or the view if the view has been detached.
        if (!isViewAttached()) {
            return;
        }
        cmsLogic.setTitle(getView().getTitleName());
        cmsLogic.handle();
        // jsonData is null when parsing failed; then nothing is stored or posted, but the screen
        // still closes.
        if (jsonData != null) {
            Logger2.log(jsonData.toString()+"");
            PrefsUtil.putString4(logicDataKey, jsonData.toString());
            CmsDataKeyHolder cmsDataKeyHolder = new CmsDataKeyHolder();
            cmsDataKeyHolder.setCmsDataKey(logicDataKey);
            // Only the key is posted on the event bus; the JSON itself is passed through
            // preferences.
            EventBusHelper.post(cmsDataKeyHolder);
        }

        getView().finishActivity();
    }
}
