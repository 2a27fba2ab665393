/*
 * Edits the header background image of a template, stored at data.data.header.background, using a
 * fixed 1125 by 485 aspect ratio. modules offers an add-image row when no image is stored and an
 * edit row otherwise. addImage swaps in an edit row and resends the list, and handle writes the
 * edit row's image back into the same JSON.
 */
package com.quarinex.decoration.logic;

import android.text.TextUtils;

import com.quarinex.decoration.editer.model.AddImageModel;
import com.quarinex.decoration.editer.model.BaseEditModel;
import com.quarinex.decoration.editer.model.EditImageModel;

import log.Logger2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Cms31034Logic extends AbsLogic {

    public Cms31034Logic() {

    }

    private JSONObject data;
    private List<Object> modules;

    @Override
    public String getTitle() {
        return "个人中心-头部";
    }

    @Override
    public String getTemplteId() {
        return "31034";
    }

    private EditImageModel editImageModel;
    private AddImageModel addImageModel;


    @Override
    public List modules(JSONObject data) {
        this.data = data;

        modules = new ArrayList<>();

        String image = data.optJSONObject("data")
                .optJSONObject("data")
                .optJSONObject("header")
                .optString("background");

        // isEmpty covers both a missing key, which optString turns into an empty string, and an
        // empty value.
        if (TextUtils.isEmpty(image)) {
            addImageModel = new AddImageModel();
            addImageModel.setTemplateId(getTemplteId());
            setAspectRatio(addImageModel);

            modules.add(addImageModel);

        } else {

            editImageModel = new EditImageModel();
            editImageModel.setImage(image);
            // The edit row is marked neither omissible nor link-editable, the same flags that
            // addImage sets.
            editImageModel.setOmissible(false);
            editImageModel.setLinkEditable(false);
            editImageModel.setTemplateId(getTemplteId());
            setAspectRatio(editImageModel);
            modules.add(editImageModel);
        }

        return modules;
    }

    /**
     * Once an edit row exists it takes the place of the add row; otherwise the add row from
     * modules is shown again.
     */
    @Override
    public List rebuildModules() {
        modules.clear();
        if (editImageModel != null) {
            modules.add(editImageModel);
        } else {
            modules.add(addImageModel);
        }
        return modules;
    }

    @Override
    public void setAspectRatio(BaseEditModel model) {

        model.setAspectX(1125);
        model.setAspectY(485);

    }

    /**
     * Runs the base handling first, then replaces any edit row with one for the new image and an
     * empty data object, and sends the rebuilt list.
     */
    @Override
    public void addImage(final String image) {
        super.addImage(image);

        editImageModel = new EditImageModel(image);
        editImageModel.setData(new JSONObject());
        editImageModel.setOmissible(false);
        editImageModel.setLinkEditable(false);
        editImageModel.setTemplateId(getTemplteId());
        setAspectRatio(editImageModel);

        send(rebuildModules());
    }

    /**
     * The stored background is replaced only when an edit row with a non-empty image exists;
     * otherwise data is returned unchanged.
     */
    @Override
    public Object handle() {
        try {


            if (editImageModel != null && !TextUtils.isEmpty(editImageModel.getImage())) {
                data.optJSONObject("data")
                        .optJSONObject("data")
                        .optJSONObject("header").put("background", editImageModel.getImage());
            }

            Logger2.log("" + data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
}
