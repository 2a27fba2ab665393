/*
 * Configures the shared comment-list screen for the user's own comments. It hands the base list
 * activity a title, three key strings, a CommentMyAdapter and a MyCommentListPresenter, and
 * reports each resume to Monitor with the referring URL taken from the intent.
 */
package com.telvivio.furniture.activity

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.monitor.Monitor
import com.telvivio.businessbase.BaseCommentListActivity
import com.telvivio.businessbase.CommentCustomDetailModel
import com.telvivio.businessbase.ExtendMyComment
import com.telvivio.businessbase.MyCommentListPresenter
import com.telvivio.furniture.adapter.CommentMyAdapter
import annotations.Route

/**
 * 类说明：我的评价
 */
@Route(path = ["mycomment"])
class CommentMyActivity : BaseCommentListActivity<ExtendMyComment, MyCommentListPresenter>() {

    override fun getTitleName(): String {
        return "我的评价"
    }

    /**
     * Each key returned here differs from the matching key on the truck comment screen, which uses
     * the "qumei_truck_" prefix instead of "qumei_my_comment_".
     */
    override fun getKeyNoReplyTag(): String {
        return "qumei_my_comment_no_reply"
    }

    override fun getKeyNegativeComment(): String {
        return "qumei_my_comment_negative_comment"
    }

    override fun getKeyTimeAscTag(): String {
        return "qumei_my_comment_time_asc"
    }

    override fun getAdapter(): KWRecyclerLoadMoreAdapter<CommentCustomDetailModel<ExtendMyComment>> {
        // This activity is passed for both constructor parameters of the adapter.
        return CommentMyAdapter(this, this)
    }

    override fun createPresenter(): MyCommentListPresenter {
        return MyCommentListPresenter()
    }
    override fun onResume() {
        super.onResume()
        // referUrl is null when the intent lacks the "key_refer_url" extra, and that null is
        // forwarded to Monitor unchanged.
        val referUrl = intent?.getStringExtra("key_refer_url")
        // 监测上报
        Monitor.onMonitorEnter(this, "com.telvivio.furniture.activity.CommentMyActivity",
            "com.telvivio.furniture.activity.CommentMyActivity", "onResume", false, arrayOf<Any>(), null,
            Void.TYPE, 0, null, null, "", null, null, null, referUrl)
    }

}
