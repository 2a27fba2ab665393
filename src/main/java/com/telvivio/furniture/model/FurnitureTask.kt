/*
 * Describes one task with its timing, owners, status and customer, and carries a body whose type
 * the caller chooses.
 */
package com.telvivio.furniture.model

import base.BaseModel

class FurnitureTask<T> : BaseModel {

    var beginTime: Long? = null
    var currentTime: Long? = null
        /**
         * Only code in this class can assign currentTime.
         */
        private set
    var projectId: String? = null
    var ownerList: MutableList<String>? = null
    var taskStatus: String? = null
    var taskId: String? = null
    var customerId: String? = null
    var wholesalerId: String? = null
    var taskType: String? = null
    var submitTime: String? = null
    var submitUserId: String? = null
    var taskTitle: String? = null
    /**
     * endTime is a String while beginTime is a Long, so they cannot be compared directly.
     */
    var endTime: String? = null
    var taskMode: String? = null

    var taskBody: T? = null
}
