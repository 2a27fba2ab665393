/*
 * A Room DAO over the kv_cache table, where an entry is found by file name, key and account
 * together. Reads return a single value, a count or whole rows, and the two deletes report how
 * many rows they removed. Every method runs synchronously and blocks its caller.
 */
package app.cache.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quarinex.component.util.cache.AppKVDbEntity;

import java.util.List;

/**
 * Queries of the key/value cache table (entries keyed by file, key and account).
 */
@Dao
public interface AppKvCacheDao {

    /**
     * With REPLACE, an insert that conflicts with an existing row on a unique constraint removes
     * that row first; the returned value is the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(AppKVDbEntity entity);

    /**
     * Without ORDER BY, LIMIT 1 returns the value from any one matching row if several share the
     * triple. Both no match and a stored null come back as null.
     */
    @Query("SELECT cacheValue FROM kv_cache WHERE cacheFileName = :fileName AND cacheKey = :key AND cacheAccount = :account LIMIT 1")
    String getValue(String fileName, String key, String account);

    @Query("SELECT * FROM kv_cache WHERE cacheFileName = :fileName AND cacheAccount = :account")
    List<AppKVDbEntity> getAllByFile(String fileName, String account);

    @Query("SELECT * FROM kv_cache WHERE cacheAccount = :account")
    List<AppKVDbEntity> getAllByAccount(String account);

    /**
     * A count above zero shows that the key exists even when its stored value is null, a case
     * getValue cannot tell apart from a missing key.
     */
    @Query("SELECT COUNT(*) FROM kv_cache WHERE cacheFileName = :fileName AND cacheKey = :key AND cacheAccount = :account")
    int countByKey(String fileName, String key, String account);

    /**
     * Because '= NULL' is never true in SQL, a null argument makes this and the other queries
     * match no rows.
     */
    @Query("DELETE FROM kv_cache WHERE cacheFileName = :fileName AND cacheKey = :key AND cacheAccount = :account")
    int deleteByKey(String fileName, String key, String account);

    @Query("DELETE FROM kv_cache WHERE cacheFileName = :fileName AND cacheAccount = :account")
    int deleteByFile(String fileName, String account);
}
