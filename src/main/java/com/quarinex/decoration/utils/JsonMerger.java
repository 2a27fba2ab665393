/*
 * Merges the values of the second JSON string into the first and returns the changed first
 * document as a string. `merge` takes the source's "data" object and the target's "data.data"
 * node. It writes each top-level source field except "content" onto that node, then walks the
 * source "content" array and writes each item's fields into the target children found by the
 * item's meta._id and tag. Every write goes through `putFieldValue`, which stores the value under
 * the field's "data" key as an array of objects. Top-level parse and lookup failures throw
 * JSONException, while a failing field or item is logged and skipped.
 */
package com.quarinex.decoration.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;

import log.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * json合并工具类
 */
public class JsonMerger {

    /**
     * Follows root.data.data.content.children, then
     * children[nodeName].children[subNodeName].children, and returns that last object;
     * `mergeNodeFields` passes an item's meta._id as nodeName and a data key as subNodeName. Any
     * missing or non-object step is rethrown as a JSONException naming the failing path, with a
     * separate message when nodeName itself is absent.
     */
    private static JSONObject getNestedChildren(JSONObject root, String nodeName, String subNodeName) throws Exception {
        JSONObject children = null;
        try {
            children = root.getJSONObject("data").getJSONObject("data").getJSONObject("content").getJSONObject("children");
        } catch (JSONException e) {
            throw new JSONException("Error : SourceJSON : data.data.content.children节点JSON格式解析异常");
        }
        if (!children.has(nodeName)) {
            throw new JSONException("Error : SourceJSON : 不存在节点：" + nodeName);
        }
        try {
            return children.getJSONObject(nodeName).getJSONObject("children").getJSONObject(subNodeName).getJSONObject("children");
        } catch (JSONException e) {
            throw new JSONException("Error : SourceJSON : data.data.content.children节点中查询" + nodeName + ".children." +
                    subNodeName + ".children节点JSON格式解析异常");
        }
    }


    /**
     * This method tries to convert the string, given as method argument, to an
     * instance of {@link Boolean}, {@link Integer}, {@link Long}, {@link Double}. If the conversion
     * fails the <code>String</code> is retained.<br>
     * <p>
     * Valid values are<code>true, false, null, 0x, 0X, 0, -1</code> and so on<br>
     * <code>0.0, 0.1f, 1e6d, -1E+66f</code>
     *
     * @param data the data which should be converted into a number object.
     * @return a {@link Boolean}, {@link Integer}, {@link Long}, {@link Double} or the
     * <code>String</code> which was passed as method parameter.
     */
    private static Object parseValue(final String data) throws JSONException {
        // Checks run in order: empty text, then case-insensitive null/true/false, then integers
        // for text without a dot, then Double. A 0x prefix selects base 16 and a leading 0 base 8,
        // so "0x1F" gives 31 and "010" gives 8; values outside the int range, such as
        // "3000000000", come back as Long. Text that fails as an integer falls through to
        // Double.valueOf, so "08" becomes 8.0, and "abc" is returned as a new String.
        if (data.length() == 0) {
            return new String("");
        }
        if ("null".equalsIgnoreCase(data)) {
            return JSONObject.NULL;
        }
        if ("true".equalsIgnoreCase(data)) {
            return true;
        }
        if ("false".equalsIgnoreCase(data)) {
            return false;
        }
        if (data.indexOf('.') == -1) {
            String number;
            int radix;
            if (data.startsWith("0x") || data.startsWith("0X")) {
                number = data.substring(2);
                radix = 16;
            } else if (data.startsWith("0") && data.length() > 1) {
                number = data.substring(1);
                radix = 8;
            } else {
                number = data;
                radix = 10;
            }
            try {
                final long lg = Long.parseLong(number, radix);
                if (lg > Integer.MAX_VALUE || lg < Integer.MIN_VALUE) {
                    return lg;
                } else {
                    return (int) lg;
                }
            } catch (final NumberFormatException e) {
            }
        }
        try {
            return Double.valueOf(data);
        } catch (final NumberFormatException e) {
            return new String(data);
        }
    }

