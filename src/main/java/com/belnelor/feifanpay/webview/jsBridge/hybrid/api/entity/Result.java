/*
 * Holds the outcome of a bridged call in two parts: an int code that FunctionAsyncTask reads to
 * choose the success or error callback, and a JSON body that carries data and the
 * errorCode/errorMsg pair. Error codes are strings grouped by value, with sub-codes under a base,
 * such as 3001 to 3003 under 3000 and 5001 to 5003 under 5000. Static helpers also carry an error
 * code and message in Intent extras and turn those extras back into a Result.
 */
package com.belnelor.feifanpay.webview.jsBridge.hybrid.api.entity;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class Result {
    public static final String ERROR_CODE = "errorCode";
    public final static String ERROR_MSG = "errorMsg";

    /**
     * Only CODE_SUCCESS counts as success in FunctionAsyncTask; any other value goes to the error
     * callback.
     */
    public static final int CODE_ERROR = -1;
    public static final int CODE_SUCCESS = 0;

    public static final String ERROR_CODE_UNKOWN = "00";
    public static final String ERROR_MSG_UNKOWN = "未知异常";
    public static final String ERROR_CODE_USER_CANCEL = "99";
    public static final String ERROR_MSG_USER_CANCEL = "用户取消操作";
    public static final String ERROR_CODE_NETWORK = "1000";
    public static final String ERROR_MSG_NETWORK = "网络异常";
    public static final String ERROR_CODE_FUNCTION_NOT_FOUND = "2000";
    public static final String ERROR_MSG_FUNCTION_NOT_FOUND = "未找到相关方法";
    public static final String ERROR_CODE_LOCATION = "3000";
    public static final String ERROR_CODE_LOCATION_NOT_PROVIDER = "3001";
    public static final String ERROR_MSG_LOCATION_NOT_PROVIDER = "GPS定位开关未打开";
    public static final String ERROR_CODE_LOCATION_NOT_AUTHORITY = "3002";
    public static final String ERROR_MSG_LOCATION_NOT_AUTHORITY = "没有获得定位权限";
    public static final String ERROR_CODE_LOCATION_TIMEOUT = "3003";
    public static final String ERROR_MSG_LOCATION_TIMEOUT = "定位超时";
    public static final String ERROR_MSG_LOCATION = "无法获得定位信息";
    public static final String ERROR_CODE_TEL = "4000";
    public static final String ERROR_MSG_TEL = "无法拨打电话";
    public static final String ERROR_CODE_PAY = "5000";
    public static final String ERROR_MSG_PAY = "支付出错";
    /**
     * 调用失败
     */
    public static final String ERROR_CODE_PAY_CALL_FAILED = "5001";
    public static final String ERROR_MSG_PAY_CALL_FAILED = "调用失败";
    /**
     * 订单状态错误
     */
    public static final String ERROR_CODE_PAY_WRONG_ORDER_STATUS = "5002";
    public static final String ERROR_MSG_PAY_WRONG_ORDER_STATUS = "订单状态错误";
    /**
     * 支付失败
     */
    public static final String ERROR_CODE_PAY_FAILED = "5003";
    public static final String ERROR_MSG_PAY_FAILED = "支付失败";

    public static final String ERROR_CODE_CONTACT = "6000";
    public static final String ERROR_MSG_CONTACT = "没有获取到电话号码";
    public static final String ERROR_CODE_NO_CONTACT = "7000";
    public static final String ERROR_MSG_NO_CONTACT_PRO = "没有读取通讯录权限";

    /**
     * Uses the same two extra keys that makeErrorResult reads, so an Intent built here and passed
     * to makeErrorResult gives back the same errorCode and errorMsg.
     */
    public static Intent makeErrorCallbackIntent(String errCode, String errMsg) {
        Intent intent = new Intent();
        intent.putExtra("key_common_response_code", errCode);
        intent.putExtra("key_common_response_message", errMsg);
        return intent;
    }

    /**
     * A null Intent is read as the user cancelling and gives errorCode "99". A non-null Intent
     * without the extras gives null for both values, and putting null into a JSONObject removes
     * the key, so neither appears in the body.
     */
    public static Result makeErrorResult(Intent data) {
        Result result = new Result();
        String errCode;
        String errMsg;
        if (data==null){
            errCode = Result.ERROR_CODE_USER_CANCEL;
            errMsg = Result.ERROR_MSG_USER_CANCEL;
        }else {
            errCode = data.getStringExtra("key_common_response_code");
            errMsg = data.getStringExtra("key_common_response_message");
        }
        result.put(Result.ERROR_CODE, errCode);
        result.put(Result.ERROR_MSG, errMsg);
        return result;
    }

    public static Intent makeSuccessCallbackIntent() {
        Intent intent = new Intent();
        intent.putExtra("key_common_response_code", "key_common_response_code");
        return intent;
    }
    /**
     * The body starts empty and mCode starts at CODE_SUCCESS, so a fresh Result counts as success
     * until setCode changes it.
     */
    private JSONObject mJSONObject = new JSONObject();
    private int mCode = CODE_SUCCESS;
    public int getCode() {
        return mCode;
    }

    public JSONObject getJSONObject() {
        return mJSONObject;
    }

    /**
     * A JSONException from the put, for example for a non-finite double, is printed, and the key
     * is left unset.
     */
    public void put(String key, Object value) {
        try {
            mJSONObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    /**
     * Writes only the body fields and leaves the int code as it is, which is why obtainErrorResult
     * also calls setCode with CODE_ERROR.
     */
    public void setError(String errCode, String errMsg) {
        put(ERROR_CODE, errCode);
        put(ERROR_MSG, errMsg);
    }
}
