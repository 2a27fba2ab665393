/*
 * Edits one corner image stored as the "corner" field of the first entry in data.data.pools.
 * modules() reads that field. If it is empty, the first row is an add-image row; otherwise it is
 * an edit-image row. A fixed placeholder row always comes after it. addImage() and
 * delete(EditImageModel) swap the first row and send the rebuilt two-row list. handle() writes the
 * current image back into the first pool, and hasModifyUnSave() compares the JSON with a snapshot
 * taken in modules().
 */
package com.quarinex.decoration.logic;

import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.AddImageModel;
import com.quarinex.decoration.editer.model.BaseEditModel;
import com.quarinex.decoration.editer.model.CMS31001CornerImageModel;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.editer.model.EditTextModel;
import com.quarinex.decoration.editer.model.ImagePlaceHolderModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import notifyPayTypeListLoaded.Logger2;
import utils.DensityUtil;

/**
 * {
 * "data":{
 * "data":{
 * "pools":[
 * {
 * "endTime":"",
 * "startTime":"",
 * "coverLink":"",
 * "cover":"",
 * "corner":"",
 * "link":"",
 * "name":"",
 * "max":"",
 * "store_id":"",
 * "":"",
 * "products":[]
 * }
 * ]
 * }
 * }
 * }
 */
public class Cms31001CornerLogic extends AbsLogic {

//               这个组件缺少对边界和空的检测处理

    private JSONObject data;
    /**
     * After rebuildModules() this always holds exactly two rows: the edit or add row, then the
     * placeholder.
     */
    private List<Object> modules;
    /**
     * A null here means no corner image is set. rebuildModules() and handle() both depend on this.
     */
    private CMS31001CornerImageModel editImageModel;
    private AddImageModel addImageModel;
    private ImagePlaceHolderModel imagePlaceHolderModel;
    /**
     * The pair chosen in modules() is applied to each image model through setAspectRatio().
     */
    private int aspectX;
    private int aspectY;
    /**
     * A snapshot of the JSON taken when modules() runs. It is the baseline for hasModifyUnSave().
     */
    private String oldDataInJson;

    @Override
    public String getTemplteId() {
        return "";
    }