    /**
     * Expects each element of the source "content" array to look like {meta:{_id, code},
     * data:{tag:{field:value}}}. An absent or empty array replaces headJSON's children with an
     * empty object and stops; otherwise the existing children are kept and filled in. A bad item
     * is logged and skipped, so it never stops the rest.
     */
    private static void mergeContentChildren(JSONObject resultJSON, JSONObject headJSON,
                                             JSONObject contentJSON) throws Exception {
        JSONArray sourceContent = contentJSON.optJSONArray("content");
        if (sourceContent == null) {
            sourceContent = new JSONArray();
        }
        int length = sourceContent.length();
        if (length == 0) {
            headJSON.put("children", new JSONObject());
            return;
        }
        for (int i = 0; i < length; i++) {
            JSONObject item = null;
            try {
                item = sourceContent.getJSONObject(i);
            } catch (JSONException e) {
                Logger2.error("Error : MergeJSONObject : content节点中第" + i + "个JSON格式解析异常");
                continue;
            }
            String subId = null;
            // meta 节点信息
            try {
                JSONObject metaJSON = item.getJSONObject("meta");
                subId = metaJSON.getString("_id");
                // The read value is discarded; the call only sends an item whose meta has no
                // int-readable code into the catch, skipping it.
                metaJSON.getInt("code");
            } catch (JSONException e) {
                Logger2.error("Error : MergeJSONObject : content节点中第" + i + "个数据中meta节点JSON格式解析异常");
                continue;
            }
            if (TextUtils.isEmpty(subId)) {
                Logger2.error("Error : MergeJSONObject : content节点中第" + i + "个数据中meta节点未包含_id节点或_id节点的value为空");
                continue;
            }
            JSONObject data = null;
            try {
                data = item.getJSONObject("data");
            } catch (JSONException e) {
                Logger2.error("Error : TargetJSON : content节点中第" + i + "个数据中data节点JSON格式解析异常");
                continue;
            }
            if (data == null) {
                continue;
            }
            Iterator<String> it = data.keys();
            while (it.hasNext()) {
                String tag = it.next();
                // optJSONObject yields null when the tag's value is not an object, and
                // `mergeNodeFields` then writes nothing for that tag.
                JSONObject childItem = data.optJSONObject(tag);
                try {
                    mergeNodeFields(resultJSON, childItem, subId, tag);
                } catch (JSONException e) {
                    Logger2.error("Error : content节点中第" + i + "个数据中" + tag + "节点JSON格式解析异常");
                    continue;
                }
            }
        }
    }



