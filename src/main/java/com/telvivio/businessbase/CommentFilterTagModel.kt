/*
 * Names the three filter switches of the comment list.
 */
package com.telvivio.businessbase

enum class CommentFilterTagModel {
    KEY_IS_TIME_ASC, KEY_IS_NO_COMMENT, KEY_IS_NEGATIVE_COMMENT
}