    @Override
    public Object handle() {
        try {
            // Returns null only before modules() has created the add row.
            if (editImageModel == null && addImageModel == null) {
                return null;
            }

            //数据安全检查  重要
            JSONObject dataView = data.optJSONObject("data");
            JSONObject dataDataView = dataView == null ? null : dataView.optJSONObject("data");
            JSONArray pools = dataDataView == null ? null : dataDataView.optJSONArray("pools");

            EditImageModel editImageModel = this.editImageModel;
            // After a delete the edit model is null, so an empty string is written and the saved
            // corner is cleared.
            String image = editImageModel != null ? editImageModel.getImage() : "";
            //pools模式 即 pools放在一般，模板只会用到其中的一个，其他忽略
            if (pools != null && pools.length() > 0) {
                // Only the first pool is updated; any other pools are left as they are.
                JSONObject item = pools.optJSONObject(0);
                item.putOpt("corner", image);
            } else if (pools != null && pools.length() == 0) {
                // An empty pools array gets one new entry with all expected keys, holding the
                // corner. If pools is missing entirely, nothing is written.
                JSONObject first = new JSONObject();
                first.putOpt("endTime", "");
                first.putOpt("startTime", "");
                first.putOpt("coverLink", "");
                first.putOpt("cover", "");
                first.putOpt("corner", image);
                first.putOpt("link", "");
                first.putOpt("name", "");
                first.putOpt("max", "");
                first.putOpt("store_id", "");
                first.putOpt("", "");
                first.putOpt("products", new JSONArray());
                pools.put(first);
            }

            Logger2.log("" + data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns the same data object, changed in place. That change is why hasModifyUnSave()
        // reports a difference after saving.
        return data;
    }

    @Override
    public void setData(JSONObject data) {
        // Replaces the data without renewing oldDataInJson, so later comparisons measure against
        // the old snapshot.
        this.data = data;

    }

    @Override
    public List modules(JSONObject data) {
        this.data = data;
        // The snapshot must be taken before any edits, since handle() changes this same object.
        this.oldDataInJson = data.toString();
        modules = new ArrayList<>();

        if (Build.BRAND.contains("") || Build.MODEL.contains("") || Build.MANUFACTURER.contains("")) {
            aspectX = 9998;
            aspectY = 9999;
        } else {
            aspectX = 1;
            aspectY = 1;
        }

        JSONObject dataView = data.optJSONObject("data");
        JSONObject dataDataView = dataView == null ? null : dataView.optJSONObject("data");
        JSONArray pools = dataDataView == null ? null : dataDataView.optJSONArray("pools");

        String image = "";
        // The image comes only from the first pool. A missing or empty pools array leaves it
        // empty, which leads to the add row.
        if (pools != null && pools.length() > 0) {
            JSONObject pool = pools.optJSONObject(0);
            image = pool.optString("corner");
        }
        addImageModel = new AddImageModel();
        SpannableString spannableString = new SpannableString("");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        addImageModel.setTips(spannableString);
        addImageModel.setTemplateId(getTemplteId());
        setAspectRatio(addImageModel);
        // The add model is always created, even when an image exists, so that delete can fall back
        // to it.
        if (TextUtils.isEmpty(image)) {
            modules.add(addImageModel);
        } else {
            editImageModel = new CMS31001CornerImageModel();
            // The edit row is sized as 45dp converted to pixels.
            editImageModel.setSize(DensityUtil.dpToPx(45.0F));
            editImageModel.setTips("");
            editImageModel.setImage(image);
            editImageModel.setOmissible(true);
            editImageModel.setLinkEditable(false);
            editImageModel.setTemplateId(getTemplteId());
            setAspectRatio(editImageModel);
            modules.add(editImageModel);
        }
        {
            // The placeholder row is created once here and re-added by every rebuild.
            imagePlaceHolderModel = new ImagePlaceHolderModel();
            imagePlaceHolderModel.setPlaceHolder(R.drawable.decoration_icon_31001_corner_tips);
            modules.add(imagePlaceHolderModel);
        }
        return modules;
    }

    @Override
    public List rebuildModules() {
        //本组件，列表长度是固定的，顺序也是固定的
        if (modules != null) {
            // The list is cleared and refilled in place, so the same list instance is sent each
            // time.
            modules.clear();
        }
        if (editImageModel != null) {
            modules.add(editImageModel);
        } else {
            modules.add(addImageModel);
        }
        modules.add(imagePlaceHolderModel);
        return modules;
    }

    @Override
    public void addImage(final String image) {
        super.addImage(image);

        //模拟保存的一个结构
        editImageModel = new CMS31001CornerImageModel(image);
        // The new edit row is set up the same way as in modules() and is also given an empty JSON
        // object as its data.
        editImageModel.setSize(DensityUtil.dpToPx(45.0F));
        editImageModel.setTips("");
        editImageModel.setData(new JSONObject());//单个数据
        editImageModel.setOmissible(true);
        editImageModel.setLinkEditable(false);
        editImageModel.setTemplateId(getTemplteId());
        setAspectRatio(editImageModel);
        // Sending the rebuilt list replaces the add row with the new edit row.
        send(rebuildModules());
    }

    @Override
    public void setAspectRatio(BaseEditModel model) {
        model.setAspectX(aspectX);
        model.setAspectY(aspectY);
    }

    @Override
    public void delete(EditImageModel model) {
        super.delete(model);
        // Clearing the field makes rebuildModules() show the add row again and makes handle() save
        // an empty corner.
        editImageModel = null;
        send(rebuildModules());
    }

    @Override
    public void addText() {
    }

    @Override
    public void delete(EditTextModel model) {
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public boolean hasModifyUnSave() {
        if (oldDataInJson != null && data != null) {
            // Compares the serialized current JSON with the snapshot. This reports any in-place
            // change, including changes made by handle().
            return !oldDataInJson.equals(data.toString());
        }
        return false;
    }
}
