package app.cms.config;

/**
 * CMS 返回类型指示器
 */
public interface CmsResultType<T> {
}
