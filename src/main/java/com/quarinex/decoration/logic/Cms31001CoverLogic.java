/*
 * Builds the editor module for a block that holds one cover image, and writes the user's edit back
 * into the same JSON. modules() reads the cover and its link from the first entry of
 * data.data.pools. It also stores a snapshot of the input and sets the 750 by 80 aspect. The
 * module list always holds exactly one model: the image model when a cover exists, otherwise the
 * add-image placeholder. addImage and delete swap the image model, rebuild the list and send it.
 * handle() then writes cover and link back into data, which hasModifyUnSave compares with the
 * snapshot. modules() has to run first, because the other methods rely on the fields it fills.
 */
package com.quarinex.decoration.logic;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.decoration.editer.model.AddImageModel;
import com.quarinex.decoration.editer.model.BaseEditModel;
import com.quarinex.decoration.editer.model.CMS31001CoverImageModel;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.editer.model.EditTextModel;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Cms31001CoverLogic extends AbsLogic {
    /**
     * The JSON object given to modules or setData; handle edits it in place and returns this same
     * object.
     */
    private JSONObject data;
    private List<Object> modules;
    private CMS31001CoverImageModel editImageModel;
    private AddImageModel addImageModel;
    /**
     * Zero until modules runs; setAspectRatio copies these values onto each model.
     */
    private int aspectX;
    private int aspectY;

    /**
     * Serialized copy of data, taken when modules runs, used as the baseline for unsaved changes.
     */
    private String oldDataInJson;

    @Override
    public String getTemplteId() {
        return "";
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public List modules(JSONObject data) {
        this.data = data;
        oldDataInJson = data.toString();
        modules = new ArrayList();
        aspectX = 750;
        aspectY = 80;

        JSONObject item = data.optJSONObject("data");
        // A missing level anywhere on the path leaves pools null and cover empty, so only the
        // placeholder is shown; only pool entry 0 is read.
        JSONObject pdata = item != null ? item.optJSONObject("data") : null;
        JSONArray pools = pdata != null ? pdata.optJSONArray("pools") : null;
        String cover = "";
        String coverLink = "";
        if (pools != null && pools.length() > 0) {
            cover = pools.optJSONObject(0).optString("cover");
            coverLink = pools.optJSONObject(0).optString("coverLink");
        }

        // Built on every call, even when a cover exists, so rebuildModules can fall back to it
        // after the image is deleted.
        addImageModel = new AddImageModel();
        SpannableString spannableString = new SpannableString("");
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        addImageModel.setTips(spannableString);
        addImageModel.setTemplateId(getTemplteId());
        setAspectRatio(addImageModel);

        // An empty or absent cover gives the placeholder; any other value gives an editable image
        // model with a link.
        if (TextUtils.isEmpty(cover)) {
            modules.add(addImageModel);
        } else {
            editImageModel = new CMS31001CoverImageModel();
            // A 6dp corner radius, converted to pixels through the application context.
            editImageModel.setRadius(DensityUtil.dip2px(UVBaseApplication.instance.getApplicationContext(), 6f));
            editImageModel.setTips("头图参考尺寸：750*80");
            editImageModel.setImage(cover);
            editImageModel.setLink(coverLink);
            editImageModel.setOmissible(true);
            editImageModel.setLinkEditable(true);
            editImageModel.setTemplateId(getTemplteId());
            setAspectRatio(editImageModel);
            modules.add(editImageModel);
        }

        return modules;
    }

    @Override
    public List rebuildModules() {
        if (modules != null) {
            // Clears the same list instance that modules returned, so earlier holders of the list
            // see the single new entry.
            modules.clear();
        }
        if (editImageModel != null) {
            modules.add(editImageModel);

        } else {
            modules.add(addImageModel);
        }

        return modules;
    }

    @Override
    public void addText() {

    }

    @Override
    public void addImage(String path) {
        super.addImage(path);
        // Replaces any earlier image model; the new one starts with an empty JSON object as its
        // data and no link set.
        editImageModel = new CMS31001CoverImageModel(path);
        editImageModel.setRadius(DensityUtil.dip2px(UVBaseApplication.instance.getApplicationContext(), 6f));
        editImageModel.setTips("头图参考尺寸：750*80");
        editImageModel.setData(new JSONObject());
        editImageModel.setOmissible(true);
        editImageModel.setLinkEditable(true);
        editImageModel.setTemplateId(getTemplteId());
        setAspectRatio(editImageModel);
        send(rebuildModules());
    }

    @Override
    public void delete(EditImageModel editImageModel) {
        super.delete(editImageModel);
        // Clearing the field makes the rebuild show the placeholder, and a later handle writes an
        // empty cover.
        this.editImageModel = null;
        send(rebuildModules());
    }

    @Override
    public void delete(EditTextModel editTextModel) {

    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public Object handle() {
        try {
            JSONArray pools;
            // Both models are null only if modules has never run.
            if (editImageModel == null && addImageModel == null) {
                return null;
            }
            JSONObject item = data.optJSONObject("data");
            JSONObject pdata = item != null ? item.optJSONObject("data") : null;
            pools = pdata != null ? pdata.optJSONArray("pools") : null;

            // Without an image model the cover and link become empty strings, so a deleted cover
            // is cleared in the JSON.
            String cover = editImageModel != null ? editImageModel.getImage() : "";
            String coverLink = editImageModel != null ? editImageModel.getLink() : "";

            // An existing first entry keeps its other keys and gets only the two overwritten. An
            // empty array gets one new entry with blank fields and an empty product list. A
            // missing array leaves data unchanged.
            if (pools != null && pools.length() > 0) {
                pools.optJSONObject(0).putOpt("cover", cover);
                pools.optJSONObject(0).putOpt("coverLink", coverLink);
            } else if (pools != null && pools.length() == 0) {
                JSONObject json = new JSONObject();
                json.putOpt("endTime", "");
                json.putOpt("startTime", "");
                json.putOpt("coverLink", coverLink);
                json.putOpt("cover", cover);
                json.putOpt("corner", "");
                json.putOpt("link", "");
                json.putOpt("name", "");
                json.putOpt("max", "");
                json.putOpt("store_id", "");
                json.putOpt("", "");
                JSONArray products = new JSONArray();
                json.putOpt("products", products);
                pools.put(json);
            }

            Logger.log(data.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public boolean hasModifyUnSave() {
        // Returns false when there is no snapshot or no data. Otherwise any difference in the
        // serialized text counts as unsaved.
        if (oldDataInJson != null && data!=null) {
            return !oldDataInJson.equals(data.toString());
        }
        return false;
    }

    @Override
    public void setAspectRatio(BaseEditModel module) {
        module.setAspectX(aspectX);
        module.setAspectY(aspectY);
    }

    @Override
    public void setData(JSONObject data) {
        // The snapshot is left as it is, so unsaved changes are still measured against the data
        // from the last modules call.
        this.data = data;
    }
}
