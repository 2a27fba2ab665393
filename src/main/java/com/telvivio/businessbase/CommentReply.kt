/*
 * Data model for one reply: numeric id, author uid, text and nullable author details.
 */
package com.telvivio.businessbase

import model.BaseModel

class CommentReply : BaseModel {
    var id = 0
    var uid: String? = null
    var content: String? = null
    var user: CommentReplyUserModel? = null
}
