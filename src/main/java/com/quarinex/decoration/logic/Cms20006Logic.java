/*
 * Edits an icon plus a growing list of text entries with links. modules reads the icon from
 * data.style.icon and the entries from data.data.list, producing an image model, one EditTextModel
 * per entry and a trailing add-text button. addText, addImage and delete change that state and
 * resend the rebuilt list through send. handleCommit checks that every entry has text, and handle
 * writes the icon and the non-empty entries back into the JSON. modules must run first, since it
 * creates the entry list and stores the data object.
 */
package com.quarinex.decoration.logic;

import android.os.Build;
import android.text.TextUtils;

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

import util.DensityUtil;

public class Cms20006Logic extends AbsLogic {

    private AddImageModel addImageModel;
    private EditImageSquareModel editImageModel;
    /**
     * Entry order here is both the on-screen order, between the image and the button, and the
     * order saved by handle.
     */
    private List<EditTextModel> editTextModels;
    private AddTextButtonModel addTextButtonModel;
    private JSONObject data;
    private List<Object> modules;

    @Override
    public void addText() {
        EditTextModel editTextModel = new EditTextModel();
        // This empty object becomes the JSON entry that handle later fills and appends.
        editTextModel.setData(new JSONObject());
        editTextModels.add(editTextModel);
        send(rebuildModules());
    }

    @Override
    public void addImage(String type) {
        super.addImage(type);
        editImageModel = new EditImageSquareModel(type);
        editImageModel.setSize(DensityUtil.dp2px(60.0F));
        editImageModel.setData(new JSONObject());
        editImageModel.setOmissible(false);
        // The icon has no link; handle saves only its image.
        editImageModel.setLinkEditable(false);
        editImageModel.setTemplateId(getTemplteId());
        setAspectRatio(editImageModel);
        send(rebuildModules());

    }

    @Override
    public void delete(EditTextModel editTextModel) {
        super.delete(editTextModel);
        // Removes the first entry equal to the given model; if none matches, the list is unchanged
        // but is still resent.
        editTextModels.remove(editTextModel);
        send(rebuildModules());
    }

    @Override
    public Object handle() {
        try {
            JSONArray jsonArray = new JSONArray();

            // The icon is written only once an image has been chosen.
            if (editImageModel != null && !TextUtils.isEmpty(editImageModel.getImage())) {
                data.optJSONObject("data").optJSONObject("style").put("icon", editImageModel.getImage());
            }

            // Each entry's own data object is reused, so keys other than text and link survive.
            // Entries with empty text are skipped: entries "A", "", "B" save as a two-element list
            // holding A and B.
            for (EditTextModel baseEditModel : editTextModels) {
                JSONObject entities = baseEditModel.getData();

                if (!TextUtils.isEmpty(baseEditModel.getText())) {
                    entities.put("text", baseEditModel.getText());
                    entities.put("link", baseEditModel.getLink());

                    jsonArray.put(entities);
                }
            }
            // The list is rebuilt from scratch and replaces any earlier one. getJSONObject throws
            // JSONException when data.data is absent; that is caught below and the list is then
            // not written.
            data.getJSONObject("data").getJSONObject("data").put("list", jsonArray);
            notifyPayTypeListLoaded.Logger2.log(data.toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private int aspectX;
    private int aspectY;

    @Override
    public List modules(JSONObject data) {
        this.data = data;
        modules = new ArrayList();
        editTextModels = new ArrayList<>();


        // The pair chosen here is copied onto each image model by setAspectRatio.
        if (Build.BRAND.contains("") || Build.MODEL.contains("") || Build.MANUFACTURER.contains("")) {
            aspectX = 9998;
            aspectY = 9999;
        } else {
            aspectX = 1;
            aspectY = 1;
        }

        JSONObject jsonObject = data.optJSONObject("data");
        JSONObject style = null;
        JSONObject item = null;

        if (jsonObject != null) {
            // Despite the names, style holds data.data and item holds data.style.
            style = jsonObject.optJSONObject("data");
        }

        if (jsonObject != null) {
            item = jsonObject.optJSONObject("style");
        }

        JSONArray entities = null;
        if (style != null) {
            entities = style.optJSONArray("list");
        }

        String icon = "";
        if (item != null) {
            icon = item.optString("icon");
        }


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

        // Each stored entry becomes one text model whose data is its own JSON object. A missing
        // list gives one blank entry; a present but empty list gives none.
        if (entities != null) {
            for (int i = 0; i < entities.length(); i++) {
                JSONObject en = entities.optJSONObject(i);
                EditTextModel editTextModel = new EditTextModel(en.optString("text"));
                editTextModel.setLink(en.optString("link"));
                editTextModel.setData(en);
                editTextModels.add(editTextModel);
            }
        } else {
            EditTextModel editTextModel = new EditTextModel();
            editTextModel.setData(new JSONObject());
            editTextModels.add(editTextModel);
        }


        modules.addAll(editTextModels);

        addTextButtonModel = new AddTextButtonModel("");
        modules.add(addTextButtonModel);
        return modules;
    }

    @Override
    public List rebuildModules() {
        // Clears and refills the list created by modules: first the image or its placeholder, then
        // the entries, then the add button.
        modules.clear();


        if (editImageModel != null) {
            modules.add(editImageModel);
        } else {
            modules.add(addImageModel);
        }

        modules.addAll(editTextModels);
        modules.add(addTextButtonModel);
        return modules;
    }

    @Override
    public boolean handleCommit() {
        // Returns true at the first entry with empty text, after showing a toast; returns false
        // when every entry has text or there are no entries.
        boolean result = false;
        for (EditTextModel baseEditModel : editTextModels) {
            if (TextUtils.isEmpty(baseEditModel.getText())) {
                result = true;
                presenter.getView().showToast("");
                break;
            }
        }

        return result;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getTemplteId() {
        return "20006";
    }

    @Override
    public void setAspectRatio(BaseEditModel baseEditModel) {
        baseEditModel.setAspectX(aspectX);
        baseEditModel.setAspectY(aspectY);
    }
}
