/*
 * Pairs a nullable list of comment detail entries with a count starting at zero.
 */
package com.telvivio.businessbase

import model.BaseModel

class CommentListModel<T> : BaseModel {
    var list: List<CommentCustomDetailModel<T>>? = null
    var count = 0
}
