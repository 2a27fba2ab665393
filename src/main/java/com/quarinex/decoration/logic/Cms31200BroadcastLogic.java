/*
 * Edits an icon and a list of text lines with links. modules reads style.icon and data.broadcast
 * and builds an icon model or add-image placeholder, one text model per broadcast entry, and an
 * add-text button. rebuildModules keeps that order after each change. addText appends a blank
 * line, and delete removes a line only after a confirm dialog. handleCommit reports an empty line,
 * and handle writes the icon into style and the non-empty lines into broadcast, then posts a
 * ReloadDataEvent. modules must run first, because it sets the lists, data and aspect values the
 * other methods read.
 */
package com.quarinex.decoration.logic;

import android.os.Build;
import android.text.TextUtils;

import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.editer.event.ReloadDataEvent;
import com.quarinex.decoration.editer.model.AddImageModel;
import com.quarinex.decoration.editer.model.AddTextButtonModel;
import com.quarinex.decoration.editer.model.BaseEditModel;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.editer.model.EditImageSquareModel;
import com.quarinex.decoration.editer.model.EditTextModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import listener.ConfirmDialogListener;
import logging.Logger;
import util.DensityUtil;

public class Cms31200BroadcastLogic extends AbsLogic {

    private List<Object> modules;
    private AddImageModel addImageModel;
    private EditImageSquareModel editImageModel;
    private List<EditTextModel> editTextModels;
    private AddTextButtonModel addTextButtonModel;
    private JSONObject data;
    /**
     * Set in modules() before any model is built; setAspectRatio reads these fields, so they are 0
     * if it runs earlier.
     */
    private int aspectX;
    private int aspectY;

    @Override
    public String getTemplteId() {
        return "31200-banner";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public List rebuildModules() {
        modules.clear();
        if (editImageModel != null) {
            modules.add(editImageModel);
        } else {
            modules.add(addImageModel);
        }
        modules.addAll(editTextModels);
        // The add-text button always ends the list, after every text line.
        modules.add(addTextButtonModel);
        return modules;
    }

    @Override
    public void setAspectRatio(BaseEditModel editModel) {
        editModel.setAspectX(aspectX);
        editModel.setAspectY(aspectY);
    }

    @Override
    public void addImage(String url) {
        super.addImage(url);
        // Replaces any earlier icon model; its size is 60 dp, converted to pixels.
        editImageModel = new EditImageSquareModel(url);
        editImageModel.setSize(DensityUtil.dp2px(60.0F));
        editImageModel.setData(new JSONObject());
        editImageModel.setOmissible(false);
        editImageModel.setLinkEditable(false);
        editImageModel.setTemplateId(getTemplteId());
        setAspectRatio(editImageModel);
        send(rebuildModules());
    }

    @Override
    public void addText() {
        // Starts with an empty JSONObject and no text, so handle leaves it out of broadcast until
        // text is entered.
        EditTextModel model = new EditTextModel();
        model.setData(new JSONObject());
        editTextModels.add(model);
        send(rebuildModules());
    }

    @Override
    public void delete(EditTextModel model) {
        super.delete(model);
        // The model is removed only in onConfirm, so cancelling leaves the list unchanged.
        ConfirmDialogListener listener = new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                editTextModels.remove(model);
                send(rebuildModules());
            }

            @Override
            public void onCancel() {

            }
        };

        BaseConfirmDialog dialog = new BaseConfirmDialog.Builder().title("")
                .cancelable(false)
                .cancelable(true)
                .listener(listener)
                .build();
        // The dialog is shown through the presenter's view, and the actual removal waits for the
        // listener.
        presenter.getView().showErrorDialog(dialog);
    }

    @Override
    public boolean handleCommit() {
        // Returns true at the first line whose text is empty, after showing a toast. It returns
        // false only when every line has text, and also when there are no lines.
        for (EditTextModel editModel : editTextModels) {
            if (TextUtils.isEmpty(editModel.getText())) {
                presenter.getView().showToast("" );
                return true;
            }
        }
        return false;
    }

    @Override
    public List modules(JSONObject data) {
        this.data = data;
        modules = new ArrayList<>();
        editTextModels = new ArrayList<>();

        if (Build.BRAND.contains("") || Build.MODEL.contains("") || Build.MANUFACTURER.contains("")) {
            aspectX = 9998;
            aspectY = 9999;
        } else {
            aspectX = 1;
            aspectY = 1;
        }

        // The icon comes from data.data.style, a sibling of the data.data.data object that holds
        // broadcast.
        JSONObject obj = data.optJSONObject("data");
        JSONObject item = null;
        JSONObject style = null;
        if (obj != null) {
            item = obj.optJSONObject("data");
            style = obj.optJSONObject("style");
        }
        JSONArray broadcast = null;
        if (item != null) {
            broadcast = item.optJSONArray("broadcast");
        }

        String icon = "";
        if (style != null) {
            icon = style.optString("icon");
        }
        // A missing or empty icon gives the add-image placeholder instead of an icon model.
        if (TextUtils.isEmpty(icon)) {
            addImageModel = new AddImageModel();
            addImageModel.setTemplateId(getTemplteId());
            setAspectRatio(addImageModel);
            modules.add(addImageModel);
        } else {
            editImageModel = new EditImageSquareModel();
            editImageModel.setSize(DensityUtil.dp2px(60.0F));
            editImageModel.setImage(icon);
            editImageModel.setOmissible(false);
            editImageModel.setLinkEditable(false);
            editImageModel.setTemplateId(getTemplteId());
            setAspectRatio(editImageModel);
            modules.add(editImageModel);
        }

        // A missing broadcast array gives one blank line so editing can start at once, but an
        // empty array gives zero lines.
        if (broadcast != null) {
            for (int i = 0; i< broadcast.length(); i++) {
                JSONObject json = broadcast.optJSONObject(i);
                EditTextModel model = new EditTextModel(json.optString("text"));
                model.setLink(json.optString("link"));
                // The entry's own object is kept, so handle updates it in place and other fields
                // are preserved.
                model.setData(json);
                editTextModels.add(model);
            }
        } else {
            EditTextModel model = new EditTextModel();
            model.setData(new JSONObject());
            editTextModels.add(model);
        }
        modules.addAll(editTextModels);

        addTextButtonModel = new AddTextButtonModel("");
        modules.add(addTextButtonModel);
        return modules;
    }


    @Override
    public Object handle() {
        try {
            // Rebuilt from scratch on each save; lines with empty text are dropped rather than
            // saved.
            JSONArray broadcast = new JSONArray();
            if (editImageModel != null && !TextUtils.isEmpty(editImageModel.getImage())){
                JSONObject activitySubject = this.data.optJSONObject("data");
                JSONObject style = activitySubject.optJSONObject("style");
                // A missing style object is created and attached before the icon is stored, but
                // data.data itself must exist here.
                if (style == null) {
                    style = new JSONObject();
                    activitySubject.put("style", style);
                }
                style.put("icon", editImageModel.getImage());
            }
            for (EditTextModel editModel : editTextModels) {
                JSONObject json = editModel.getData();
                if (!TextUtils.isEmpty(editModel.getText())) {
                    json.put("text", editModel.getText());
                    json.put("link", editModel.getLink());
                    broadcast.put(json);
                }
            }
            // getJSONObject throws when a level is missing; by then the icon may already be
            // written, while the ReloadDataEvent is skipped.
            data.getJSONObject("data").getJSONObject("data").put("broadcast", broadcast);
            Logger.e("" + data.toString());
            EventBusHelper.post(new ReloadDataEvent(getPresenter().getView().provideId()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }


}
