/*
 * Groups a nullable list of task rows that share one body type.
 */
package com.telvivio.furniture.model

import base.BaseModel

data class FurnitureTaskData<T>(
    var rows: MutableList<FurnitureTaskRow<T>>?
) : BaseModel
