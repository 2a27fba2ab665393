/*
 * Room database for the single kv_cache table, built lazily once per process from the application
 * context. Multi-instance invalidation lets other instances opened on the same file see changes.
 */
package com.quarinex.component.util.cache

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.db.AppKvCacheDao
import com.quarinex.basic.app.UVBaseApplication

@Database(entities = [AppKVDbEntity::class], version = 1)
abstract class AppKVCacheDb : RoomDatabase() {

    abstract fun dao(): AppKvCacheDao

    companion object {
        @Volatile
        private var instance: AppKVCacheDb? = null

        private fun buildDatabase(): AppKVCacheDb {
            return Room.databaseBuilder(
                UVBaseApplication.instance.applicationContext,
                AppKVCacheDb::class.java,
                "kv_cache.db",
            ).enableMultiInstanceInvalidation().build()
        }

        /**
         * The outer null check skips locking once the database exists. The inner check under the
         * lock stops two threads that both saw null from building a second database.
         */
        fun get(): AppKVCacheDb = instance ?: synchronized(this) {
            instance ?: buildDatabase().also { instance = it }
        }
    }
}
