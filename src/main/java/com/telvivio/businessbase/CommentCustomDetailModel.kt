/*
 * Holds one comment as parsed for the list: its author, replies, image URLs and an extend payload
 * of type T. The adapter reads created_at as seconds, halves score to get the number of stars, and
 * shows replies and image_urls only when they are non-empty.
 */
package com.telvivio.businessbase

import model.BaseModel

class CommentCustomDetailModel<T> : BaseModel {

    /**
     * is_del is private and is reachable only through is_del() and set_del().
     */
    fun is_del(): String? {
        return is_del
    }

    fun set_del(is_del: String?) {
        this.is_del = is_del
    }

    var rank: String? = null

    /**
     * 创建时间 时间戳
     */
    var created_at: Long = 0

    /**
     * 点赞数量
     */
    var up_num: String? = null

    /**
     * 用户id
     */
    var uid: String? = null

    var category: String? = null

    private var is_del: String? = null

    /**
     * 点赞状态
     */
    var up_status: String? = null
    var score1: String? = null

    /**
     * 评论id
     */
    var id: String? = null

    /**
     * 星级
     */
    var score: Int = 0

    //用户头像等信息
    var user: CommentUserModel? = null

    /**
     * 点评来源
     */
    var source: String? = null

    /**
     * 商户的id
     */
    var object_id: String? = null

    /**
     * 具体内容
     */
    var content: String? = null

    //回复的信息
    var replies: MutableList<CommentReply>? = null

    /**
     * 图片集
     */
    var image_urls: List<String>? = null
    var anonymous: String? = null
    var tags: String? = null
    var score3: String? = null
    var score2: String? = null
    var refer_comment_id: String? = null

    //订单id
    var order_id: String? = null
    var scene_id: String? = null
    /**
     * Its type is fixed by the list's Model type parameter.
     */
    var extend: T? = null
    var scene_name: String? = null
    var refer_comment: String? = null

    var essence: String? = null

    var tagsInfo: String? = null
}
