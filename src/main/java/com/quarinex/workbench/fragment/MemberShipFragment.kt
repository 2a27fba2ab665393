/*
 * Shows a membership screen as a pull-to-refresh list that is fed by SdeerMemberPresenter. The
 * list is built lazily in doLazyRequest. Each refresh and each LoginEvent asks the presenter to
 * load member data. The presenter answers through showMemberOverview, showRules or showError, and
 * each of these hands the result back to the list's execute listener. A hand-kept map caches views
 * by resource id and is cleared when the view is destroyed. onResume and setUserVisibleHint report
 * a page entry to Monitor only while the fragment is both visible and resumed.
 */
package com.quarinex.workbench.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.quarinex.common.base.BSBaseFragment
import com.quarinex.common.decoration.SpacesItemDecoration
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.component.eventbus.LoginEvent
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.monitor.Monitor
import com.quarinex.workbench.R
import com.quarinex.workbench.adapter.MemberFragmentAdapter
import com.quarinex.workbench.contract.SdeerMemberContract
import com.quarinex.workbench.model.OpportunityInfoListResponse
import com.quarinex.workbench.model.RulesDetailsModel
import com.quarinex.workbench.presenter.SdeerMemberPresenter
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import listener.ConfirmDialogListener
import app.workbench.section.MemberOpsSection
import util.DensityUtil
import target.ImageTarget
import annotations.Route
import kotlinx.android.synthetic.main.member_ship_fragment.*

