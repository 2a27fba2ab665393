/*
 * Shows a scrolling dashboard of cards under a header with the date, a phrase, a background image
 * and a title bar that fades as the list scrolls. The presenter loads CMS content, tools, task
 * counts and the target board, then calls back the view methods here. Each callback builds card
 * models and passes them to WorkBenchAdapter; the target board and task counts are also stored in
 * the activity-scoped WorkBenchViewModel. The setup order matters: onCreate reads arguments and
 * registers observers, onViewCreated builds the adapter, and onActivityCreated starts the first
 * reloadData. Pull-to-refresh, login events and becoming visible reload the data or refresh the
 * task counts.
 */
package com.quarinex.workbench.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralezo.bririrex.MenuTrackerImpl
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.quarinex.cms4.Events.ChangeTargetTypeEvent
import com.quarinex.cms4.model.Cms4Model52001
import com.quarinex.common.base.BSBaseFragment
import com.quarinex.common.function.BSInternal
import com.quarinex.common.main.MainViewModel
import com.quarinex.common.model.BaseContentEntity
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.component.eventbus.LoginEvent
import com.quarinex.component.util.AppUtil
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.quarinex.workbench.R
import com.quarinex.workbench.adapter.WorkBenchAdapter
import com.quarinex.workbench.model.Content
import com.quarinex.workbench.model.TargetBoardResponseModel
import com.quarinex.workbench.model.WorkBenchModel
import com.quarinex.workbench.model.WorkBenchTabCountModel
import com.quarinex.workbench.mvp.WorkBenchPresenter
import com.quarinex.workbench.mvp.WorkBenchView
import com.quarinex.workbench.viewholder.WorkBenchTaskViewHolder
import com.quarinex.workbench.viewmodel.WorkBenchViewModel
import com.daldenia.sdeer.workbench.ui.view.multirecyclerview.OuterRecyclerView2
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.Calendar
import java.util.regex.Pattern
import app.workbench.DateUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import cardmodel.BannerModel
import cardmodel.WorkBenchCardModel
import cardmodel.BelongStoreModel
import cardmodel.EntranceModel
import cardmodel.NoticeModel
import cardmodel.TargetBoardModel
import cardmodel.TaskModel
import cardmodel.ToolsModel
import opportunity.url.OpportunityUrls
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import qk.DensityUtil
import com.bumptech.glide.request.target.CustomTarget
import com.quarinex.component.util.statusbar.StatusBarUtils as ScreenUtils
import urls.UrlContance
import annotations.Route

/**
 * Fragment registered under the "workbench" route; it is also the WorkBenchView that
 * WorkBenchPresenter reports results to.
 */
@Route(path = ["workbench"])
class WorkBenchFragment : BSBaseFragment<WorkBenchView, WorkBenchPresenter>(), WorkBenchView {

    /**
     * Assigned in initRecyclerView; the observers set up in onCreate use it only while isVisible,
     * which is true only after the view exists.
     */
    private lateinit var adapter: WorkBenchAdapter
    private lateinit var viewModel: WorkBenchViewModel
    private lateinit var mainViewModel: MainViewModel
    /**
     * True while the summed vertical scroll is under 100 px; it drives the status bar mode.
     */
    private var isAtTop: Boolean = false
    /**
     * Read from the fragment arguments in onCreate, before the presenter and the adapter are
     * built.
     */
    var appTabCodes: String? = null
    /**
     * Latest store name from MainViewModel; used when the store card is built or updated.
     */
    var belongStoreName: String? = null
    /**
     * Stays true unless the CMS field belongstoreonoff is exactly "false", so a null model or a
     * missing field still shows the store card.
     */
    private var isBelongStoreEnabled: Boolean = true
    /**
     * Second value of the tools result; when true, becoming visible resets MenuTrackerImpl.
     */
    private var hasMore = false

    /**
     * Set to UrlContance.STORE_DAILY_SUIT in onCreate and replaced by the first background entry's
     * link when that entry has one.
     */
    private var link = "";

    // 创建自定义内容项
    private fun createCustomContent(): Content {
        val customContent = Content()
        customContent.link = "editbabytools"
        customContent.text = "自定义"
        return customContent
    }