    /**
     * Looks up data.data.content.children[subId].children[tag].children again for every field and
     * writes the field there through `putFieldValue`. If that path does not exist, the exception
     * is logged and the field skipped, so nothing is created under an unknown subId or tag.
     */
    private static void mergeNodeFields(JSONObject resultJSON, JSONObject childItem, String subId, String tag)
            throws Exception {
        if (childItem == null) {
            return;
        }
        Iterator<String> it = childItem.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object value = childItem.opt(key);
            try {
                JSONObject childrenJSON = getNestedChildren(resultJSON, subId, tag);
                putFieldValue(resultJSON, childrenJSON, key, value);
            } catch (Exception e) {
                Logger2.error("exception", e);
                continue;
            }
            continue;
        }
    }



    /**
     * Writes each source field onto metaJSON, the target's data.data node. "content" is skipped
     * because its array is merged item by item in `mergeContentChildren`; a failing field is
     * printed and the loop goes on.
     */
    private static void mergeMetaFields(JSONObject resultJSON, JSONObject metaJSON, JSONObject privilegeJSON)
            throws Exception {
        if (privilegeJSON == null) {
            return;
        }
        Iterator<String> data = privilegeJSON.keys();
        while (data.hasNext()) {
            String key = data.next();
            if (TextUtils.equals(key, "content")) {
                continue;
            }
            Object value = privilegeJSON.opt(key);
            try {
                putFieldValue(resultJSON, metaJSON, key, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * 这个方法用于处理给定字段值在json中的保存格式。
     *
     * @param resultJSON 最终的结果字符串包装对象-JSONObject
     * @param parent     字段值在目标包装对象中的直接父节点
     * @param tag        字段的标签
     * @param value      字段值
     */
    private static void putFieldValue(JSONObject resultJSON, JSONObject parent, String tag, Object value)
            throws org.json.JSONException {
        //首先查询标签对应的字段依herf给出的路径是否存在
        JSONObject tagJSON = parent.optJSONObject(tag);
        // A tag that does not exist yet is created on parent, so its "data" is written under the
        // parent node.
        if (tagJSON == null) {
            // If parent[tag] exists but is not an object, optJSONObject returns null and that
            // value is replaced. In every branch tagJSON's "data" is replaced by a fresh array, so
            // a later write for the same tag overwrites the earlier one while other keys on
            // tagJSON stay.
            tagJSON = new JSONObject();
            parent.put(tag, tagJSON);
        }
        // 这里处理的是不同类型的字段值在JSON中的存储格式。
        // 常见的类型有: JSONObject, JSONArray, 基本类型
        JSONArray resultDataArray = new JSONArray();
        // 实际值是null
        if (value == null) {
            // A JSON null read from input arrives as JSONObject.NULL, not Java null, and goes to
            // the last branch, which gives the same {"value": null} shape.
            JSONObject dataChild = new JSONObject();
            dataChild.put("value", JSONObject.NULL);
            resultDataArray.put(dataChild);
            tagJSON.put("data", resultDataArray);
            return;
        }
        // 实际值是JSONObject
        if (value instanceof JSONObject) {
            resultDataArray.put((JSONObject) value);
            tagJSON.put("data", resultDataArray);
            return;
        }
        // 实际值是JSONArray
        if (value instanceof JSONArray) {
            JSONArray valueArray = (JSONArray) value;
            // 首先判断一下JSONArray中是否根据是基础类型
            int length = valueArray.length();
            // The first element decides the format: [1, 2] becomes [{"value":1},{"value":2}],
            // while [{"a":1}], [[1]] or an empty array is stored as the same array instance.
            if (length != 0) { // 默认对同一个节点，JSONArray所存储的一定是同一个特性数据。
                Object tmp = valueArray.opt(0);
                // 表示JSONArray中存储的不是基础数据
                if (tmp instanceof JSONObject || tmp instanceof JSONArray) {
                    resultDataArray = valueArray;
                } else {
                    for (int i = 0; i < length; i++) {
                        Object element = valueArray.opt(i);
                        JSONObject dataChild = new JSONObject();
                        dataChild.put("value", element);
                        resultDataArray.put(dataChild);
                    }
                }
            } else {
                resultDataArray = valueArray;
            }
            tagJSON.put("data", resultDataArray);
        } else { // 其他类型的数据全部作为基本类型处理
            JSONObject dataChild = new JSONObject();
            dataChild.put("value", value);
            resultDataArray.put(dataChild);
            tagJSON.put("data", resultDataArray);
        }
    }




    /**
     * metaJSON holds the parsed privilegeData and is the document changed and returned;
     * privilegeJSON holds the parsed metaData and supplies values. An empty argument returns
     * privilegeData unparsed. Malformed input or a missing source data, target data.data or
     * data.data.content throws, while errors inside the two merge steps are only printed and the
     * partly merged target is still returned.
     */
    public static String merge(@NonNull String privilegeData, @NonNull String metaData)
            throws JSONException {
        Logger2.debug("mergeJSON:" + metaData);
        if (TextUtils.isEmpty(privilegeData) || TextUtils.isEmpty(metaData)) {
            return privilegeData;
        }
        JSONObject privilegeJSON = null;
        try {
            privilegeJSON = new JSONObject(metaData);
        } catch (JSONException e) {
            throw new JSONException("Error : 非法的JSON格式 ：" + metaData);
        }
        JSONObject metaJSON = null;
        try {
            metaJSON = new JSONObject(privilegeData);
        } catch (JSONException e) {
            throw new JSONException("Error : 非法JSON格式 : " + privilegeData);
        }
        JSONObject privilege = null;
        try {
            privilege = privilegeJSON.getJSONObject("data");
        } catch (JSONException e) {
            throw new JSONException("Error : MergeJSON : JSON中查询data节点异常");
        }
        JSONObject localMeta = null;
        try {
            localMeta = metaJSON.getJSONObject("data").getJSONObject("data");
        } catch (JSONException e) {
            throw new JSONException("Error : MetaDataJSON : JSON中查询data.data节点异常");
        }
        try {
            // Runs before content is fetched; since "content" is skipped there, data.data.content
            // below is still the target's own object.
            mergeMetaFields(metaJSON, localMeta, privilege);
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject content = null;
        try {
            content = metaJSON.getJSONObject("data").getJSONObject("data").getJSONObject("content");
        } catch (JSONException e) {
            throw new JSONException("Error : MetaDataJSON : JSON中查询data.data.content节点异常");
        }
        try {
            mergeContentChildren(metaJSON, content, privilege);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger2.debug("resultJSON:" + metaJSON.toString());
        return metaJSON.toString();
    }

    }
