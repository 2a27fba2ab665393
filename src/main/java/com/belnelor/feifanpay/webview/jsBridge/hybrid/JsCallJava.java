/*
 * Takes calls from page JavaScript through sendMessage, parses the JSON envelope into a function
 * name and Parameters, and dispatches the call to one of three named Function classes. Async
 * functions run in a FunctionAsyncTask, whose result comes back through mCallback. An unknown name
 * gets an immediate error reply through sendCallback. Replies go to the page as CallbackMessage
 * JSON through JavaCallJs, addressed by the successCallbackId and errorCallbackId read from the
 * params.
 */
package com.belnelor.feifanpay.webview.jsBridge.hybrid;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.belnelor.feifanpay.webview.jsBridge.BridgeWebView;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.Function;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.GetDeviceInfoFunction;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.GetPaymentOrderFunction;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.PayResultFunction;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.entity.Parameters;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.entity.Result;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsCallJava {

    public static final String FUNCTION_NAME = "functionName";
    public static final String PATAMSTERS = "params";
    public static final String SUCCESS_CALLBACK_ID = "successCallbackId";
    public static final String ERROR_CALLBACK_ID = "errorCallbackId";

    private Activity mActivity;
    BridgeWebView mWebView;
    public interface ICallback {
        public void onCallback(CallbackMessage message);
    }
    public interface INativeCallback {
        public void onCallback(boolean isSuccess, Map responseData);
    }
    private String mUrl;

    /**
     * Turns each CallbackMessage from a finished FunctionAsyncTask into JSON and posts it to
     * mWebView; a serialization error is printed and that reply is dropped.
     */
    private ICallback mCallback = new ICallback() {

        @Override
        public void onCallback(CallbackMessage message) {
            try {
                JavaCallJs.callback(mWebView, message.toJson());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    };
    
    public JsCallJava(BridgeWebView webView, Activity activity){
        this.mActivity = activity;
        this.mWebView = webView;
    }

    /**
     * Names are matched exactly and case-sensitively, so each new bridge function needs its own
     * branch here.
     */
    private void asyncRun(String functionName, final Parameters parameters) {
        Function function = null;
        if ("getPaymentOrder".equals(functionName)) {
            function = new GetPaymentOrderFunction(mActivity);
        } else if ("payResult".equals(functionName)) {
            function = new PayResultFunction(mActivity);
        } else if ("getDeviceInfo".equals(functionName)) {
            function = new GetDeviceInfoFunction(mActivity);
        }
        // For an unknown name the reply goes out at once on the error callback id. For example,
        // functionName "foo" gives errorCode "2000" with result code CODE_ERROR.
        if (function == null) {
            Result result = obtainErrorResult();
            result.setError(Result.ERROR_CODE_FUNCTION_NOT_FOUND, Result.ERROR_MSG_FUNCTION_NOT_FOUND);
            sendCallback(parameters.getErrorCallback(), parameters.getSuccessCallback(), result);
        } else {
            if (function.isAsync()) {
                new FunctionAsyncTask(function, parameters, mCallback).execute();
            } else {
                // Synchronous functions run here on the calling thread, and this method does not
                // use their returned Result.
                function.call(parameters);
            }
        }
    }

    /**
     * Builds an error reply addressed to the errorCallbackId, with the successCallbackId kept as
     * the other id. parameters must wrap a non-null JSON object for these lookups.
     */
    public static CallbackMessage obtainErrorCallbackMessage(String errCode, String errMsg, Parameters parameters) {
        CallbackMessage message = new CallbackMessage();
        message.setCallbackId(parameters.getString(ERROR_CALLBACK_ID));
        message.setAnotherCallbackId(parameters.getString(SUCCESS_CALLBACK_ID));
        message.setResult(obtainErrorResult(errCode, errMsg));
        return message;
    }

    public static Result obtainErrorResult() {
        return obtainErrorResult(Result.ERROR_CODE_UNKOWN, Result.ERROR_MSG_UNKOWN);
    }

    public static Result obtainErrorResult(String errCode, String errMsg) {
        Result result = new Result();
        result.setCode(Result.CODE_ERROR);
        result.setError(errCode, errMsg);
        return result;
    }

    public static Result obtainSuccessResult() {
        Result result = new Result();
        result.setCode(Result.CODE_SUCCESS);
        return result;
    }

    /**
     * Unlike FunctionAsyncTask, this sends the ids in the order given, whatever the result code
     * is.
     */
    public void sendCallback(String callbackId, String anotherCallbackId, Result result) {
        CallbackMessage message = new CallbackMessage();
        message.setCallbackId(callbackId);
        message.setAnotherCallbackId(anotherCallbackId);
        message.setResult(result);
        try {
            JavaCallJs.callback(mWebView, message.toJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point exposed to page JavaScript. It expects text such as
     * {"functionName":"getDeviceInfo","params":{...}}. Any exception while parsing or dispatching,
     * including a missing functionName, is caught and printed, and the page then gets no reply.
     */
    @JavascriptInterface
    public void sendMessage(String message) {
        try {
            JSONObject callMsg = new JSONObject(message);
            String functionName = callMsg.getString(FUNCTION_NAME);
            JSONObject params = null;
            // params is read only when it is present, not JSON null and not empty text; otherwise
            // Parameters wraps null. A non-object value such as "abc" makes getJSONObject throw,
            // and the call ends in the catch.
            if (callMsg.has(PATAMSTERS) && !callMsg.isNull(PATAMSTERS) && (!TextUtils.isEmpty(callMsg.optString(PATAMSTERS, "")))) {
                params = callMsg.getJSONObject(PATAMSTERS);
            }
            asyncRun(functionName, new Parameters(params));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUrl(String _context){
        mUrl = _context;
    }

}
