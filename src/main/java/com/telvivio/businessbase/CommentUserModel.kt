/*
 * Nullable nickname, photo and mobile fields describing a commenting user.
 */
package com.telvivio.businessbase

import model.BaseModel

class CommentUserModel : BaseModel {
    var nickname: String? = null
    var photo: String? = null
    var mobile: String? = null
}
