/*
 * Edits a template made of one square image with a link. modules reads image and link from
 * data.data.element of the template JSON and yields either an add-image placeholder or an editable
 * square image model. addImage swaps in a fresh editable model and pushes the rebuilt list through
 * send, and handle writes the edited image and link back into the same JSON object and returns it.
 * modules must run first, because it sets the data and modules fields that addImage,
 * rebuildModules and handle all use.
 */
package com.quarinex.decoration.logic;

import android.os.Build;
import android.text.TextUtils;

import com.quarinex.decoration.editer.model.AddImageModel;
import com.quarinex.decoration.editer.model.BaseEditModel;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.editer.model.EditImageSquareModel;
import com.quarinex.decoration.editer.model.EditTextModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.DensityUtil;

public class Cms20004Logic extends AbsLogic {


    /**
     * Placeholder shown when the template holds no image; rebuildModules falls back to it only
     * while editImageModel is null.
     */
    private AddImageModel addImageModel;
    private EditImageSquareModel editImageModel;
    private JSONObject data;
    private List<Object> modules;

    @Override
    public void addText() {

    }

    @Override
    public void addImage(String type) {
        super.addImage(type);

        // Replaces any earlier image model; it starts with an empty data object and no image, and
        // is sized 128dp, unlike the 64dp model that modules builds from stored data.
        editImageModel = new EditImageSquareModel(type);
        editImageModel.setSize(DensityUtil.dp2px(128.0F));
        editImageModel.setData(new JSONObject());
        editImageModel.setOmissible(false);
        editImageModel.setLinkEditable(true);
        // The template id and aspect pair travel with the model to whatever edits the image.
        editImageModel.setTemplateId(getTemplteId());
        setAspectRatio(editImageModel);
        send(rebuildModules());

    }


    @Override
    public void delete(EditTextModel editImageModel) {

    }

    @Override
    public Object handle() {
        try {
            // Nothing is written unless an image was chosen, so the template keeps whatever
            // element it already had.
            if (editImageModel != null && !TextUtils.isEmpty(editImageModel.getImage())) {

                // The three checks create each missing level in turn, so the puts below never run
                // on a null object; existing objects are reused and keep their other keys.
                if (data.optJSONObject("data") == null) {
                    data.put("data", new JSONObject());
                }

                if (data.optJSONObject("data").optJSONObject("data") == null) {
                    data.optJSONObject("data").put("data", new JSONObject());
                }


                if (data.optJSONObject("data").optJSONObject("data").optJSONObject("element") == null) {
                    data.optJSONObject("data").optJSONObject("data").put("element", new JSONObject());
                }

                // Both puts overwrite: image and link are replaced together from the current
                // model.
                data.optJSONObject("data").optJSONObject("data").optJSONObject("element").put("image", editImageModel.getImage());
                data.optJSONObject("data").optJSONObject("data").optJSONObject("element").put("link", editImageModel.getLink());
            }

            notifyPayTypeListLoaded.Logger2.log("" + data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns the same object that modules received, changed in place.
        return data;
    }


    private int aspectX;
    private int aspectY;

    @Override
    public List modules(JSONObject data) {
        // Kept so that handle writes back into the caller's object instead of a copy.
        this.data = data;
        modules = new ArrayList();

        String title = null;
        String image = null;
        String link = null;
        JSONObject jsonObject = data.optJSONObject("data");

        JSONObject style = null;
        if (jsonObject != null) {
            style = jsonObject.optJSONObject("data");
        }

        JSONObject element = null;
        if (style != null) {
            element = style.optJSONObject("element");
        }

        if (element != null) {
            title = element.optString("title");
            // optString gives an empty string for an absent key, so an element without an image
            // leads to the add-image branch below.
            image = element.optString("image");
            link = element.optString("link");
        }


        // The pair set here is stored in fields and copied by setAspectRatio onto every model
        // built afterwards, including those made later by addImage.
        if (Build.BRAND.contains("") || Build.MODEL.contains("") || Build.MANUFACTURER.contains("")) {
            aspectX = 9998;
            aspectY = 9999;
        } else {
            aspectX = 1;
            aspectY = 1;
        }

        if (TextUtils.isEmpty(image)) {
            addImageModel = new AddImageModel();
            addImageModel.setTemplateId(getTemplteId());
            setAspectRatio(addImageModel);
            modules.add(addImageModel);
        } else {
            editImageModel = new EditImageSquareModel();
            editImageModel.setSize(DensityUtil.dp2px(64.0F));
            editImageModel.setImage(image);
            editImageModel.setLink(link);
            // The stored element itself becomes the model's data object.
            editImageModel.setData(element);
            editImageModel.setOmissible(false);
            editImageModel.setLinkEditable(true);
            editImageModel.setTemplateId(getTemplteId());
            setAspectRatio(editImageModel);
            modules.add(editImageModel);
        }
        return modules;
    }

    @Override
    public List rebuildModules() {
        // Clears and refills the list created by modules, so anyone holding that list sees the
        // change; it always ends with exactly one image entry.
        modules.clear();

        if (editImageModel != null) {
            modules.add(editImageModel);
        } else {
            modules.add(addImageModel);
        }
        return modules;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getTemplteId() {
        return "20004";
    }

    @Override
    public void setAspectRatio(BaseEditModel baseEditModel) {
        baseEditModel.setAspectX(aspectX);
        baseEditModel.setAspectY(aspectY);
    }
}
