/*
 * Edits one background image: modules reads header.backgroundImage under data.data and shows
 * either an add-image placeholder or an edit model for the existing image. addImage swaps in an
 * edit model and resends the list, and handle writes the edited image back into the same JSON
 * object and returns it. modules must run first, because it creates the modules list and stores
 * the data that rebuildModules and handle later use.
 */
package com.quarinex.decoration.logic;

import android.text.TextUtils;

import com.quarinex.decoration.editer.model.AddImageModel;
import com.quarinex.decoration.editer.model.BaseEditModel;
import com.quarinex.decoration.editer.model.EditImageModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

public class Cms31035Logic extends AbsLogic {

    private AddImageModel addImageModel;
    private EditImageModel editImageModel;
    /**
     * Created in modules() and then cleared and refilled on each rebuild, so calling
     * rebuildModules before modules() throws a NullPointerException.
     */
    private List<Object> modules;
    private JSONObject data;

    @Override
    public String getTemplteId() {
        return "31035";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public List rebuildModules() {
        modules.clear();
        // Nothing resets editImageModel to null, so once an image exists the placeholder never
        // comes back.
        if (editImageModel != null) {
            modules.add(editImageModel);
        } else {
            modules.add(addImageModel);
        }
        return modules;
    }

    @Override
    public void addImage(String url) {
        super.addImage(url);
        // Replaces any earlier edit model, so only the latest picked image is kept.
        editImageModel = new EditImageModel(url);
        editImageModel.setData(new JSONObject());
        editImageModel.setOmissible(false);
        editImageModel.setLinkEditable(false);
        editImageModel.setTemplateId(getTemplteId());
        setAspectRatio(editImageModel);
        send(rebuildModules());
    }

    @Override
    public List modules(JSONObject data) {
        this.data = data;
        modules = new ArrayList<>();
        // These chained opt calls are not null-guarded: if "data", the nested "data" or "header"
        // is missing, optJSONObject returns null and the next call throws a NullPointerException.
        JSONObject activitySubject = data.optJSONObject("data").optJSONObject("data");
        String image = activitySubject.optJSONObject("header").optString("backgroundImage");
        if (TextUtils.isEmpty(image)) {
            addImageModel = new AddImageModel();
            addImageModel.setTemplateId(getTemplteId());
            setAspectRatio(addImageModel);
            modules.add(addImageModel);
        } else {
            editImageModel = new EditImageModel();
            editImageModel.setImage(image);
            editImageModel.setOmissible(false);
            editImageModel.setLinkEditable(false);
            editImageModel.setTemplateId(getTemplteId());
            setAspectRatio(editImageModel);
            modules.add(editImageModel);
        }
        return modules;
    }

    @Override
    public void setAspectRatio(BaseEditModel editModel) {
        // The same 1125:545 ratio is applied to both the placeholder and the edit model.
        editModel.setAspectX(1125);
        editModel.setAspectY(545);
    }

    @Override
    public Object handle() {
        try {
            // The value is written only when the image is non-empty, so otherwise the original
            // backgroundImage in data stays as it was.
            if (editImageModel != null && !TextUtils.isEmpty(editImageModel.getImage())){
                JSONObject activitySubject = data.optJSONObject("data").optJSONObject("data");
                JSONObject header = activitySubject.optJSONObject("header");
                header.put("backgroundImage", editImageModel.getImage());
            }
            Logger.e("" + data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
}
