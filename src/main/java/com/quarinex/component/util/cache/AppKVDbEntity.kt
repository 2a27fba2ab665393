/*
 * One kv_cache row. Only cacheKey is the primary key, so the same key cannot exist under two file
 * names or accounts. The defaultValue entries apply at the column level, not to Kotlin nulls.
 */
package com.quarinex.component.util.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import base.BaseModel

@Entity(tableName = "kv_cache")
data class AppKVDbEntity(
    @PrimaryKey @ColumnInfo(name = "cacheKey", defaultValue = "") val cacheKey: String,
    @ColumnInfo(name = "cacheValue") val cacheValue: String?,
    @ColumnInfo(name = "cacheFileName", defaultValue = "") val cacheFileName: String?,
    @ColumnInfo(name = "cacheAccount", defaultValue = "") val cacheAccount: String?,
) : BaseModel {
}
