package app.cms.config;

/**
 * CMS请求回调接口，用于请求的返回结果回调
 */
public interface CmsCallback<T> {
    /**
     * 请求成功返回
     * 
     * @param data 返回的数据
     */
    void onSuccess(T data);

    /**
     * 请求失败返回
     */
    void onFailure(Throwable error);
}
