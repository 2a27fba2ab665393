package com.telvivio.businessbase

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import annotations.Route
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.decoration.SpacesItemDecoration
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import util.DensityUtil

/**
 * Store comments (route storecomment): the merchant's comments, filtered by time order, unreplied
 * and negative ones; staff reply from the list.
 */
@Route(path = ["storecomment"])
class SdeerStoreCommentActivity : BSBaseActivity<SdeerStoreCommentView, SdeerStoreCommentPresenter>(),
    SdeerStoreCommentView {

    private var timeUp = false
    private var noReplyOnly = false
    private var negativeOnly = false
    private var selectedUser: SdeerOrderUser? = null
    private val users = ArrayList<SdeerOrderUser>()

    override fun getLayoutId(): Int = R.layout.activity_my_comment

    override fun createPresenter(): SdeerStoreCommentPresenter = SdeerStoreCommentPresenter()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleBar = findViewById<TitleBarLayout>(R.id.tbl_title)
        StatusBarUtils.setStatusBar(this, titleBar, R.drawable.bzui_titlebar_background, 0, true)
        TitleBarUtils.applyTitleBarWithActionNav(titleBar, this, "门店评价", null, true)
        findViewById<View>(R.id.cl_time).setOnClickListener {
            timeUp = !timeUp
            applyFilters()
        }
        findViewById<View>(R.id.ll_replay).setOnClickListener {
            noReplyOnly = !noReplyOnly
            applyFilters()
        }
        findViewById<View>(R.id.ll_negative_comment).setOnClickListener {
            negativeOnly = !negativeOnly
            applyFilters()
        }
        recyclerView().recyclerView.addItemDecoration(SpacesItemDecoration(0, DensityUtil.dp2px(12f)))
        recyclerView().setAdapter(LTStoreCommentAdapter(this, this)).setRefreshEnabled(true).setLoadMoreEnabled(true)
            .setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                override fun sendRequestData(refresh: Boolean, page: Int) {
                    loadComments()
                }

                override fun onLoadMore(page: Int) {
                    loadComments()
                }
            })
            .build()
        presenter.loadStyList()
        applyFilters()
    }

    private fun recyclerView(): BBSRecyclerView<StoreCommentModel> = findViewById(R.id.bbs_recyclerView)

    private fun loadComments() {
        presenter.loadComments(recyclerView().currentPage, selectedUser, timeUp, noReplyOnly, negativeOnly)
    }

    private fun applyFilters() {
        findViewById<View>(R.id.cl_time).isSelected = timeUp
        findViewById<View>(R.id.iv_time_up).isSelected = timeUp
        findViewById<View>(R.id.iv_time_down).isSelected = timeUp
        findViewById<View>(R.id.ll_replay).isSelected = noReplyOnly
        markFilter(findViewById(R.id.tv_no_reply), noReplyOnly)
        findViewById<View>(R.id.ll_negative_comment).isSelected = negativeOnly
        markFilter(findViewById(R.id.tv_negative_comment), negativeOnly)
        // Any change to a filter reloads the list from the first page.
        recyclerView().startRefresh()
    }

    private fun markFilter(text: TextView, on: Boolean) {
        text.setTextColor(Color.parseColor(if (on) "#584DFF" else "#666666"))
        text.typeface = if (on) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun setCommentList(list: List<StoreCommentModel>?) {
        recyclerView().bbsExecuteListener.onSuccess(list)
        recyclerView().bbsExecuteListener.onFinish()
    }

    override fun setUserList(userList: List<SdeerOrderUser>) {
        users.clear()
        users.addAll(userList)
    }

    override fun submitReply(objectId: String, commentId: String, content: String) {
        presenter.submitReply(objectId, commentId, content)
    }

    override fun showReplySuccess(commentId: String, replay: StoreCommentReplay) {
        val adapter = recyclerView().recyclerView.adapter as LTStoreCommentAdapter
        for (model in adapter.data) {
            if (TextUtils.equals(commentId, model.id)) {
                if (model.replies == null) {
                    model.replies = ArrayList()
                }
                model.replies.add(replay)
                adapter.notifyDataSetChanged()
                break
            }
        }
    }
}
