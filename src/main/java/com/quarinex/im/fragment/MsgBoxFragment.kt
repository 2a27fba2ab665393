/*
 * Shows the message box screen: a refreshable list of LSMessage rows under a title bar whose
 * contact action follows a flag from the view model. getViewModel sets the lateinit viewModel, and
 * bindData, doLazyRequest, the refresh callback and getBindingConfig all read it, so they must run
 * after it. A lazy load asks the request object for the cached list and the contact flag, and each
 * list refresh fetches fresh data. MsgAdapter binds each message to a row and routes a tap to the
 * message's jumpUrl.
 */
package com.quarinex.im.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quarinex.basic.base.jetpack.JPBaseFragment
import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.basic.base.jetpack.adapter.JPRecyclerViewLoadMoreAdapter
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.ImageTitleAction
import com.quarinex.im.R
import com.quarinex.im.databinding.MsgBoxItemLayoutBinding
import com.quarinex.im.databinding.MsgBoxLayoutBinding
import com.quarinex.im.model.LSMessage
import com.quarinex.im.mvvm.viewmodel.MsgBoxViewModel
import com.quarinex.router.Router
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import binding.BR
import display.DensityUtil
import fragments.ChildFragmentHelper
import mvvm.BindingConfig
import annotations.Route

@Route(path = ["immsgbox"])
@SuppressLint("CheckResult")
class MsgBoxFragment : JPBaseFragment<MsgBoxLayoutBinding>() {

    /**
     * Reading this before getViewModel has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MsgBoxViewModel

    companion object {
        fun create(context: Context, args: Bundle?): MsgBoxFragment {
            // A null args becomes an empty Bundle, so arguments is never null; the cast throws
            // ClassCastException if the route yields another type.
            return (args ?: Bundle()).let {
                val device = Router.getInstance().build("immsgbox")
                    .skip()
                    .navigation(context) as MsgBoxFragment
                device.arguments = it
                device
            }
        }
    }

    override fun getViewModel(): JPBaseViewModel {
        viewModel = getFragmentViewModel2(MsgBoxViewModel::class.java)
        return viewModel
    }

    override fun bindData(savedInstanceState: Bundle?) {
        super.bindData(savedInstanceState)
        // Each new flag value rebuilds the whole title bar, adding or dropping the contact action.
        observeLiveData(viewModel.showContactEntry) {
            updateTitleBar(it)
        }
    }

    override fun doLazyRequest() {
        val list = viewModel.listData.value?.list
        // The refresh indicator starts only when no rows are shown yet; the cache read and any
        // network reply both assign listData on the main thread, so whichever lands last is what
        // the list shows.
        if (list.isNullOrEmpty()) {
            binding.recyclerView.startRefresh()
        }
        viewModel.request.getMsgCache()
        viewModel.request.loadContactEntry()
    }

    override fun getLayoutId() = R.layout.msg_box_layout

    override fun initData(bundle: Bundle?, savedInstanceState: Bundle?) {
        super.initData(bundle, savedInstanceState)
    }

    override fun initView(view: View?) {
        super.initView(view)
        binding.recyclerView
            .setAdapter(MsgAdapter(mContext))
            .setRefreshEnabled(true).setLoadMoreEnabled(false).setLayoutManager(LinearLayoutManager(mContext))
            .setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                // Every refresh reloads the whole list whatever the page number, since load more
                // is switched off above.
                override fun sendRequestData(refresh: Boolean, page: Int) {
                    viewModel.request.getMsgData()
                }

                override fun onLoadMore(page: Int) {
                }
            })
            .build()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            try {
                // Any Throwable from passing visibility on to child fragments is dropped, so it
                // cannot crash this fragment.
                ChildFragmentHelper.dispatchVisible(childFragmentManager, tag)
            } catch (ignored: Throwable) {
            }
        }
    }

    override fun getBindingConfig() = BindingConfig(layoutId).addBindingParam(BR.vm, viewModel)

    /**
     * 标题栏，按需显示联系人入口
     */
    private fun updateTitleBar(show: Boolean) {
        // Missing arguments or a missing key read as false.
        val isActivity = arguments?.getBoolean("isActivity") ?: false

        // With show true the action is 50dp wide, fills the bar's height and opens the lsmaillist
        // route; with show false null is passed instead.
        val contactIcon = if (show) object : ImageTitleAction(R.drawable.icon_msg_contact_black) {
            override fun getLayoutParams(): ViewGroup.LayoutParams {
                return ViewGroup.LayoutParams(DensityUtil.dp2px(50f), ViewGroup.LayoutParams.MATCH_PARENT)
            }

            override fun performAction(view: View) {
                Router.getInstance().build("lsmaillist").navigation(mContext)
            }
        } else null

        TitleBarUtils.initTitleBar(
            binding.titleBar, activity,
            "消息", contactIcon, isActivity
        )
        StatusBarUtils.setStatusBarBackground(
            activity,
            binding.titleBar,
            R.drawable.titlebar_gradient_bg,
            255,
            true
        )
    }

    private fun track(name: String) {}

    inner class MsgAdapter(context: Context) : JPRecyclerViewLoadMoreAdapter<LSMessage>(context) {

        override fun getLayoutRes(viewType: Int): Int {
            // Only view type 0 uses the message row layout; other types go to the base adapter.
            return if (viewType == 0) R.layout.msg_box_item_layout else super.getLayoutRes(viewType)
        }

        override fun bindItem(binding: ViewDataBinding, dataPosition: Int) {
            if (binding is MsgBoxItemLayoutBinding) {
                val msgNotice = data[dataPosition]
                binding.vm = msgNotice

                Glide.with(mContext)
                    .load(msgNotice.iconUrl)
                    .placeholder(R.drawable.im_groupchat_icon)
                    .into(binding.imgAvatar)

                // TextUtils.isEmpty is true for null as well, so a null name shows as an empty
                // string while abc stays abc.
                binding.tvName.text =
                    msgNotice.iconName.let { return@let if (TextUtils.isEmpty(it)) "" else it }
                binding.tvContent.text =
                    msgNotice.lastMessage.let { return@let if (TextUtils.isEmpty(it)) "" else it }
                binding.tvDate.text = ""

                //未读数字
                binding.tvUnreadCount.text = "" + msgNotice.unread
                // Example: unread 3 shows 3 and is visible; unread 0 still sets the text 0 but the
                // view is GONE, as is any negative count.
                binding.tvUnreadCount.visibility = if (msgNotice.unread > 0) View.VISIBLE else View.GONE

                binding.root.setOnClickListener {
                    val format = mContext.getString(R.string.track_value)
                    val value = String.format(
                        format,
                        "newstype",
                        msgNotice.iconName.let { return@let if (TextUtils.isEmpty(it)) "" else it }
                    )
                        .also(::track)
                    // A null or empty jumpUrl makes the tap do nothing beyond the tracking step.
                    if (!TextUtils.isEmpty(msgNotice.jumpUrl)) {
                        Router.getInstance().build(msgNotice.jumpUrl).navigation(mContext)
                    }
                }
            }
        }

        fun isRefreshEnabled() = false

        override fun isLoadMoreEnabled() = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
