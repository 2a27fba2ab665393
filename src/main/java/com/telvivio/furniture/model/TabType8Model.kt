/*
 * Holds a nullable order detail URL, job id and current time.
 */
package com.telvivio.furniture.model

import base.BaseModel

data class TabType8Model(
        var orderDetailUrl: String?,
        var jobId: String?,
        val currentTime: Long?
) : BaseModel
