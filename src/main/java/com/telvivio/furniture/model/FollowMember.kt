/*
 * Wraps one nullable matter string in a data class implementing BaseModel.
 */
package com.telvivio.furniture.model

import base.BaseModel

data class FollowMember(
    var matter: String?
):BaseModel
