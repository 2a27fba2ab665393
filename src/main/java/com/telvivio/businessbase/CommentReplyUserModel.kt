/*
 * Author details attached to a reply: nickname, uid and photo, all nullable strings.
 */
package com.telvivio.businessbase

import model.BaseModel

class CommentReplyUserModel : BaseModel {
    var nickname: String? = null
    var uid: String? = null
    var photo: String? = null
}
