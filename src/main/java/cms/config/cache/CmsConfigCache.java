/*
 * Caches CMS configuration in two layers. String entries are persisted through CacheUtil under the
 * group "kw_cms_config". A module registry list is held only in static memory and stays fresh for
 * ten minutes. The prefixed helpers build keys by prepending the group name to a short code. None
 * of the methods here read their Context parameter.
 */
package cms.config.cache;

import android.content.Context;
import android.text.TextUtils;

import com.quarinex.cms.config.entry.CmsRegistryList;
import com.quarinex.component.util.cache.AppKVDbEntity;
import com.quarinex.component.util.cache.CacheUtil;

import java.util.List;

public class CmsConfigCache {

    private static final String CACHE_GROUP = "kw_cms_config";

    // 模块注册信息缓存（内存）
    public static CmsRegistryList registryList;
    public static long registryTimestamp = 0;
    public static final int CACHE_TIMEOUT_MS = 10 * 60 * 1000; // 10分钟

    public static void clearCache(Context ctx){
        CacheUtil.clear(CACHE_GROUP, false);
    }

    //get
    public static String getCmsString(Context ctx, String key) {
        if (TextUtils.isEmpty(key)) return null;
        return CacheUtil.getString(CACHE_GROUP, key, false);
    }

    // 传入 shortCode，加前缀后读取
    public static String getCmsStringWithPrefix(Context ctx, String shortCode) {
        if (TextUtils.isEmpty(shortCode)) return null;
        // There is no separator, so shortCode "home" becomes key "kw_cms_confighome".
        final String key = CACHE_GROUP + shortCode;
        return CacheUtil.getString(CACHE_GROUP, key, false);
    }

    //put
    public static void putCmsString(Context ctx, String key, String value) {
        if (TextUtils.isEmpty(key)) return;
        CacheUtil.putString(CACHE_GROUP, key, value, false);
    }

    // 传入 shortCode，加前缀后写入；value 为空时不写入
    public static void putCmsStringWithPrefix(Context ctx, String shortCode, String value) {
        // Unlike putCmsString, this checks the value rather than the key. An empty shortCode
        // therefore still writes, using the bare group name "kw_cms_config" as the key.
        if (TextUtils.isEmpty(value)) return;
        final String key = CACHE_GROUP + shortCode;
        CacheUtil.putString(CACHE_GROUP, key, value, false);
    }

    //has
    public static boolean hasCmsKey(Context ctx, String key) {
        if (TextUtils.isEmpty(key)) return false;
        return CacheUtil.contains(CACHE_GROUP, key, false);
    }

    //remove
    public static void removeCmsKey(Context ctx, String key) {
        if (TextUtils.isEmpty(key)) return;
        CacheUtil.remove(CACHE_GROUP, key, false);
    }

    /**
     * 删除所有 key 以指定前缀开头的缓存
     * @param ctx   上下文
     * @param prefix 前缀
     */
    public static void removeCmsKeysByPrefix(Context ctx, String prefix) {
        // Passing CACHE_GROUP as the prefix removes every entry written through the WithPrefix
        // helpers.
        if (TextUtils.isEmpty(prefix)) return;

        List<AppKVDbEntity> list = CacheUtil.getList(CACHE_GROUP, false);

        if (list == null || list.isEmpty()) {
            return;
        }

        for (AppKVDbEntity entity : list) {
            String key = entity.getCacheKey();
            if (!TextUtils.isEmpty(key) && key.startsWith(prefix)) {
                CacheUtil.remove(CACHE_GROUP, key, false);
            }
        }
    }

    /**
     * 获取模块注册信息缓存（如果未过期）
     */
    public static CmsRegistryList getRegistryCache() {
        long now = System.currentTimeMillis();
        // Age is measured from the last setCmsRegistryList call. With the initial timestamp of 0
        // the difference exceeds the window, so null comes back until data is set. If data is
        // saved at t, a read at t+9 minutes returns the list and a read at t+10 minutes returns
        // null.
        if (now - registryTimestamp < CACHE_TIMEOUT_MS) {
            return registryList;
        }
        return null;
    }

    /**
     * 保存模块注册信息缓存
     */
    public static void setCmsRegistryList(CmsRegistryList data) {
        registryList = data;
        registryTimestamp = System.currentTimeMillis();
    }

}