@Route(path = ["membership"])
class MemberShipFragment : BSBaseFragment<SdeerMemberContract.View, SdeerMemberPresenter>(),
    SdeerMemberContract.View {
    // Created on first use by findCachedView; keys are resource ids, and a value can be null when
    // findViewById found nothing.
    private var viewCache: HashMap<Int, View?>? = null

    override fun createPresenter(): SdeerMemberPresenter {
        // The presenter gets the "key_appTabCodes" argument, or null when the fragment has no
        // arguments or the key is absent.
        return SdeerMemberPresenter(arguments?.getString("key_appTabCodes"))
    }

    override fun getLayoutId(): Int {
        return R.layout.member_ship_fragment
    }

    private lateinit var adapter: MemberFragmentAdapter
    // This touches synthetic view properties, so it must run only after the layout is inflated;
    // doLazyRequest is its only caller.
    private fun initView() {

        adapter = MemberFragmentAdapter(activity, object : MemberFragmentAdapter.OnMoreClickListener {
            override fun onMoreClick() {
                // The loaded rules come back through showRules.
                presenter?.loadRules()
            }
        })
        bbs_recyclerView.run {
            recyclerView.addItemDecoration(SpacesItemDecoration(0, DensityUtil.dp2px(12f)))
            (this as BBSRecyclerView<Any>).setAdapter(this@MemberShipFragment.adapter).setLayoutManager(LinearLayoutManager(activity))
                .setRefreshEnabled(true)
                .setLoadMoreEnabled(true)
                .setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                    // Every request reloads all member data, whatever the refresh flag or page
                    // number; the answer arrives in showMemberOverview or showError.
                    override fun sendRequestData(refresh: Boolean, page: Int) {
                        presenter?.loadMemberData()
                    }

                    // Load-more reports success with null and finishes at once, so no further
                    // pages are ever fetched.
                    override fun onLoadMore(page: Int) {
                        bbs_recyclerView.getBbsExecuteListener().onSuccess(null)
                        bbs_recyclerView.getBbsExecuteListener().onFinish()

                    }
                }).build()
        }

        tv_search.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                presenter?.openMemberPage()
            }

        })

    }


    override fun doLazyRequest() {
        initView()
    }

    override fun setTranslucentStatusBar() {
        setStatusBarMode(false)
    }

    override fun showRules(rulesDetailsModel: RulesDetailsModel?) {
        rulesDetailsModel?.let {
            // Shows opportunitytext1 in a confirm dialog; a null model shows nothing, and the
            // ConfirmCallback handlers are empty.
            BaseConfirmDialog.newInstance(it.opportunitytext1, true, false, ConfirmCallback()).show(parentFragmentManager, null)
        }
    }

    override fun showMemberOverview(opportunityInfoListResponse: OpportunityInfoListResponse?, commonApplicationModel: MemberOpsSection?) {

        // Glide needs a non-null activity; when the fragment is detached, only the list is
        // updated.
        if (activity != null) {
            Glide.with(activity!!).asBitmap().load(commonApplicationModel?.bgImage)
                .into(object : ImageTarget<Bitmap>(iv_member_bg) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        super.onResourceReady(resource, transition)
                        imageView.setImageBitmap(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // A failed background load falls back to a bundled drawable.
                        imageView.setImageResource(R.drawable.mine_bluetop_bg)
                    }
                })

        }
        // The section goes first and the opportunity response second, and each is added as one
        // whole element only when its inner list is non-empty. For example, a section with 3 items
        // and an empty opportunity list give a one-element list.
        val list = ArrayList<Any>()
        commonApplicationModel?.let {
            if (it.items != null && !it.items!!.isEmpty()) {
                list.add(it)
            }
        }
        opportunityInfoListResponse?.let {
            if (it.opportunityInfoList != null && !it.opportunityInfoList.isEmpty()) {
                list.add(it)
            }

        }

        (bbs_recyclerView as BBSRecyclerView<Any>).run {
            // An empty list is still reported as success, and onFinish always follows.
            bbsExecuteListener.onSuccess(list)
            bbsExecuteListener.onFinish()
        }


    }

    override fun showError(errorMsg: String?) {
        bbs_recyclerView.run {
            // The error message goes to onFail, and then onFinish is called, the same as on the
            // success path.
            bbsExecuteListener.onFail(errorMsg)
            bbsExecuteListener.onFinish()
        }
    }

    class ConfirmCallback : ConfirmDialogListener {
        override fun onConfirm() {

        }

        override fun onCancel() {

        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the activity exists, so the status bar styling can be applied against
        // rl_search.
        StatusBarUtils.setStatusBar(activity, rl_search, R.drawable.bzui_titlebar_background, 0, true)
    }
    /**
     * 清空 View 缓存集合。
     */
    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    /**
     * 从 View 缓存集合中查找指定 resId 对应的 View 控件，不存在时调用 [View.findViewById] 进行查找。
     * @param resId View 控件对应的资源 id。
     * @return 返回 resId 对应的 View，根 View 不存在时返回 null。
     */
    fun findCachedView(resId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A cached null counts as a miss, so ids that were never found are looked up again on each
        // call.
        var cachedView = viewCache!![resId]
        if (cachedView == null) {
            // With no root view, this returns null and caches nothing.
            val rootView = view ?: return null
            cachedView = rootView.findViewById<View>(resId)
            viewCache!![resId] = cachedView
        }
        return cachedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache stops views from the destroyed hierarchy from being returned after
        // the view is recreated.
        clearViewCache()
    }

    override fun onEventMainThread(event: LoginEvent) {
        // A login event reloads the member data for the new session.
        presenter?.loadMemberData()
    }

    override fun onResume() {
        super.onResume()
        // Both checks are needed so that a hidden or off-screen fragment resuming records no
        // entry.
        if(!isHidden &&userVisibleHint){
            Monitor.onMonitorEnter(
                this,
                javaClass.name, javaClass.name, "onResume",
                false, arrayOf<Any>(), null, Void.TYPE, 0, null, null,
                "04",
                null, null, null,
                activity?.intent?.getStringExtra("key_refer_url")
            )
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Mirrors onResume for visibility changes while resumed, and passes the isVisibleToUser
        // argument with its boolean type.
        if (userVisibleHint &&isResumed){
            Monitor.onMonitorEnter(
                this, javaClass.name,
                javaClass.name,"setUserVisibleHint",
                false, arrayOf<Any>(isVisibleToUser), arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE, 0, null, null,
                "04",
                null, null, null,
                activity?.intent?.getStringExtra("key_refer_url")
            )
        }
    }

}
