/*
 * Turns a CMS JSON page into CmsData. The string overload reads data.content and the page fields.
 * The array overload reads each module's id and payload from either a meta/code layout or a
 * moduleId layout, builds a model class found by reflection from that id, then numbers valid
 * models and places them in the content list, floating buttons or navigator while recording
 * anchors. Errors are printed and swallowed, so bad input gives a partial or empty CmsData instead
 * of an exception.
 */
package com.quarinex.template;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsSplit;
import com.quarinex.template.model.style.PageInfoEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class CmsDataParser {

    /**
     * If reading data or content throws, the empty CmsData made first is returned without page
     * info.
     */
    public static CmsData parse(String json, String packageName) {
        CmsData data = new CmsData();
        try {
            JSONObject jsonObj = new JSONObject(json);
            JSONObject jsonObject = jsonObj.getJSONObject("data");
            JSONArray jsonArray = jsonObject.getJSONArray("content");
            data = parse(jsonArray, packageName);
            parsePageInfo(data, jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * packageName is the prefix parseModel uses to look up model classes.
     */
    public static CmsData parse(JSONArray array, String packageName) {
        HashMap<String, Integer> anchorsMap = new HashMap<>();;
        ArrayList<CmsModel> list = new ArrayList<>();
        ArrayList<CmsModel> floatButtons = new ArrayList<>();

        CmsData data = new CmsData();
        data.setFloatButton(floatButtons);
        data.setList(list);
        data.setAnchors(anchorsMap);
        try {
            int length = array != null ? array.length() : 0;

            // running index assigned to each base model
            int index = 1;
            for (int arrayIndex = 0; arrayIndex < length; arrayIndex++) {
                try {
                    JSONObject moduleObject = null;
                    try {
                        moduleObject = array.getJSONObject(arrayIndex);
                    } catch (Exception e) {
                        // Entries that are not objects are skipped and use up no index.
                        continue;
                    }

                    boolean hasMetaCode = hasMetaCode(moduleObject);
                    int module = 0;
                    Object data1 = null;
                    try {
                        if (hasMetaCode) {
                            JSONObject jsonObject = moduleObject.getJSONObject("meta");
                            // With meta, code is the module id and data must be an object; without
                            // it, moduleId is used and data may be any JSON value.
                            module = jsonObject.getInt("code");
                            data1 = moduleObject.optJSONObject("data");
                        } else {
                            module = moduleObject.getInt("moduleId");
                            data1 = moduleObject.opt("data");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // An id of 0, which is also what a failed read leaves, or missing data skips
                    // the entry.
                    if (module == 0 || data1 == null) {
                        continue;
                    }
                    CmsModel model;
                    // Meta modules are built from their data object and get the id set afterwards;
                    // the others are built from the whole entry, and no id is set here.
                    if (hasMetaCode && module != 0) {
                        model = parseModel(module, (JSONObject) data1, packageName);
                        if (model instanceof CmsBaseModel) {
                            ((CmsBaseModel) model).setModuleId(module);
                        }
                    } else {
                        model = parseModel(module, moduleObject, packageName);
                    }

                    String anchorKey = null;
                    if (model != null && model.isValid()) {
                        if (model instanceof CmsBaseModel) {
                            ((CmsBaseModel) model).setIndex(index);
                            // Counts only valid base models, starting at 1, so skipped entries
                            // leave no gaps.
                            index++;
                            try {
                                String _id = moduleObject.getJSONObject("meta").getString("_id");
                                ((CmsBaseModel) model).setOriginId(_id);
                                if (!TextUtils.isEmpty(_id)) {
                                    // The raw id is kept as the origin id, while _id has
                                    // underscores and hyphens removed, so "a_b-c" becomes "abc".
                                    // Entries without meta throw here, and the error is printed.
                                    _id = _id.replaceAll("_", "").replaceAll("-", "");
                                }
                                ((CmsBaseModel) model).set_id(_id);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (hasMetaCode) {
                            try {
                                String anchor = ((JSONObject) data1).getJSONObject("setting").getString("anchor");
                                if (!TextUtils.isEmpty(anchor)) {
                                    // The anchor maps to the list position the model is about to
                                    // take, if it is added; for a split model that is the position
                                    // of its first sub-item.
                                    anchorKey = anchor;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        continue;
                    }

                    // Position taken before adding; the anchor points here.
                    int position = list.size();
                    // A split model adds its sub-items instead of itself; type 1 goes to the
                    // floating buttons, type 2 replaces the navigator so the last one wins, and
                    // anything else joins the list.
                    if (model instanceof CmsSplit) {
                        ArrayList<CmsModel> subList = ((CmsSplit) model).splitList();
                        if (subList != null) {
                            list.addAll(subList);
                        }
                    } else if (model.getType() == 1) {
                        floatButtons.add(model);
                    } else if (model.getType() == 2) {
                        data.setNavigator(model);
                    } else {
                        list.add(model);
                    }
                    // An anchor is stored only if the list grew, so one on a floating button, the
                    // navigator or an empty split is dropped; a repeated anchor name keeps the
                    // later position.
                    if (anchorKey != null && list.size() > position) {
                        anchorsMap.put(anchorKey, position);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // An unexpected error ends the whole loop, and the models gathered so far are
                    // kept.
                    break;
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * True when the entry has a meta object that contains code; a meta value that is not an object
     * throws and gives false.
     */
    private static boolean hasMetaCode(JSONObject moduleObject) {
        try {
            if (moduleObject != null && moduleObject.has("meta")) {
                JSONObject meta = moduleObject.getJSONObject("meta");
                if (meta != null && meta.has("code")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Tries modelRootName + ".CmsModel" + type first, then the CmsModel class's own name plus
     * type; type 5 with root "x.y" looks up x.y.CmsModel5. Returns null when neither class loads
     * or the JSON cannot be bound.
     */
    private static CmsModel parseModel(int type, JSONObject object, String modelRootName) {
        try {
            if (modelRootName != null) {
                try {
                    Class<?> clasz = Class.forName(modelRootName + ".CmsModel" + type);
                    return (CmsModel) JSON.parseObject(object.toString(), clasz);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            Class<?> clasz = Class.forName(CmsModel.class.getCanonicalName() + type);
            return (CmsModel) JSON.parseObject(object.toString(), clasz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Site id, page id and title come from the top level, and the background from data.background.
     * A missing background object throws inside the try, leaving the entity with an empty
     * background.
     */
    private static void parsePageInfo(CmsData data, JSONObject json) {
        try {
            PageInfoEntity pageInfoEntity = new PageInfoEntity();
            PageInfoEntity.BackgroundEntity background = new PageInfoEntity.BackgroundEntity();
            pageInfoEntity.setBackground(background);
            data.setPageInfoEntity(pageInfoEntity);

            pageInfoEntity.setSiteId(json.optString("siteId"));
            pageInfoEntity.setPageId(json.optString("pageId"));
            pageInfoEntity.setTitle(json.optString("title"));

            JSONObject jsonObject = json.optJSONObject("data");
            if (jsonObject != null) {
                JSONObject bg = jsonObject.optJSONObject("background");
                background.setRepeat(bg.optString("repeat"));
                background.setColor(bg.optString("color"));
                background.setImage(bg.optString("image"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes every model whose type is not TYPE_NONE from list in place and returns them in
     * order; a null or empty list gives null.
     */
    public static ArrayList<CmsModel> filterNotListData(ArrayList<CmsModel> list) {
        ArrayList<CmsModel> otherIndex = null;
        if (list != null && !list.isEmpty()) {
            otherIndex = new ArrayList<>();

            Iterator<CmsModel> iterator = list.iterator();
            while (iterator.hasNext()) {
                CmsModel model = iterator.next();
                if (model.getType() != CmsConstant.TYPE_NONE) {
                    otherIndex.add(model);
                    iterator.remove();
                }
            }
        }

        return otherIndex;
    }

}
