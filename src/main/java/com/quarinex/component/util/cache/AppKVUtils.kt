/*
 * Key-value facade over the kv_cache table that scopes rows by file name and account and turns a
 * null scope into an empty string. Every call fetches the shared database and runs the DAO
 * synchronously, so with this builder it must stay off the main thread.
 */
package com.quarinex.component.util.cache

object AppKVUtils {

    fun putValue(fileName: String?, key: String, value: String?, account: String?): Boolean {
        // Blank keys are rejected without touching the database. Success means the insert returned
        // a positive row id.
        return if (key.isNotBlank()) {
            AppKVCacheDb.get().dao()
                .insert(AppKVDbEntity(key, value, fileName.orEmpty(), account.orEmpty())) > 0L
        } else {
            false
        }
    }

    fun getValue(fileName: String?, key: String, defValue: String? = null, account: String?): String? {
        // A missing row and a stored null both come back as null here, so both yield defValue.
        return AppKVCacheDb.get().dao().getValue(fileName.orEmpty(), key, account.orEmpty())
            ?: defValue
    }

    fun getEntriesByFile(fileName: String?, account: String?): List<AppKVDbEntity>? {
        // A null or blank file name returns null without querying, while getEntriesByAccount
        // always queries.
        return if (fileName.isNullOrBlank()) {
            null
        } else {
            AppKVCacheDb.get().dao().getAllByFile(fileName, account.orEmpty())
        }
    }

    fun getEntriesByAccount(account: String?): List<AppKVDbEntity>? {
        return AppKVCacheDb.get().dao().getAllByAccount(account.orEmpty())
    }

    fun removeValue(fileName: String?, key: String, account: String?): Boolean {
        // ifBlank turns a blank key into null, so the elvis returns false early. Otherwise the
        // result is true only if at least one row was deleted.
        val realKey = key.ifBlank { null } ?: return false
        return AppKVCacheDb.get().dao().deleteByKey(fileName.orEmpty(), realKey, account.orEmpty()) > 0
    }

    fun removeEntry(fileName: String?, key: String, account: String?): Boolean {
        val realKey = key.ifBlank { null } ?: return false
        return AppKVCacheDb.get().dao().deleteByKey(fileName.orEmpty(), realKey, account.orEmpty()) > 0
    }

    fun hasEntries(fileName: String?, account: String?): Boolean {
        return if (fileName.isNullOrBlank()) {
            false
        } else {
            // A null list from the DAO counts as having no entries.
            !AppKVCacheDb.get().dao().getAllByFile(fileName, account.orEmpty()).isNullOrEmpty()
        }
    }
}
