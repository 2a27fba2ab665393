/*
 * Mutable holder passing a single CMS data key string, which is null until set.
 */
package decoration.model;

/**
 * 数据传递model cms数据 key
 * */
public class CmsDataKeyHolder {
    private String cmsDataKey;

    public String getCmsDataKey() {
        return cmsDataKey;
    }

    public void setCmsDataKey(String cmsDataKey) {
        this.cmsDataKey = cmsDataKey;
    }
}
