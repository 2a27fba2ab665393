/*
 * Edits a carousel of banner images. modules reads the data.data.carousel array into one
 * EditImageModel per entry, keeping each entry's own JSONObject, and puts an add-image placeholder
 * after them. addImage and delete change editImageModels and resend the rebuilt list, and handle
 * serialises the list back into carousel and posts a ReloadDataEvent. modules must run first,
 * since it creates both lists and stores data.
 */
package com.quarinex.decoration.logic;

import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.editer.event.ReloadDataEvent;
import com.quarinex.decoration.editer.model.AddImageModel;
import com.quarinex.decoration.editer.model.BaseEditModel;
import com.quarinex.decoration.editer.model.EditImageModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

public class Cms31200BannerLogic extends AbsLogic {

    private List<Object> modules;
    private AddImageModel addImageModel;
    /**
     * Keeps carousel order, and handle writes the entries back in this same order.
     */
    private List<EditImageModel> editImageModels;
    private JSONObject data;

    @Override
    public String getTemplteId() {
        return "20003";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public List rebuildModules() {
        modules.clear();
        // Both calculations are re-run on every rebuild, so they follow the current image list
        // after each add or delete.
        calculateContainerHeight(data);
        calculateRatio(editImageModels);
        modules.addAll(editImageModels);
        // The placeholder always comes last, after every image.
        modules.add(addImageModel);
        return modules;
    }

    @Override
    public void setAspectRatio(BaseEditModel editModel) {
        editModel.setAspectX(5);
        editModel.setAspectY(2);
    }

    @Override
    public void addImage(String url) {
        super.addImage(url);
        EditImageModel editModel = new EditImageModel(url, "", true);
        editModel.setLinkEditable(true);
        // The empty object becomes this entry's JSON, and handle fills in its image and link.
        editModel.setData(new JSONObject());
        editModel.setTemplateId(getTemplteId());
        setAspectRatio(editModel);
        editImageModels.add(editModel);
        send(rebuildModules());
    }

    @Override
    public void delete(EditImageModel editModel) {
        super.delete(editModel);
        // Removes the first element equal to the given model, and nothing changes if none matches.
        editImageModels.remove(editModel);
        send(rebuildModules());
    }

    @Override
    public List modules(JSONObject data) {
        this.data = data;
        modules = new ArrayList<>();
        editImageModels = new ArrayList<>();
        // Each missing level is null-guarded here, so a missing carousel just yields no images.
        JSONObject obj = data.optJSONObject("data");
        JSONObject item = null;
        if (obj != null) {
            item = obj.optJSONObject("data");
        }
        JSONArray carousel = null;
        if (item != null) {
            carousel = item.optJSONArray("carousel");
        }

        if (carousel != null) {
            for (int i = 0; i< carousel.length(); i++) {
                // optJSONObject returns null for an element that is not an object, and the next
                // line would then throw.
                JSONObject json = carousel.optJSONObject(i);
                EditImageModel editModel = new EditImageModel(json.optString("image"), json.optString("link"), true);
                editModel.setLinkEditable(true);
                // The original entry object is kept, so handle updates it in place and any fields
                // other than image and link survive the round trip.
                editModel.setData(carousel.optJSONObject(i));
                editModel.setTemplateId(getTemplteId());
                setAspectRatio(editModel);
                editImageModels.add(editModel);
            }
        }
        calculateContainerHeight(data);
        calculateRatio(editImageModels);
        modules.addAll(editImageModels);

        addImageModel = new AddImageModel();
        addImageModel.setTemplateId(getTemplteId());
        setAspectRatio(addImageModel);
        modules.add(addImageModel);
        return modules;
    }

    @Override
    public Object handle() {
        try {
            // A fresh array replaces the old one, so deleted images drop out of the saved data.
            JSONArray carousel = new JSONArray();
            for (EditImageModel editModel : editImageModels) {
                JSONObject json = editModel.getData();
                json.put("image", editModel.getImage());
                json.put("link", editModel.getLink());
                carousel.put(json);
            }
            // Unlike modules, getJSONObject throws a JSONException when a level is missing; the
            // catch below then skips the ReloadDataEvent.
            data.getJSONObject("data").getJSONObject("data").put("carousel", carousel);
            // Posted only after carousel has been replaced, tagged with the view's id.
            EventBusHelper.post(new ReloadDataEvent(getPresenter().getView().provideId()));
            Logger.e("" + data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
}
