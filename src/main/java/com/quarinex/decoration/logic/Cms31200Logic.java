/*
 * Builds the editor for template 31200 out of four section models: broadcast, corner, banner and
 * tag. modules fills them from the conner, carousel and tag arrays under data.data and from the
 * meta object. rebuildModules lists the sections in fixed order with an ItemDivider2Model between
 * each pair. Here only the corner image can change: addImage sets it, and handle writes it into
 * the first "wallet" entry of conner and returns data.
 */
package com.quarinex.decoration.logic;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.editer.model.BaseEditModel;
import com.quarinex.decoration.editer.model.CMS31200BannerItemModel;
import com.quarinex.decoration.editer.model.CMS31200BannerModel;
import com.quarinex.decoration.editer.model.CMS31200BroadcastModel;
import com.quarinex.decoration.editer.model.CMS31200CornerModel;
import com.quarinex.decoration.editer.model.CMS31200TagItemModel;
import com.quarinex.decoration.editer.model.CMS31200TagModel;
import com.quarinex.decoration.editer.model.EditImageModel;
import com.quarinex.decoration.editer.model.ItemDivider2Model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

public class Cms31200Logic extends AbsLogic {

    private List<Object> modules;
    private CMS31200BroadcastModel cms31200BroadcastModel;
    private CMS31200CornerModel cms31200CornerModel;
    private CMS31200BannerModel cms31200BannerModel;
    private CMS31200TagModel cms31200TagModel;
    private JSONObject data;

    @Override
    public String getTemplteId() {
        return "31200";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public List rebuildModules() {
        modules.clear();
        modules.add(cms31200BroadcastModel);
        // A new divider is created on each rebuild, giving three between the four sections.
        modules.add(new ItemDivider2Model());
        modules.add(cms31200CornerModel);
        modules.add(new ItemDivider2Model());
        modules.add(cms31200BannerModel);
        modules.add(new ItemDivider2Model());
        modules.add(cms31200TagModel);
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
        // Updates the existing corner model instead of creating a new one.
        cms31200CornerModel.setImage(url);
        send(rebuildModules());
    }

    @Override
    public void delete(EditImageModel editModel) {
        super.delete(editModel);
        send(rebuildModules());
    }

    @Override
    public List modules(JSONObject data) {
        this.data = data;
        modules = new ArrayList<>();
        // Missing levels are null-guarded, so the arrays simply stay null and their sections start
        // empty.
        JSONObject obj = data.optJSONObject("data");
        JSONObject item = null;
        if (obj != null) {
            item = obj.optJSONObject("data");
        }
        JSONArray conner = null;
        JSONArray tag = null;
        JSONArray carousel = null;
        if (item != null) {
            conner = item.optJSONArray("conner");
            tag = item.optJSONArray("tag");
            carousel = item.optJSONArray("carousel");
        }

        cms31200BroadcastModel = new CMS31200BroadcastModel();
        // data must hold a "meta" object, because its result is dereferenced here and again for
        // the banner and tag models.
        cms31200BroadcastModel.set_id(data.optJSONObject("meta").optString(""));
        cms31200BroadcastModel.setModuleId("31200-broadcast");
        // The broadcast, banner and tag models all share the same data key.
        cms31200BroadcastModel.setDataKey(getDataKey());


        cms31200CornerModel = new CMS31200CornerModel();
        cms31200CornerModel.setOmissible(false);
        cms31200CornerModel.setLinkEditable(false);
        // Only the first entry whose kind is "wallet" is used. If none exists, the corner model
        // keeps no data and no image.
        if (conner != null) {
            for (int i = 0; i< conner.length(); i++) {
                JSONObject json = conner.optJSONObject(i);
                if ("wallet".equals(json.optString("kind"))) {
                    cms31200CornerModel.setData(json);
                    cms31200CornerModel.setImage(json.optString("icon"));
                    break;
                }
            }
        }

        List<CMS31200BannerItemModel> carouselList = new ArrayList<>();
        if (carousel != null) {
            for (int i = 0; i< carousel.length(); i++) {
                JSONObject json = carousel.optJSONObject(i);
                CMS31200BannerItemModel model = new CMS31200BannerItemModel();
                model.setImage(json.optString("image"));
                model.setLink(json.optString("link"));
                model.setTitle(json.optString("title"));
                // The item keeps its own carousel entry object.
                model.setData(json);
                carouselList.add(model);
            }
        }
        cms31200BannerModel = new CMS31200BannerModel();
        cms31200BannerModel.set_id(data.optJSONObject("meta").optString(""));
        cms31200BannerModel.setModuleId("31200-banner");
        cms31200BannerModel.setDataKey(getDataKey());
        cms31200BannerModel.setCarousel(carouselList);

        cms31200TagModel = new CMS31200TagModel();
        cms31200TagModel.set_id(data.optJSONObject("meta").optString(""));
        cms31200TagModel.setModuleId("31200-tag");
        cms31200TagModel.setDataKey(getDataKey());

        List<CMS31200TagItemModel> tagList = new ArrayList<>();
        if (tag != null) {
            for (int i = 0; i< tag.length(); i++) {
                JSONObject json = tag.optJSONObject(i);
                CMS31200TagItemModel model = new CMS31200TagItemModel();
                model.setData(json);
                model.setText(json.optString("text"));
                model.setDesc(json.optString("desc"));
                // optBoolean gives false when "_enable" is absent.
                model.set_enable(json.optBoolean("_enable"));
                tagList.add(model);
            }
        }
        cms31200TagModel.setTag(tagList);

        // Built through rebuildModules so the first list has the same order as every later
        // rebuild.
        return rebuildModules();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }


    @Override
    public Object handle() {
        try {
            // conner is read again from data rather than from the corner model, and the first
            // "wallet" entry is the same object modules attached to that model.
            JSONObject obj = data.optJSONObject("data");
            JSONObject item = null;
            if (obj != null) {
                item = obj.optJSONObject("data");
            }
            JSONArray conner = null;
            if (item != null) {
                conner = item.optJSONArray("conner");
            }

            if (conner != null) {
                for (int i = 0; i< conner.length(); i++) {
                    JSONObject json = conner.optJSONObject(i);
                    if ("wallet".equals(json.optString("kind"))) {
                        // putOpt writes nothing when the image is null, so the old icon then
                        // stays.
                        json.putOpt("icon", cms31200CornerModel.getImage());
                        break;
                    }
                }
            }

            // Only the wallet icon is written back here, and the carousel and tag entries in data
            // stay as they were read.
            Logger.e("" + data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }


}
