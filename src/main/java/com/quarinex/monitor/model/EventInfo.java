/*
 * Holds the details of a tracked event: page description and parameter, event and business ids,
 * page class and method names, placement and attribution strings, and parallel key and value
 * parameter arrays. The id getters turn null into an empty string, and getParams zips the two
 * arrays into a map. getResourceType and getResourceName split pageMethodName at a colon into a
 * type and a name. trim strips whitespace from five string fields in place.
 */
package com.quarinex.monitor.model;

import android.text.TextUtils;

import base.BaseModel;

import java.util.Arrays;
import java.util.HashMap;

public class EventInfo implements BaseModel {
    private String pageDescription;
    private String pageparam;

    private String eventId;
    private String businessId;
    private String pageClassName;
    private String pageMethodName;

    private String hserecomKey;  //启动热推
    private String positionId;  //广告位
    private String positionParam;

    private String referUrl; //H5 归因信息
    /**
     * paramsKey and paramsValue are matched by index; getParams uses them only when both are set
     * and equal in length.
     */
    private String[] paramsKey;
    private String[] paramsValue;
    /**
     * Set only through the constructors; no setter exists for it.
     */
    private String[] rawParams;
    /**
     * TextUtils.isEmpty covers both null and "", so callers never receive null here or from
     * getEventId.
     */
    public String getBusinessId() {
        return TextUtils.isEmpty(businessId) ? "" : businessId;
    }

    public String getEventId() {
        return TextUtils.isEmpty(eventId) ? "" : eventId;
    }

    public String getHserecomKey() {
        return hserecomKey;
    }

    public String getPageClassName() {
        return pageClassName;
    }

    public String getPageDescription() {
        return pageDescription;
    }

    public String getPageMethodName() {
        return pageMethodName;
    }

    public String getPageparam() {
        return pageparam;
    }

    /**
     * Builds a fresh map on each call. Null arrays or unequal lengths give an empty map, and a
     * repeated key keeps its last value, e.g. keys {"a","a"} with values {"1","2"} give {a=2}.
     */
    public HashMap<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        if (paramsKey != null && paramsValue != null && paramsKey.length == paramsValue.length) {
            int length = paramsKey.length;
            for (int i = 0; i < length; i++) {
                map.put(paramsKey[i], paramsValue[i]);
            }
        }
        return map;
    }

    public String[] getParamsKey() {
        return paramsKey;
    }

    public String[] getParamsValue() {
        return paramsValue;
    }
    public String getPositionId() {
        return positionId;
    }

    public String getPositionParam() {
        return positionParam;
    }
    public String[] getRawParams() {
        return rawParams;
    }

    public String getReferUrl() {
        return referUrl;
    }

    /**
     * Reads pageMethodName as "type:name": "id:btn_ok" gives "btn_ok", "onClick" with no colon is
     * returned whole, and "a:b:c" gives "" because split yields three parts.
     */
    public String getResourceName() {
        if (TextUtils.isEmpty(pageMethodName)) {
            return "";
        }
        if (!pageMethodName.contains(":")) {
            return pageMethodName;
        }
        // String.split drops trailing empty parts, so "id:" yields one part and returns "", while
        // ":x" yields two parts and returns "x".
        String[] split = pageMethodName.split(":");
        if (split.length == 2) {
            return split[1];
        }
        return "";
    }

    /**
     * Uses the same split as getResourceName but takes the first part: no colon means "method",
     * "id:btn_ok" means "id", and null, empty or over-split values give "".
     */
    public String getResourceType() {
        if (TextUtils.isEmpty(pageMethodName)) {
            return "";
        }
        if (!pageMethodName.contains(":")) {
            return "method";
        }
        String[] split = pageMethodName.split(":");
        if (split.length == 2) {
            return split[0];
        }
        return "";
    }

    public boolean isMethod() {
        return "method".equals(getResourceType());
    }

    public boolean isViewId() {
        return "id".equals(getResourceType());
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setHserecomKey(String hserecomKey) {
        this.hserecomKey = hserecomKey;
    }

    public void setPageClassName(String pageClassName) {
        this.pageClassName = pageClassName;
    }

    public void setPageDescription(String pageDescription) {
        this.pageDescription = pageDescription;
    }

    public void setPageMethodName(String pageMethodName) {
        this.pageMethodName = pageMethodName;
    }

    public void setPageparam(String pageparam) {
        this.pageparam = pageparam;
    }

    public void setParamsKey(String[] paramsKey) {
        this.paramsKey = paramsKey;
    }

    public void setParamsValue(String[] paramsValue) {
        this.paramsValue = paramsValue;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionParam(String positionParam) {
        this.positionParam = positionParam;
    }

    public void setReferUrl(String referUrl) {
        this.referUrl = referUrl;
    }

    /**
     * Omits hserecomKey, positionId, positionParam, referUrl and rawParams.
     */
    @Override
    public String toString() {
        return "EventInfo = {" +
                "\n" +
                "       pageDescription='" + pageDescription + '\'' + ",\n" +
                "       pageparam='" + pageparam + '\'' + ",\n" +
                "       eventId='" + eventId + '\'' + ",\n" +
                "       businessId='" + businessId + '\'' + ",\n" +
                "       pageClassName='" + pageClassName + '\'' + ",\n" +
                "       pageMethodName='" + pageMethodName + '\'' + ",\n" +
                "       paramsKey='" + Arrays.toString(paramsKey) + '\'' + ",\n" +
                "       paramsValue='" + Arrays.toString(paramsValue) + '\'' + "\n" +
                "  }";
    }

    /**
     * Null and empty fields are skipped, so trim is never called on null. A blank eventId becomes
     * "" and then reads back as "" from getEventId. pageparam and the remaining fields are left
     * untouched.
     */
    public void trim() {
        if (!TextUtils.isEmpty(pageDescription)) {
            this.pageDescription = pageDescription.trim();
        }
        if (!TextUtils.isEmpty(eventId)) {
            this.eventId = eventId.trim();
        }
        if (!TextUtils.isEmpty(businessId)) {
            this.businessId = businessId.trim();
        }
        if (!TextUtils.isEmpty(pageClassName)) {
            this.pageClassName = pageClassName.trim();
        }
        if (!TextUtils.isEmpty(pageMethodName)) {
            this.pageMethodName = pageMethodName.trim();
        }
    }

    public EventInfo(String pageDescription, String pageparam, String eventId, String businessId, String pageClassName, String pageMethodName, String[] paramsKey, String[] paramsValue, String[] rawParams) {
        this.pageDescription = pageDescription;
        this.pageparam = pageparam;
        this.eventId = eventId;
        this.businessId = businessId;
        this.pageClassName = pageClassName;
        this.pageMethodName = pageMethodName;
        this.paramsKey = paramsKey;
        this.paramsValue = paramsValue;
        this.rawParams = rawParams;
    }

    /**
     * Leaves pageDescription, pageClassName and pageMethodName null, so getResourceType and
     * getResourceName return "" until a setter fills them.
     */
    public EventInfo(String pageparam, String eventId, String businessId, String[] paramsKey, String[] paramsValue, String[] rawParams) {
        this(null, pageparam, eventId, businessId, null, null, paramsKey, paramsValue, rawParams);
    }

    /**
     * Same as the six-argument form, with rawParams left null.
     */
    public EventInfo(String pageparam, String eventId, String businessId, String[] paramsKey, String[] paramsValue) {
        this(null, pageparam, eventId, businessId, null, null, paramsKey, paramsValue, null);
    }

    /**
     * Empty instance for filling through setters.
     */
    public EventInfo() {
    }
}
