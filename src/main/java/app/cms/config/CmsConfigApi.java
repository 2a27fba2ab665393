/*
 * Declares CMS page-config operations keyed by a page string: an init step that takes an Android
 * Context, callback-based calls, and RxJava fetches returning Observable<T>, where T is bound by
 * the CmsResultType argument. CmsResultType declares no members, so that argument carries only the
 * type.
 */
package app.cms.config;

import android.content.Context;

import io.reactivex.Observable;

public interface CmsConfigApi {

    void init(Context context);

    void load(String page, CmsCallback callback);

    void preload(String page, CmsCallback callback);

    void refresh(String page, CmsCallback callback);

    void getConfig(String page, CmsCallback callback);

    /**
     * mode is one of the CmsConfig MODE_* load modes.
     */
    void loadPage(String page, CmsCallback callback, int mode);

    <T> Observable<T> fetchSingle(String page, CmsResultType<T> resultType);

    <T> Observable<T> fetchList(String page, CmsResultType<T> resultType);

    <T> Observable<T> fetchObservable(String page, CmsResultType<T> resultType);

    <T> Observable<T> fetchPage(String page, CmsResultType<T> resultType, int minCountParams);

    <T> Observable<T> fetchItem(String page, CmsResultType<T> resultType);
}
