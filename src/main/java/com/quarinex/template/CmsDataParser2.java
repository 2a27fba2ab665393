/*
 * Parses a CMS page into CmsData much like the older parser, but looks up model classes through
 * the ICmsModelRoot list held by CmsViewData. Callers can keep invalid models by passing
 * filterInvalid false, or keep every model in the content list, unsplit and unrouted, by passing
 * flatten true. The shorter overloads default filterInvalid to true and flatten to false. The
 * string overloads read data.content and then fill page and share info. Errors are printed and
 * swallowed, so bad input gives a partial or empty result.
 */
package com.quarinex.template;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsSplit;
import com.quarinex.template.model.style.CmsShareInfo;
import com.quarinex.template.model.style.PageInfoEntity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each module should be appended to ICmsModelRoot's implementation classes .
 */
public class CmsDataParser2 {

    public static CmsData parse(String json) {
        return parse(json, true);
    }

    /**
     * @param packageName Not in use
     */
    public static CmsData parse(String json, String packageName) {
        return parse(json, true);
    }

    public static CmsData parse(String json, boolean filterInvalid) {
        return parse(json, filterInvalid, false);
    }

    /**
     * If the top-level object, data or content cannot be read, an empty CmsData without page info
     * is returned.
     */
    public static CmsData parse(String json, boolean filterInvalid, boolean flatten) {
        CmsData data = new CmsData();
        try {
            JSONObject jsonObj = new JSONObject(json);
            JSONObject jsonObject = jsonObj.getJSONObject("data");

            JSONArray jsonArray = jsonObject.getJSONArray("content");
            data = parse(jsonArray, "", filterInvalid, flatten);
            parsePageInfo(data, jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static CmsData parse(JSONArray array) {
        return parse(array, null, true);
    }

    /**
     * @param modelRootName Not in use
     */
    public static CmsData parse(JSONArray array, String modelRootName) {
        return parse(array, modelRootName, true);
    }

    /**
     * @param modelRootName Not in use
     */
    public static CmsData parse(JSONArray array, String modelRootName, boolean filterInvalid) {
        return parse(array, modelRootName, filterInvalid, false);
    }

    public static CmsData parse(JSONArray array, String modelRootName, boolean filterInvalid, boolean flatten) {
        HashMap<String, Integer> anchorsMap = new HashMap<>();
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
                    // An id of 0, which a failed read also leaves, or missing data skips the
                    // entry.
                    if (module == 0 || data1 == null) {
                        continue;
                    }
                    CmsModel model;
                    if (hasMetaCode && module != 0) {
                        model = parseModel(module, (JSONObject) data1);
                        if (model instanceof CmsBaseModel) {
                            ((CmsBaseModel) model).setModuleId(module);
                        }
                    } else {
                        model = parseModel(module, moduleObject);
                    }

                    String anchorKey = null;
                    // With filterInvalid false, a model that fails isValid is still numbered and
                    // placed.
                    if (model != null && (!filterInvalid || model.isValid())) {
                        if (model instanceof CmsBaseModel) {
                            ((CmsBaseModel) model).setIndex(index);
                            // Counts only the base models that are kept, starting at 1.
                            index++;
                            try {
                                String _id = moduleObject.getJSONObject("meta").getString("_id");
                                ((CmsBaseModel) model).setOriginId(_id);
                                if (!TextUtils.isEmpty(_id)) {
                                    // The raw id stays as the origin id, while _id has underscores
                                    // and hyphens removed; an entry without meta throws here and
                                    // the error is printed.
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
                                    anchorKey = anchor;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        continue;
                    }

                    // List position before adding; the anchor points here.
                    int position = list.size();
                    if (model instanceof CmsSplit) {
                        CmsSplit split = (CmsSplit) model;
                        // With flatten, a split model goes into the list whole instead of as its
                        // sub-items, and below, type 1 and 2 models also stay in the list instead
                        // of being routed.
                        if (flatten) {
                            list.add(model);
                        } else {
                            ArrayList<CmsModel> subList = split.splitList();
                            if (subList != null && !subList.isEmpty()) {
                                list.addAll(subList);
                            } else {
                                // An empty split is kept as itself only when invalid models are
                                // wanted.
                                if (!filterInvalid) {
                                    list.add(model);
                                }
                            }
                        }
                    } else {
                        if (flatten) {
                            list.add(model);
                        } else if (model.getType() == 1) {
                            floatButtons.add(model);
                        } else if (model.getType() == 2) {
                            // A later type 2 model replaces an earlier navigator.
                            data.setNavigator(model);
                        } else {
                            list.add(model);
                        }
                    }
                    // The anchor maps to this block's first position, only if the block was added.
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
     * Asks each registered root in order for the class mapped to the type as a string and takes
     * the first non-null answer. Returns null when no roots are registered or when the lookup or
     * parsing throws.
     */
    private static CmsModel parseModel(int type, JSONObject object) {
        try {
            ArrayList<ICmsModelRoot> modelRoots = CmsViewData.getInstance().getModelRoots();
            if (modelRoots == null) {
                return null;
            }

            Class<?> clasz = null;
            for (ICmsModelRoot cmsModelRoot : modelRoots) {
                clasz = cmsModelRoot.getParseModel("" + type);
                if (clasz != null) {
                    break;
                }
            }
            return (CmsModel) JSON.parseObject(object.toString(), (Class<Object>) clasz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Unlike the older parser, the title is read from data rather than the top level. Each section
     * has its own try, so a missing background still lets share info be read.
     */
    private static void parsePageInfo(CmsData data, JSONObject json) {
        PageInfoEntity pageInfoEntity = new PageInfoEntity();
        PageInfoEntity.BackgroundEntity background = new PageInfoEntity.BackgroundEntity();
        try {
            pageInfoEntity.setBackground(background);
            data.setPageInfoEntity(pageInfoEntity);

            pageInfoEntity.setSiteId(json.optString("siteId"));
            pageInfoEntity.setPageId(json.optString("pageId"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = json.optJSONObject("data");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without data no share info is set, so getShareInfo stays null.
        if (jsonObject == null) {
            return;
        }

        try {
            pageInfoEntity.setTitle(jsonObject.optString("title"));
            JSONObject bg = jsonObject.optJSONObject("background");
            background.setRepeat(bg.optString("repeat"));
            background.setColor(bg.optString("color"));
            background.setImage(bg.optString("image"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Share info is attached even when data.share is absent, leaving its fields at their
            // defaults.
            CmsShareInfo shareInfo = new CmsShareInfo();
            data.setShareInfo(shareInfo);

            JSONObject share = jsonObject.optJSONObject("share");
            if (share != null) {
                shareInfo.disable = share.optBoolean("disable");
                shareInfo.imgUrl = share.optString("imgUrl");
                shareInfo.miniProgramImgUrl = share.optString("miniProgramImgUrl");
                shareInfo.title = share.optString("title");
                shareInfo.desc = share.optString("desc");
                shareInfo.link = share.optString("link");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
