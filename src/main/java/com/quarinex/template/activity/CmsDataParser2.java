/*
 * Turns a page's JSON into a CmsData. Each element of the content array comes in one of two
 * shapes: a meta object with a code plus a data object, or a flat moduleId plus data. The id is
 * prefixed with 100, mapped to a model class by the registered model roots and deserialized with
 * fastjson. Blocks then pass an optional validity check and are either kept as they are
 * (degradation) or expanded and routed by type into the list, floating buttons, navigator or fixed
 * tab, while anchor keys are mapped to list positions. Errors are caught and logged, so callers
 * get an empty or partly filled result instead of an exception.
 */
package com.quarinex.template.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.template.CmsViewData;
import com.quarinex.template.ICmsModelRoot;
import com.quarinex.template.activity.model.CmsBaseModel;
import com.quarinex.template.activity.model.CmsSplit;
import com.quarinex.template.activity.model.style.PageInfoEntity;
import com.quarinex.template.model.CmsModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmsDataParser2 {

    /**
     * True only when meta is a JSON object with a code key; a meta that is not an object throws
     * inside getJSONObject and is reported as false.
     */
    private static boolean hasMetaCode(JSONObject object) {
        try {
            if (object != null) {
                if (object.has("meta")) {
                    JSONObject metaObj = object.getJSONObject("meta");
                    if (metaObj != null && metaObj.has("code")) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The registered roots are asked in order for the class matching this module id as a string,
     * and the first non-null answer wins. Any failure in the lookup or in deserialization is
     * logged and yields null, which the caller treats as an unknown block.
     */
    private static CmsModel createModel(int moduleId, JSONObject object) {
        try {
            ArrayList<ICmsModelRoot> cmsModelRoots = CmsViewData.getInstance().getModelRoots();
            if (cmsModelRoots == null) {
                return null;
            }
            Class<?> modelClass = null;
            for (ICmsModelRoot modelRoot : cmsModelRoots) {
                modelClass = modelRoot.getParseModel(moduleId + "");
                if (modelClass != null) {
                    break;
                }
            }

            return (CmsModel) JSON.parseObject(object.toString(), modelClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析独立页属性
     */
    private static void parsePageInfo(CmsData cmsData, JSONObject object) {
        try {
            // The entity is attached to cmsData before any field is read, so a failure part way
            // through still leaves a page info object holding whatever was already set; missing
            // string keys become empty strings through optString.
            PageInfoEntity info = new PageInfoEntity();
            PageInfoEntity.BackgroundEntity entity = new PageInfoEntity.BackgroundEntity();
            info.setBackground(entity);
            cmsData.setPageInfoEntity(info);

            info.setSiteId(object.optString("siteId"));
            info.setPageId(object.optString("pageId"));

            JSONObject objectData = object.optJSONObject("data");
            if (objectData != null) {
                info.setTitle(objectData.optString("title"));
                JSONObject backgroundJson = objectData.optJSONObject("background");
                entity.setRepeat(backgroundJson.optString("repeat"));
                entity.setColor(backgroundJson.optString("color"));
                entity.setImage(backgroundJson.optString("image"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings({"unused"})
    public static CmsData parse(String content) {// 类中所有模块数据的解析基本方法
        return parse(content, true);
    }

    @SuppressWarnings({"unused"})
    public static CmsData parse(String content, String tag) {// 类中所有模块数据的解析基本方法
        return parse(content, true);
    }

    /**
     * Degradation is off here, so blocks are expanded and routed by type.
     */
    public static CmsData parse(String content, boolean validate) {
        return parse(content, validate, false);
    }

    /**
     * @param validate 数据是否需要验证判断
     */
    @SuppressWarnings({"unused"})
    public static CmsData parse(String content, boolean validate, boolean degradation) {
        // Starts as an empty result, so a body that is not JSON or lacks data.content still
        // returns an object with empty lists and no page info.
        CmsData cmsData = new CmsData();
        try {
            JSONObject objectPage = new JSONObject(content);
            JSONObject object = objectPage.getJSONObject("data");
            JSONArray array = object.getJSONArray("content");
            // The block array is parsed first; page attributes from the top level (siteId, pageId,
            // data.title, data.background) are then added to that same result.
            cmsData = parse(array, "", validate, degradation);
            parsePageInfo(cmsData, objectPage);//解析独立页的属性
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cmsData;
    }

    public static CmsData parse(JSONArray array) {
        return parse(array, null);
    }

    public static CmsData parse(JSONArray array, String tag) {
        return parse(array, tag, true);
    }

    public static CmsData parse(JSONArray array, String tag, boolean validate) {
        return parse(array, tag, validate, false);
    }

    /**
     * @param validate    数据是否需要验证判断
     * @param degradation 是否降级 true:降级  false:不降级
     */
    public static CmsData parse(JSONArray array, String tag, boolean validate, boolean degradation) {
        // Fresh collections are wired into the result before the loop, so blocks parsed before an
        // exception reaches the outer catch are still returned.
        HashMap<String, Integer> anchors = new HashMap<>();
        HashMap<String, Integer> idAnchors = new HashMap<>();
        ArrayList<CmsModel> list = new ArrayList<>();//板块数据列表
        ArrayList<CmsModel> floatButtons = new ArrayList<>();//悬浮按钮
        CmsData cmsData = new CmsData();
        cmsData.setFloatButton(floatButtons);
        cmsData.setList(list);
        cmsData.setAnchors(anchors);
        cmsData.setIdAnchors(idAnchors);
        try {
            int size = array == null ? 0 : array.length();
            // One-based display index, advanced only for CmsBaseModel blocks that survive the
            // lookup and validation checks, so blocks skipped earlier leave no gap.
            int index = 1;
            for (int i = 0; i < size; i++) {
                JSONObject object;
                try {
                    object = array.getJSONObject(i);
                } catch (Exception e) {
                    continue;//#取不到的板块直接跳过
                }
                boolean hasMetaCode = hasMetaCode(object);
                int moduleId = 0;
                JSONObject jsonMeta = null;
                JSONObject jsonData = null;
                Object object1 = null;
                try {
                    // With meta, the code and data come from meta.code and the data object;
                    // without it, from moduleId and data, where data may be any JSON value. A
                    // missing key throws, is logged, and leaves moduleId at 0 or data null, so the
                    // block is skipped just below.
                    if (hasMetaCode) {
                        jsonMeta = object.getJSONObject("meta");
                        moduleId = jsonMeta.getInt("code");
                        object1 = jsonData = object.optJSONObject("data");
                    } else {
                        moduleId = object.getInt("moduleId");
                        object1 = object.opt("data");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (moduleId == 0 || object1 == null) {
                    continue;//#模块code 或者data根节点不存在本模块不解析
                }
                // Prefixes the id with 100 as decimal text, so code 5 becomes 1005 and 23 becomes
                // 10023; a negative code or one long enough to overflow int throws here, which
                // ends the whole loop in the outer catch.
                moduleId = Integer.parseInt("100" + moduleId);
                CmsModel model;
                // In the meta shape only the inner data object is deserialized, and the prefixed
                // id is then set on CmsBaseModel models; in the flat shape the whole element is
                // deserialized and no id is set afterwards.
                if (hasMetaCode) {
                    model = createModel(moduleId, jsonData);
                    if (model instanceof CmsBaseModel) {
                        ((CmsBaseModel) model).setModuleId(moduleId);
                    }
                } else {
                    model = createModel(moduleId, object);
                }
                if (model == null) {
                    continue;//找不到对应的实体类，则跳过
                }
                // When validate is false, models whose isValid fails are kept.
                if (validate && !model.isValid()) {
                    continue;//#数据验证为空则跳过
                }
                int position = list.size();
                String idKey = null;
                String anchorKey = null;
                if (model instanceof CmsBaseModel) {
                    ((CmsBaseModel) model).setIndex(index++);
                    try {
                        String _id = jsonMeta.getString("_id");
                        ((CmsBaseModel) model).setOriginId(_id);
                        StringBuilder sid = new StringBuilder();
                        if (!TextUtils.isEmpty(_id)) {
                            // Uses list.size() before the add below, kept only if this block is
                            // added; split blocks expand into several entries, with the index
                            // pointing at the first.
                            idKey = _id;
                            // The stripped form goes to the model, e.g. "ab_c-1" becomes "abc1";
                            // an empty _id sets an empty string.
                            sid.append(_id.replaceAll("_", "").replaceAll("-", ""));
                        }
                        ((CmsBaseModel) model).set_id(sid.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (hasMetaCode) {
                    try {
                        // The anchor sits at data.setting.anchor and is read only in the meta
                        // shape; a missing key is logged and leaves the block without a named
                        // anchor.
                        String anchor = ((JSONObject) object1).getJSONObject("setting").getString("anchor");
                        if (!TextUtils.isEmpty(anchor)) {
                            anchorKey = anchor;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (model instanceof CmsSplit) {
                    CmsSplit split = (CmsSplit) model;
                    // Degradation keeps split blocks whole; otherwise their pieces are added in
                    // place of the block, and an empty split result keeps the block only when
                    // validation is off.
                    if (degradation) {
                        list.add(model);
                    } else {
                        ArrayList<CmsModel> splitList = split.splitList();
                        if (splitList != null && !splitList.isEmpty()) {
                            list.addAll(splitList);
                        } else if (!validate) {
                            list.add(model);
                        }
                    }
                } else {
                    // With degradation every block goes into the list whatever its type. Otherwise
                    // type 1 goes to the floating buttons, type 2 replaces any earlier navigator,
                    // type 3 replaces any earlier fixed tab, and only other types enter the list.
                    if (degradation) {
                        list.add(model);
                    } else {
                        if (model.getType() == 1) {
                            floatButtons.add(model);
                        } else if (model.getType() == 2) {
                            cmsData.setNavigator(model);
                        } else if (model.getType() == 3) {
                            cmsData.setFixedTab(model);
                        } else {
                            list.add(model);
                        }
                    }
                }
                // A repeated key overwrites the earlier position, so the last block carrying that
                // key wins; blocks routed to the buttons, navigator or fixed tab never get a
                // position because the list does not grow.
                if (list.size() > position) {
                    if (idKey != null) {
                        idAnchors.put(idKey, position);
                    }
                    if (anchorKey != null) {
                        anchors.put(anchorKey, position);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cmsData;
    }
}
