/*
 * Stores and reads text values in the AppKVUtils key/value store, grouped by a group name and
 * tagged with an account string that account() picks on each call. Every public method first
 * resolves that account. When it is null, the method returns a neutral result (false, null, an
 * empty list or nothing), so in account mode a missing or failing sign-in never reaches the store.
 * The object methods wrap the text methods with fastjson, and readCache wraps getString in an
 * RxJava Observable.
 */
package com.quarinex.component.util.cache;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.internal.AuthAccount;
import com.quarinex.component.internal.Internal;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Key/value cache in groups (AppKVUtils); account mode keeps the entries of the signed-in user apart.
 */
public class CacheUtil {

    /**
     * Outside account mode this returns "", so shared entries use the empty account. In account
     * mode it returns the uid, or null when there is no account, the uid is empty or the lookup
     * throws. Every caller treats null as the signal to stop.
     */
    private static String account(boolean isAccountMode) {
        if (!isAccountMode) {
            return "";
        }
        try {
            AuthAccount account = Internal.getInstance().getAuthAccount();
            String uid = account == null ? null : account.getUid();
            return TextUtils.isEmpty(uid) ? null : uid;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean putString(String group, String key, String value, boolean isAccountMode) {
        String account = account(isAccountMode);
        if (account == null) {
            return false;
        }
        return AppKVUtils.INSTANCE.putValue(group, key, value, account);
    }

    /**
     * The default passed to getValue is null, so a missing entry and a signed-out account mode
     * both come back as null.
     */
    public static String getString(String group, String key, boolean isAccountMode) {
        String account = account(isAccountMode);
        if (account == null) {
            return null;
        }
        return AppKVUtils.INSTANCE.getValue(group, key, null, account);
    }

    /**
     * True only when getString gives a non-null value, so this also inherits getString's null for
     * a signed-out account mode.
     */
    public static boolean contains(String group, String key, boolean isAccountMode) {
        return getString(group, key, isAccountMode) != null;
    }

    public static boolean remove(String group, String key, boolean isAccountMode) {
        String account = account(isAccountMode);
        if (account == null) {
            return false;
        }
        return AppKVUtils.INSTANCE.removeEntry(group, key, account);
    }

    public static List<AppKVDbEntity> getList(String group, boolean isAccountMode) {
        String account = account(isAccountMode);
        if (account == null) {
            return new ArrayList<>();
        }
        return AppKVUtils.INSTANCE.getEntriesByFile(group, account);
    }

    /** Removes every entry of the group. */
    public static void clear(String group, boolean isAccountMode) {
        // Lists the group's entries for this account, then removes them one key at a time. The
        // boolean from each removal is not checked, and a null list is skipped.
        String account = account(isAccountMode);
        if (account == null) {
            return;
        }
        List<AppKVDbEntity> list = AppKVUtils.INSTANCE.getEntriesByFile(group, account);
        if (list != null) {
            for (AppKVDbEntity entity : list) {
                AppKVUtils.INSTANCE.removeEntry(group, entity.getCacheKey(), account);
            }
        }
    }

    public static <T> T getObject(String group, String key, Class<T> clz, boolean isAccountMode) {
        String json = getString(group, key, isAccountMode);
        // Null and empty text both yield null without calling the parser. Text that fastjson
        // cannot map to clz also yields null instead of throwing.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, clz);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean putObject(String group, String key, Object value, boolean isAccountMode) {
        // A null object is passed on as null text, not as the JSON literal.
        return putString(group, key, value == null ? null : JSON.toJSONString(value), isAccountMode);
    }

    /** The cached text; fails when there is none. */
    public static Observable<String> readCache(final String group, final String key, final boolean isAccountMode) {
        // fromCallable defers the lookup until subscription, and each subscription reads again. A
        // null value, including the one from a signed-out account mode, becomes an onError
        // carrying IllegalStateException.
        return Observable.fromCallable(() -> {
            String value = getString(group, key, isAccountMode);
            if (value == null) {
                throw new IllegalStateException("no cache for " + key);
            }
            return value;
        });
    }

    public static boolean writeCache(String group, String key, String value, boolean isAccountMode) {
        return putString(group, key, value, isAccountMode);
    }
}