    /**
    移除任务详情页，并刷新任务计数
     */
    private fun removeTaskDetailFragments() {
        // Removes every WorkBenchTaskDetailFragment child in one transaction.
        // commitAllowingStateLoss lets this run from setUserVisibleHint or a refresh after state
        // was saved, without throwing.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is WorkBenchTaskDetailFragment) {
                fragmentTransaction.remove(fragment)
            }
        }
        fragmentTransaction.commitAllowingStateLoss()
        // Task counts are fetched again after the detail pages are cleared.
        mPresenter.getTaskCount()
    }

    private fun initViewModels() {
        // Both view models are scoped to the activity, so they are shared with its other
        // fragments.
        viewModel = ViewModelProvider(requireActivity()).get(WorkBenchViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Any emission, whatever its value, triggers a task count request. The observers use the
        // fragment as owner, so they are registered once per fragment and are not tied to the
        // view.
        viewModel.taskCountInterfaceRefresh.observe(this, Observer { isRefresh ->
            mPresenter.getTaskCount()
        })

        mainViewModel.belongStoreLiveData.observe(this, Observer {
            // Skipped while hidden or before the view exists, so the requireView and adapter calls
            // below have a view to work on.
            if (isVisible) {
                belongStoreName = it
                // 刷新归属下单标签
                val position = adapter.updateBelongStoreName(belongStoreName ?: "")
                if (position >= 0) {
                    val recyclerView = requireView().findViewById<OuterRecyclerView2>(R.id.recycler_view)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val child = layoutManager.findViewByPosition(position)
                    if (child != null) {
                        adapter.notifyDataSetChanged()
                    }
                }
                updateUserName(it)
            }


        })

        // A change of the tracking flag redraws all cards, but only when the list is visible and
        // not empty.
        MenuTrackerImpl.instance.trackEnabled.observe(this, Observer {
            if (isVisible) {
                if (adapter.itemCount > 0) {
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Needs the inflated view; it must run before any callback that touches the adapter.
     */
    private fun initRecyclerView() {

        requireView().findViewById<OuterRecyclerView2>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(activity)

        // The adapter's callback asks MainViewModel to reload the store name; postValue allows
        // this from any thread.
        adapter = WorkBenchAdapter(LayoutInflater.from(activity), childFragmentManager, appTabCodes) {
            mainViewModel.refreshBelongStoreLiveData.postValue(true)
        }

        requireView().findViewById<OuterRecyclerView2>(R.id.recycler_view).adapter = adapter


        requireView().findViewById<OuterRecyclerView2>(R.id.recycler_view)
            .addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Only the first card gets a top offset: the bottom of tv_words minus 12dp. For
                // example, top 200 + height 60 − 36 gives 224 px. The cover view height and the
                // refresh header inset (converted to dp) are set to the same value.
                override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                    super.getItemOffsets(outRect, itemPosition, parent)
                    if (itemPosition == 0) {
                        val i =
                            requireView().findViewById<TextView>(R.id.tv_words).top + requireView().findViewById<TextView>(
                                R.id.tv_words
                            ).measuredHeight - resources.getDimensionPixelOffset(R.dimen._12dp)
                        outRect.top = i
                        requireView().findViewById<View>(R.id.cover_soul_word).layoutParams.height = i

                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_card_layout).setHeaderInsetStart(
                            DensityUtil.px2dp(
                                i.toFloat()
                            ).toFloat()
                        )
                    }
                }
            })

        requireView().findViewById<OuterRecyclerView2>(R.id.recycler_view)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Running sum of every dy since the listener was added, used as the distance from
                // the top.
                private var dy = 0

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When scrolling stops with the last adapter position visible and that row is
                    // a WorkBenchTaskViewHolder, ensureTaskFragment is called, so the task card is
                    // prepared only once the user reaches the bottom.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition()
                        val itemCount = adapter.itemCount - 1
                        if (lastVisibleItemPosition != null && lastVisibleItemPosition == itemCount) {
                            (recyclerView.findViewHolderForLayoutPosition(lastVisibleItemPosition) as? WorkBenchTaskViewHolder)?.let {
                                it.ensureTaskFragment()
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    this.dy += dy
                    // For example, a sum of 80 counts as at the top, and setStatusBarMode(false)
                    // is applied; at 120 it is passed true.
                    isAtTop = this.dy < 100
                    setStatusBarMode(!isAtTop)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    layoutManager.findLastVisibleItemPosition()
                    // 第一项可见时，让 cover_soul_word 跟随第一项的 top 位移
                    if (firstVisibleItemPosition == 0) {
                        // Here the height adds 12dp, unlike the decoration, which subtracts it.
                        // The cover moves by the first card's top minus that height: with top 224
                        // and height 296, translationY is −72, and it moves up pixel for pixel as
                        // the card scrolls.
                        val firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition) ?: return
                        val newHeight = requireView().findViewById<TextView>(
                            R.id.tv_words
                        ).top + requireView().findViewById<TextView>(R.id.tv_words).measuredHeight + resources.getDimensionPixelOffset(
                            R.dimen._12dp
                        )
                        val soulWorldView = requireView().findViewById<View>(R.id.cover_soul_word)
                        soulWorldView.translationY = firstVisibleView.top - newHeight.toFloat()
                    }

                    // 第一项可见时，根据第一项的 top 来决定 soul_world_view 和顶部标题的透明度
                    if (firstVisibleItemPosition == 0) {
                        val view = layoutManager.findViewByPosition(firstVisibleItemPosition) ?: return

                        // 第一项的 top 超过2个顶部title的距离
                        if (view.top > resources.getDimensionPixelOffset(R.dimen._46dp) * 2
                        ) {
                            requireView().findViewById<View>(R.id.soul_world_view).alpha = 1f

                            requireView().findViewById<ConstraintLayout>(R.id.cl_title_top).alpha = 0f
                        } else {
                            // 计算 soul_world_view 的透明度渐变因子
                            val titleFade = (view.top * 1f - ScreenUtils.getStatusBarHeight(requireActivity())) / (resources.getDimensionPixelOffset(
                                R.dimen._46dp
                            ) * 2 - ScreenUtils.getStatusBarHeight(requireActivity()))
                            // Same idea measured from the title bar height. With a title height of
                            // 210 and top 243, the result is 33 / 66 = 0.5.
                            val headerAlpha =
                                (view.top * 1f - requireView().findViewById<ConstraintLayout>(R.id.cl_title_top).height) / (resources.getDimensionPixelOffset(
                                    R.dimen._46dp
                                ) * 2 - requireView().findViewById<ConstraintLayout>(R.id.cl_title_top).height)
                            val soulWorldView = requireView().findViewById<View>(R.id.soul_world_view)
                            soulWorldView.alpha = headerAlpha

                            requireView().findViewById<ConstraintLayout>(R.id.cl_title_top).alpha = 1 - titleFade
                        }
                    } else {
                        // Once the first card has scrolled out of view, the background is hidden
                        // and the title is fully shown.
                        requireView().findViewById<View>(R.id.soul_world_view).alpha = 0f
                        requireView().findViewById<ConstraintLayout>(R.id.cl_title_top).alpha = 1f
                    }

                    if (firstVisibleItemPosition == adapter.itemCount - 1) {
                        val lastVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition) ?: return
                    } else if (firstVisibleItemPosition < adapter.itemCount - 1) {

                    }
                }
            })
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_card_layout).setEnableRefresh(true)//启用下拉刷新
        // Pull-to-refresh marks the adapter as refreshing, asks for the store name again and
        // reloads the CMS data and task counts.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_card_layout).E(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                adapter.isRefresh = true
                mainViewModel.refreshBelongStoreLiveData.postValue(true)
                reloadData()
            }
        })
        requireView().findViewById<TextView>(R.id.tv_all_function).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The tap works only while the title is mostly opaque (alpha above 0.6). It opens
                // the tool page in non-edit mode and passes appTabCodes along.
                if (requireView().findViewById<ConstraintLayout>(R.id.cl_title_top).alpha > 0.6f) {
                    Router.getInstance().build(
                        "editbabytools"
                    ).withBoolean(
                        "isEditState",
                        false
                    ).withString("key_appTabCodes", appTabCodes).navigation(activity)
                }
            }
        })
    }

    /**
     * Calendar.MONTH is zero-based and is passed to DateUtil.getMonthText unchanged. The phrase is
     * reset to the default until the CMS background sets its own text.
     */
    private fun updateDateViews() {
        val calendar = Calendar.getInstance()
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val currentMonth = calendar.get(Calendar.MONTH)
        requireView().findViewById<TextView>(R.id.tv_day).text = currentDay.toString()
        requireView().findViewById<TextView>(R.id.tv_month).text =
            String.format("%s %s", String.format(getString(R.string.in_month), DateUtil.getMonthText(currentMonth)),
                DateUtil.getDateText(calendar.time)
            )
        requireView().findViewById<TextView>(R.id.tv_words).setText(R.string.default_soul_word_title)
    }

    /**
     * Uses the given name if it is not empty, then the login department name, then the app name.
     * Nothing changes when there is no login info.
     */
    private fun updateUserName(name: String?) {
        BSInternal.getInstance().lsLoginInfoModel?.let {
            requireView().findViewById<TextView>(R.id.tv_user_name).text =
                if (TextUtils.isEmpty(name)) {
                    if (TextUtils.isEmpty(it.deptName)) {
                        AppUtil.getAppName(activity)
                    } else it.deptName
                } else name
        }
    }

    /**
     * Requests the CMS content, then clears the task detail pages; that step also refetches the
     * task counts.
     */
    private fun reloadData() {
        mPresenter?.getWorkBenchCms()
        removeTaskDetailFragments()
    }

    /**
     * Rebuilds every card from one CMS result. Notices and banners are added only when non-empty,
     * and the target board only if it has already loaded. Entrance and task cards are always
     * added, and the store card is added under key 8 when enabled.
     */
    private fun updateAdapterItems(workBenchModel: WorkBenchModel?) {
        isBelongStoreEnabled = !TextUtils.equals(workBenchModel?.belongstoreonoff, "false")
        // SparseArray keeps its entries sorted by key, so the card type values decide the index
        // order, not these append calls. A second model with the same type replaces the first.
        var models = SparseArray<WorkBenchCardModel>()

        val toolsModel = EntranceModel()
        toolsModel.setContent(workBenchModel?.entrance)

        val taskModel = TaskModel()
        taskModel.setRefresh(true)

        if (workBenchModel != null && !workBenchModel.notice.isNullOrEmpty()) {
            val noticeModel = NoticeModel()
            noticeModel.setNoticeList(workBenchModel?.notice)
            models.append(noticeModel.type, noticeModel)
        }

        if (workBenchModel != null && !workBenchModel.banner.isNullOrEmpty()) {
            val bannerModel = BannerModel()
            bannerModel.setBanners(workBenchModel?.banner)
            models.append(bannerModel.type, bannerModel)
        }

        // Null until showTargetBoard or getTargetBoardFail has stored a model, so an early CMS
        // result builds the list without that card.
        val target = viewModel.targetBoardLiveData.value as TargetBoardModel?
        if (target != null) {
            models.append(target.type, target)
        }

        models.append(toolsModel.type, toolsModel)
        models.append(taskModel.type, taskModel)
        if (isBelongStoreEnabled) {
            models.append(8, BelongStoreModel(belongStoreName))
        }
        requireView().findViewById<OuterRecyclerView2>(R.id.recycler_view).stopScroll()
        // The second argument is the space below the title bar: the refresh layout height minus
        // the title height.
        adapter.replaceModels(models,
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_card_layout).height - requireView().findViewById<ConstraintLayout>(R.id.cl_title_top).height
        )

    }

    /**
     * Only the first bgimage entry is used. Without one, the default phrase is shown and the
     * earlier link is kept.
     */
    private fun updateBackground(workBenchModel: WorkBenchModel?) {
        var bgImg = workBenchModel?.bgimage
        var bgContent: Content? = null
        if (bgImg != null && !bgImg.isNullOrEmpty()) {
            bgContent = bgImg[0]
        }
        requireView().findViewById<TextView>(R.id.tv_words).text =
            bgContent?.text ?: getString(R.string.default_soul_word_title)
        link = bgContent?.link ?: link
        activity?.let {
            // A null image goes through Glide's failure path, which sets the default drawable. The
            // callbacks use view?. because they may run after the view was destroyed.
            Glide.with(requireActivity())
                .asBitmap()
                .load(bgContent?.image)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        this@WorkBenchFragment.view?.findViewById<View>(R.id.soul_world_view)?.let {
                            it.background = resources.getDrawable(R.drawable.sould_word_default)
                        }
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        this@WorkBenchFragment.view?.findViewById<View>(R.id.soul_world_view)?.let {
                            it.background = (BitmapDrawable(resource))
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    override fun showWorkBenchCms(workBenchModel: WorkBenchModel?) {
        // Ends the pull-to-refresh and hides the first-load spinner before the background and
        // cards are updated.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_card_layout).N(500)
        requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
        updateBackground(workBenchModel)
        updateAdapterItems(workBenchModel)

    }

    /**
     * A null list is ignored. LiveData.value must be set on the main thread.
     */
    override fun showTaskCount(tabCountList: MutableList<WorkBenchTabCountModel>?) {
        tabCountList?.let {
            viewModel.taskCountLiveData.value = it
        }
    }

    /**
     * Builds the target board card from the response. The time type comes from the presenter, and
     * a fixed report URL and tips text are added.
     */
    override fun showTargetBoard(targetBoard: BaseContentEntity<TargetBoardResponseModel>?) {
        var model = Cms4Model52001()
        model.data = Cms4Model52001.DataBean()
        model.data.targetType = mPresenter.targetTime
        model.data.url = OpportunityUrls.TARGET_REPORT_URL
        model.data.tips =
            "1.销售额：统计时段内线上线下实物商品销售金额，\n" + "2.销售数量：统计时段内线上线下实物商品销售数量，\n" + "3.新增会员数：统计时段内新注册的会员数，\n" + "4.新增会员转化：第一次购买行为发生在统计时段内的会员数，\n" + "5.首单拉新：第一次购买且发货行为发生在统计时段内的会员数，\n" + "6.复购人数：统计时段内，非第一次购买日发生购买行为的会员数，\n" + "7.复购金额：统计时段内，非第一次购买日发生的购买金额。\n" + "8.特殊说明\n" + " （1）线上订单归属问题：\n" + "    门店：默认下单门店，可配置归属下单会员维护人的归属门店，\n" + "    员工：固定归属下单会员的维护人；\n" + " （2）订单统计时间节点：\n" + "    默认支付时间，可配置为核销或者发货时间；"
        // A null response or detail list leaves the list null. Each detail becomes a progress item
        // with its title, target, rate and achieved amount.
        var progressItemList = targetBoard?.content?.result?.detailList?.map {
            Cms4Model52001.DataBean.ProgressItem().apply {
                title = it.index_name
                setTarget(it.index_target)
                setPercent(it.achieve_rate)
                setAmount(it.index_achieve)
                // Titles that match this character pattern get the first color; all other titles
                // get the dark color.
                if (!TextUtils.isEmpty(title) && Pattern.compile("(元|金额|额)").matcher(title).find()) {
                    setTextColor(Color.parseColor("#F73131"))
                } else {
                    setTextColor(Color.parseColor("#121212"))
                }
            }
        }
        model.data.list = progressItemList
        // Stored in the shared view model so later CMS rebuilds include it, then sent to the
        // adapter as a single-card update.
        viewModel.targetBoardLiveData.value = TargetBoardModel(model)
        (viewModel.targetBoardLiveData.value as TargetBoardModel?)?.let {
            requireView().findViewById<OuterRecyclerView2>(R.id.recycler_view).stopScroll()
            adapter.updateModel(it)
        }

    }


    /**
     * Tools and task counts are refreshed only if cards already exist; the first load comes from
     * onActivityCreated.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible) {
            val recyclerView = requireView().findViewById<OuterRecyclerView2>(R.id.recycler_view)
            if (recyclerView.adapter?.itemCount?.let { it > 0 } == true) {
                mPresenter?.getTools()
                mPresenter.getTaskCount()
            }
        }
        // Records the entry together with the referring URL from the intent only when the fragment
        // is not hidden and is marked visible to the user.
        if (!isHidden && userVisibleHint) {
            val url = activity?.intent?.getStringExtra("key_refer_url")
            Monitor.onMonitorEnter(
                this, "com.quarinex.workbench.fragment.WorkBenchFragment",
                "com.quarinex.workbench.fragment.WorkBenchFragment", "onResume", false, arrayOf<Any>(), null,
                Void.TYPE, 0, null, null, "01", null, null, null, url
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets up the status bar background and the title bar before starting the first data load.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.setStatusBarBackground(
            activity,
            requireView().findViewById<TitleBarLayout>(R.id.title_bar),
            R.drawable.bzui_titlebar_background,
            0,
            true
        )
        TitleBarUtils.initTitleBar(requireView().findViewById<TitleBarLayout>(R.id.title_bar), activity, "工作台", null, false)
        reloadData()
    }

    override fun createPresenter(): WorkBenchPresenter {
        // Relies on appTabCodes being read in onCreate before super.onCreate runs.
        return WorkBenchPresenter(appTabCodes)
    }

    /**
     * Adds the custom entry to the list the presenter returned, which changes that list, and then
     * replaces only the tools card.
     */
    override fun showTools(pair: Pair<MutableList<Content>, Boolean>) {
        hasMore = pair.second
        val toolModel = ToolsModel()
        val contentList = pair.first
        contentList.add(createCustomContent())
        toolModel.setContent(contentList)
        requireView().findViewById<OuterRecyclerView2>(R.id.recycler_view).stopScroll()
        adapter.updateModel(toolModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.workbench_fragment
    }


    /**
     * An empty model keeps a target board card in the list after a failure.
     */
    override fun getTargetBoardFail() {
        viewModel.targetBoardLiveData.value = TargetBoardModel(Cms4Model52001())
        (viewModel.targetBoardLiveData.value as TargetBoardModel?)?.let {
            requireView().findViewById<OuterRecyclerView2>(R.id.recycler_view).stopScroll()
            adapter.updateModel(it)
        }

    }

    /**
     * A failed request still shows the tools card, holding only the custom entry.
     */
    override fun getToolsFail() {
        val toolModel = ToolsModel()
        val contentList = mutableListOf<Content>()
        contentList.add(createCustomContent())
        toolModel.setContent(contentList)
        requireView().findViewById<OuterRecyclerView2>(R.id.recycler_view).stopScroll()
        adapter.updateModel(toolModel)
    }

    /**
     * Ends the refresh and hides the spinner but leaves the current cards in place.
     */
    override fun getWorkBenchCmsFail() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_card_layout).N(500)
        requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
    }

    /**
     * The adapter must exist before the observers or presenter callbacks use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        updateDateViews()

    }

    /**
     * appTabCodes is set before super.onCreate, so it is already available if the base class
     * builds the presenter there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appTabCodes = arguments?.getString("key_appTabCodes")
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
        // Default link, used until a background entry brings its own.
        link = UrlContance.STORE_DAILY_SUIT
        initViewModels()
    }

    override fun onDestroy() {
        // Unregisters from the event bus and drops this fragment's observers on the tracker flag
        // before the base class is destroyed.
        EventBusHelper.unregister(this)
        MenuTrackerImpl.instance.trackEnabled.removeObservers(this)
        super.onDestroy()
    }

    /**
     * Reloads the workbench after a login event.
     */
    override fun onEventMainThread(event: LoginEvent?) {
        reloadData()
    }

    /**
     * Asks the presenter for the target board with the time type carried by the event.
     */
    fun onEventMainThread(event: ChangeTargetTypeEvent) {
        presenter.loadTargetBoard(event.targetType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * When the fragment becomes visible, the tracker is reset if hasMore was set, and the task
     * detail pages are cleared. The isAdded check keeps childFragmentManager from being used
     * before the fragment is attached.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (hasMore) {
                MenuTrackerImpl.instance.reset()
            }
            if (isAdded) {
                removeTaskDetailFragments()
            }
        }
        // Mirrors the check in onResume, so the entry is recorded by whichever of the two runs
        // once the fragment is both resumed and visible.
        if (userVisibleHint && isResumed) {
            val url = activity?.intent?.getStringExtra("key_refer_url")
            Monitor.onMonitorEnter(
                this, "com.quarinex.workbench.fragment.WorkBenchFragment",
                "com.quarinex.workbench.fragment.WorkBenchFragment", "setUserVisibleHint", false,
                arrayOf<Any>(isVisibleToUser), arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE, 0, null, null,
                "01", null, null, null, url
            )
        }
    }
}
