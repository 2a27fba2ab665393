/*
 * Runs one bridged Function off the main thread and hands its Result to a callback as a
 * CallbackMessage. doInBackground calls the function on the AsyncTask worker thread, and
 * onPostExecute then runs on the main thread and uses the result code to pick which page callback
 * id comes first.
 */
package com.belnelor.feifanpay.webview.jsBridge.hybrid;

import android.os.AsyncTask;

import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.Function;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.entity.Parameters;
import com.belnelor.feifanpay.webview.jsBridge.hybrid.api.entity.Result;

public class FunctionAsyncTask extends AsyncTask<Void, Void, Result> {

    private Function mFunction;
    private Parameters mParams;
    private JsCallJava.ICallback mCallback;

    public FunctionAsyncTask(Function function, Parameters parameters, JsCallJava.ICallback callback) {
        this.mParams = parameters;
        this.mFunction = function;
        this.mCallback = callback;
    }

    @Override
    public Result doInBackground(Void... params) {
        return mFunction.call(mParams);
    }

    @Override
    public void onPostExecute(Result result) {
        // A null result or a missing callback sends nothing, so the page gets no reply for that
        // call.
        if (mCallback != null && result != null) {
            CallbackMessage message = new CallbackMessage();
            message.setResult(result);
            // On success the success id leads and the error id goes along as the other id; any
            // other code, such as CODE_ERROR (-1), swaps them.
            if (result.getCode() == Result.CODE_SUCCESS) {
                message.setCallbackId(mParams.getString("successCallbackId"));
                message.setAnotherCallbackId(mParams.getString("errorCallbackId"));
            } else {
                message.setCallbackId(mParams.getString("errorCallbackId"));
                message.setAnotherCallbackId(mParams.getString("successCallbackId"));
            }
            mCallback.onCallback(message);
        }
    }

}
