/*
 * An abstract comment-list screen. Subclasses supply the adapter, the title and three preference
 * keys, while this class handles filtering, paging and replies. Each filter chip flips a boolean
 * stored in SharedPreferences. applyFilterState then reads all three values back into fields,
 * restyles the chips and starts a refresh. Both refresh and load-more call loadComments, which
 * passes the list's currentPage and the filter fields to the presenter. Results return through
 * setCommentList and showCommentReply. Because the filters are stored under subclass keys, they
 * persist beyond the activity.
 */
package com.telvivio.businessbase

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.quarinex.basic.utils.preferences.SharedPreferenceHelper
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.decoration.SpacesItemDecoration
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import util.DensityUtil

abstract class BaseCommentListActivity<Model, P : BaseCommentListPresenter<Model>> :
    BSBaseActivity<CommentListView<Model>, P>(), CommentListView<Model> {

    /** 评论查询过滤条件 **/
    private var timeAsc = false
    private var noReplyOnly = false
    private var negativeOnly = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView has to run first, because applyFilterState looks up the filter views and
        // refreshes the list that setupRecyclerView configured.
        initView()
        applyFilterState()
    }

    private fun initView() {
        setupTitleBar()
        bindFilterClicks()
        setupRecyclerView()
    }

    private fun setupTitleBar() {
        val titleBar = findViewById<TitleBarLayout>(R.id.tbl_title)
        StatusBarUtils.setStatusBar(this, titleBar, R.drawable.bzui_titlebar_background, 0, true)
        TitleBarUtils.applyTitleBarWithActionNav(titleBar, this, getTitleName(), null, true)
    }

    /**
     * 绑定过滤器点击事件
     */
    private fun bindFilterClicks() {
        findViewById<View>(R.id.cl_time).setOnClickListener {
            // Stores the opposite of the chip's current selected state, and applyFilterState reads
            // it back. The preference, not the view, decides the state.
            SharedPreferenceHelper.putBoolean(getKeyTimeAscTag(), !findViewById<View>(R.id.cl_time).isSelected)
            applyFilterState()
        }
        findViewById<View>(R.id.ll_replay).setOnClickListener {
            SharedPreferenceHelper.putBoolean(getKeyNoReplyTag(), !findViewById<View>(R.id.ll_replay).isSelected)
            applyFilterState()
        }
        findViewById<View>(R.id.ll_negative_comment).setOnClickListener {
            SharedPreferenceHelper.putBoolean(
                getKeyNegativeComment(),
                !findViewById<View>(R.id.ll_negative_comment).isSelected
            )
            applyFilterState()
        }

    }

    private fun setupRecyclerView() {

        val recyclerView = findViewById<BBSRecyclerView<CommentCustomDetailModel<Model>>>(R.id.bbs_recyclerView)
        recyclerView.recyclerView.addItemDecoration(SpacesItemDecoration(0, DensityUtil.dp2px(12f)))
        // Refresh and load-more both go through loadComments. The page comes from the list's
        // currentPage, not from the callback argument.
        recyclerView.setAdapter(getAdapter()).setRefreshEnabled(true).setLoadMoreEnabled(true)
            .setBbsRequestListener(object: AbsBBSRecyclerView.BBSRequestListener {
                override fun sendRequestData(refresh: Boolean, page: Int) {
                    loadComments()
                }

                override fun onLoadMore(page: Int) {
                    loadComments()
                }

            })
            .build()
    }

    private fun loadComments() {
        presenter.loadComments(
            findViewById<BBSRecyclerView<CommentCustomDetailModel<Model>>>(R.id.bbs_recyclerView).currentPage,
            timeAsc,
            noReplyOnly,
            negativeOnly
        )
    }

    private fun applyFilterState() {
        // Time order defaults to true when nothing is stored, while the other two filters default
        // to false.
        timeAsc = SharedPreferenceHelper.getBoolean(getKeyTimeAscTag(), true)

        findViewById<View>(R.id.cl_time).isSelected = timeAsc
        findViewById<View>(R.id.iv_time_up).isSelected = timeAsc
        findViewById<View>(R.id.iv_time_down).isSelected = timeAsc

        noReplyOnly = SharedPreferenceHelper.getBoolean(getKeyNoReplyTag(), false)
        findViewById<View>(R.id.ll_replay).isSelected = noReplyOnly

        // A selected filter shows in the accent color with bold text, and an unselected one goes
        // back to the other color with regular text.
        if (noReplyOnly) {
            findViewById<TextView>(R.id.tv_no_reply).setTextColor(Color.parseColor("#584DFF"))
            findViewById<TextView>(R.id.tv_no_reply).typeface = Typeface.DEFAULT_BOLD
        } else {
            findViewById<TextView>(R.id.tv_no_reply).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.tv_no_reply).typeface = Typeface.DEFAULT
        }

        negativeOnly = SharedPreferenceHelper.getBoolean(getKeyNegativeComment(), false)
        findViewById<View>(R.id.ll_negative_comment).isSelected = negativeOnly

        if (negativeOnly) {
            findViewById<TextView>(R.id.tv_negative_comment).setTextColor(Color.parseColor("#584DFF"))
            findViewById<TextView>(R.id.tv_negative_comment).typeface = Typeface.DEFAULT_BOLD
        } else {
            findViewById<TextView>(R.id.tv_negative_comment).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.tv_negative_comment).typeface = Typeface.DEFAULT
        }

        // The first call from onCreate and every filter change both trigger a refresh, so the list
        // reflects the current filters.
        findViewById<BBSRecyclerView<CommentCustomDetailModel<Model>>>(R.id.bbs_recyclerView).startRefresh()

    }

    override fun setCommentList(list: List<CommentCustomDetailModel<Model>>?) {
        // Passes the loaded page to the list's execute listener, then signals completion with
        // onFinish. A null list is passed through unchanged.
        findViewById<BBSRecyclerView<CommentCustomDetailModel<Model>>>(R.id.bbs_recyclerView).bbsExecuteListener.onSuccess(
            list
        )
        findViewById<BBSRecyclerView<CommentCustomDetailModel<Model>>>(R.id.bbs_recyclerView).bbsExecuteListener.onFinish()
    }

    /**
     * Forwarded to the presenter, which delivers the result through showCommentReply.
     */
    override fun replyComment(objectId: String, commentId: String, content: String) {
        presenter.replyComment(objectId, commentId, content)
    }

    override fun showCommentReply(commentId: String, replay: CommentReply) {
        // The adapter was installed from getAdapter in setupRecyclerView, so the cast matches its
        // declared type.
        val adapter = findViewById<BBSRecyclerView<CommentCustomDetailModel<Model>>>(R.id.bbs_recyclerView).recyclerView.adapter as KWRecyclerLoadMoreAdapter<CommentCustomDetailModel<Model>>
        for (model in adapter.data) {
            // Matches comments by id. Only the first match gets the reply, and an unknown id
            // changes nothing.
            if (TextUtils.equals(commentId, model.id)) {
                var repliesList: MutableList<CommentReply>? = model.replies
                // A comment with no replies gets a new list attached to the model before the reply
                // is added.
                if (null == repliesList) {
                    repliesList = ArrayList()
                    model.replies = (repliesList)
                }
                repliesList.add(replay)
                findViewById<BBSRecyclerView<CommentCustomDetailModel<Model>>>(R.id.bbs_recyclerView).recyclerView.adapter?.notifyDataSetChanged()
                break
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_comment
    }

    public override fun onResume() {
        super.onResume()
        val referUrl = intent?.getStringExtra("key_refer_url")
        // Reports entry to Monitor with the "key_refer_url" extra from the launch intent, which is
        // null when that extra is absent.
        Monitor.onMonitorEnter(
            this, "com.telvivio.businessbase.BaseCommentListActivity",
            "com.telvivio.businessbase.BaseCommentListActivity", "onResume", false, arrayOfNulls<Any>(0), null,
            Void.TYPE, 0, null, null, "", null, null, null, referUrl
        )
    }

    /**
     * 用于查询评论时间排序sp标识Tag
     */
    abstract fun getKeyTimeAscTag(): String

    /**
     * 用于查询待回评论sp标识Tag
     */
    abstract fun getKeyNoReplyTag(): String

    /**
     * 用于刷选负面评论Tag
     */
    abstract fun getKeyNegativeComment(): String

    /**
     * Called once, during setupRecyclerView. showCommentReply reads this adapter's data to find
     * the comment a reply belongs to.
     */
    abstract fun getAdapter(): KWRecyclerLoadMoreAdapter<CommentCustomDetailModel<Model>>

    abstract fun getTitleName(): String
}
