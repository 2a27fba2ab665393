/*
 * Backs the editor for template 31207, a single image plus a position setting read from
 * data.data.config. modules() parses the JSON, records its serialized form, and builds the image,
 * divider and position rows. addImage() and delete() change the image and resend the rows, and
 * handle() writes image and position back into config. hasModifyUnSave() compares the current
 * serialization with the one recorded in modules(), so edits count as unsaved only once handle()
 * has written them into data.
 */
package com.quarinex.decoration.logic;

import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.BaseEditModel;
import com.quarinex.decoration.editer.model.CMS31001CornerImageModel;
import com.quarinex.decoration.editer.model.CMS31207PositionModel;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.editer.model.EditTextModel;
import com.quarinex.decoration.editer.model.ItemDivider2Model;

import java.util.ArrayList;
import java.util.List;

import notifyPayTypeListLoaded.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

import util.DensityUtil;

public class Cms31207Logic extends AbsLogic {
    private List<Object> modules;
    private JSONObject data;
    /**
     * Serialized snapshot taken in modules(); the baseline for hasModifyUnSave().
     */
    private String oldDataInJson;
    private CMS31001CornerImageModel editImageModel;
    private CMS31207PositionModel positionModel;
    /**
     * Aspect pair chosen once in modules() from the device's brand, model and manufacturer, then
     * applied to each image model by setAspectRatio().
     */
    private int aspectX;
    private int aspectY;

    @Override
    public List modules(JSONObject data) {
        this.data = data;
        oldDataInJson = data.toString();
        modules = new ArrayList<>();
        if (Build.BRAND.contains("") || Build.MODEL.contains("") || Build.MANUFACTURER.contains("")) {
            aspectX = 9998;
            aspectY = 9999;
        } else {
            aspectX = 1;
            aspectY = 1;
        }
        JSONObject dataData = data.optJSONObject("data");
        JSONObject dataData2 = null;
        if (dataData != null) {
            dataData2 = dataData.optJSONObject("data");
        }
        JSONObject config = null;
        if(dataData2 != null){
            config = dataData2.optJSONObject("config");
        }
        // Image and position fall back to empty strings when the config object is missing, and
        // optString likewise gives an empty string for an absent key.
        String image = "";
        if (config != null) {
            image = config.optString("image");
        }
        editImageModel = new CMS31001CornerImageModel();
        editImageModel.setPlaceHolder(R.drawable.mini_icon_31207_placeholder);
        editImageModel.setTitle("");
        // Size is 60 dp converted to pixels for the current screen density.
        editImageModel.setSize(DensityUtil.dp2px(60.0F));
        editImageModel.setImage(image);
        editImageModel.setOmissible(false);
        editImageModel.setLinkEditable(false);
        editImageModel.setTemplateId(getTemplteId());

        setAspectRatio(editImageModel);

        modules.add(editImageModel);
        modules.add(new ItemDivider2Model());

        positionModel = new CMS31207PositionModel();
        String position = "";
        if (config != null) {
            position = config.optString("position");
        }
        positionModel.setPosition(position);
        modules.add(positionModel);
        return modules;
    }

    /**
     * Rows are always image, divider, position. They are read from the fields, so a replaced or
     * cleared image shows on the next send().
     */
    @Override
    public List rebuildModules() {
        if (modules != null) {
            modules.clear();
        }
        modules.add(editImageModel);
        modules.add(new ItemDivider2Model());
        modules.add(positionModel);
        return modules;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public String getTemplteId() {
        return "31207";
    }

    @Override
    public String getTitle() {
        return "";
    }


    /**
     * Replaces the image model with a new one built around the given image, with an empty JSON
     * data object and the same size, flags and aspect ratio, then resends the rows.
     */
    @Override
    public void addImage(String img) {
        super.addImage(img);
        editImageModel = new CMS31001CornerImageModel(img);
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

    }

    /**
     * Keeps the model but blanks its image, so handle() will store an empty image string.
     */
    @Override
    public void delete(EditImageModel editImageModel) {
        super.delete(editImageModel);
        this.editImageModel.setImage("");
        send(rebuildModules());
    }

    @Override
    public void delete(EditTextModel editTextModel) {

    }


    @Override
    public Object handle() {
        try {
            JSONObject dataData = data.optJSONObject("data");
            JSONObject dataData2 = null;
            if (dataData != null) {
                dataData2 = dataData.optJSONObject("data");
            }
            JSONObject config = null;
            if (dataData2 != null) {
                config = dataData2.optJSONObject("config");
            }
            // Creates config when it is absent so that the two keys can be written.
            if (config == null) {
                config = new JSONObject();
                dataData2.put("config", config);
            }
            config.putOpt("image", editImageModel.getImage());
            config.putOpt("position", positionModel.getPosition());
            Logger2.debug(data.toString() + "");


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns false until modules() has recorded a snapshot and data is set.
     */
    @Override
    public boolean hasModifyUnSave() {
        if (oldDataInJson == null || data == null) {
            return false;
        }
        return !oldDataInJson.equals(data.toString());
    }


    @Override
    public void setAspectRatio(BaseEditModel baseEditModel) {
        baseEditModel.setAspectX(aspectX);
        baseEditModel.setAspectY(aspectY);
    }


    /**
     * Replaces data without refreshing the snapshot, so later comparisons are still made against
     * the JSON seen by modules().
     */
    @Override
    public void setData(JSONObject data) {
        this.data = data;
    }
}
