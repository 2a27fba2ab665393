/*
 * Configures the shared comment-list screen for truck group comments. It supplies a title, three
 * "qumei_truck_" keys, a TruckCommentAdapter and a TruckCommentListPresenter to the base list
 * activity, and reports each resume to Monitor with the referring URL from the intent. The class
 * also states CommentListView<ExtendTruckComment> in its own supertype list.
 */
package com.telvivio.furniture.activity

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.monitor.Monitor
import com.telvivio.businessbase.BaseCommentListActivity
import com.telvivio.businessbase.CommentCustomDetailModel
import com.telvivio.businessbase.CommentListView
import com.telvivio.businessbase.ExtendTruckComment
import com.telvivio.furniture.adapter.TruckCommentAdapter
import com.telvivio.furniture.presenter.TruckCommentListPresenter
import annotations.Route

/**
 * 类说明：车组评论
 */
@Route(path = ["truckcomment"])
class FurnitureTruckCommentActivity : BaseCommentListActivity<ExtendTruckComment, TruckCommentListPresenter>(), CommentListView<ExtendTruckComment> {

    override fun getTitleName(): String {
        return "车组评论"
    }

    /**
     * These keys differ from the "qumei_my_comment_" keys on the my-comment screen, so each screen
     * passes its own set to the base class.
     */
    override fun getKeyNoReplyTag(): String {
        return "qumei_truck_no_reply"
    }

    override fun getKeyNegativeComment(): String {
        return "qumei_truck_negative_comment"
    }

    override fun getKeyTimeAscTag(): String {
        return "qumei_truck_time_asc"
    }

    override fun getAdapter(): KWRecyclerLoadMoreAdapter<CommentCustomDetailModel<ExtendTruckComment>> {
        // This activity is passed for both constructor parameters of TruckCommentAdapter.
        return TruckCommentAdapter(this, this)
    }

    override fun createPresenter(): TruckCommentListPresenter {
        return TruckCommentListPresenter()
    }
    override fun onResume() {
        super.onResume()
        // referUrl is null when the intent has no "key_refer_url" extra, and Monitor receives that
        // null unchanged.
        val referUrl = intent?.getStringExtra("key_refer_url")
        // 监测上报
        Monitor.onMonitorEnter(this, "com.telvivio.furniture.activity.FurnitureTruckCommentActivity",
            "com.telvivio.furniture.activity.FurnitureTruckCommentActivity", "onResume", false, arrayOf<Any>(),
            null, Void.TYPE, 0, null, null, "", null, null, null, referUrl)
    }

}
