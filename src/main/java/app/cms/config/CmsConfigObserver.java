/*
 * Delivers the results of a ConfigValue stream to the CmsCallback carried with each request.
 * onNext passes each value's payload to the callback on its config. onError reaches a callback
 * only when the error is a CmsConfigException whose request info holds one, so other errors go
 * unreported. Error and completion both dispose the subscription saved in onSubscribe.
 */
package app.cms.config;

import app.config4.ConfigValue;
import app.config4.RequestConfig;

import com.quarinex.cms.config.util.CmsConfigException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CmsConfigObserver implements Observer<ConfigValue> {

    public Disposable disposable;

    private void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onNext(ConfigValue configValue) {
        CmsCallback cmsCallback = configValue.config.callback;
        Object resultData = configValue.payload;
        if (cmsCallback != null) {
            cmsCallback.onSuccess(resultData);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof CmsConfigException) {
            RequestConfig requestInfo = ((CmsConfigException) throwable).getCmsRequestInfo();
            if (requestInfo != null && requestInfo.callback != null) {
                requestInfo.callback.onFailure(throwable);
            }
        }
        dispose();
    }

    @Override
    public void onComplete() {
        dispose();
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

}
