/*
 * Hosts the app's main screen as a bottom-tab activity whose tabs, icons and pop-up screens are
 * driven by MainPresenter and a shared MainViewModel. Tabs come from the presenter's cached list
 * when it is non-empty; otherwise a default list is used, and setBottomTabs records which index
 * holds the message tab in PrefsUtil under "extra_tab_im_position". A 30-minute timer, a LiveData
 * signal and every tab selection all end in the same presenter call that reloads the user's role
 * and department. Login and logout events start and stop the speech and print services. Back
 * presses step back through the current tab's web history, then to tab 0, then exit on a second
 * press.
 */
package com.quarinex.main.main.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.shared.PrefsUtil
import com.dralezo.bririrex.BririRex
import com.quarinex.basic.view.tabbar.BottomBarItem
import com.quarinex.basic.view.tabbar.BottomBarLayout
import com.quarinex.basic.view.tabbar.BottomBarModel
import com.quarinex.common.app.PendingUrlHolder
import com.quarinex.common.event.LSAppExitEvent
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.h5.BaseH5FragmentWithTitleV2
import com.quarinex.common.main.BSMainActivity
import com.quarinex.common.main.MainViewModel
import com.quarinex.common.update.UpdateHelper
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.component.eventbus.LoginEvent
import com.quarinex.component.eventbus.LogoutEvent
import com.quarinex.component.function.bririrex.BririRexModel
import com.quarinex.component.function.kwim.KWIMMessageTabChangeEvent
import com.quarinex.main.R
import com.quarinex.main.main.dialog.MainPopScreenAdvertisementDialog
import com.quarinex.main.main.model.MainPopScreenTask
import com.quarinex.main.main.presenter.MainContract
import com.quarinex.main.main.presenter.MainPresenter
import com.quarinex.pushspeak.SpeakServiceUtils
import com.quarinex.router.Router
import com.daldenia.printer.utils.PrintManagerUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import toast.ToastUtils2
import q7.EventConstants
import annotations.Route

@Route(path = ["main"])
class MainActivity : BSMainActivity<MainContract.View, MainPresenter>(), MainContract.View, BottomBarLayout.OnItemSelectedListener, BottomBarLayout.OnItemInterceptListener {
    /**
     * Built with no Looper argument, so it posts to the thread that constructs the activity; only
     * the back-press reset task is posted to it.
     */
    private val handler = Handler()
    /**
     * True during the 2000 ms after a first back press on tab 0; a second press in that window
     * exits.
     */
    private var backPressPending: Boolean = false
    private val backPressResetTask = Runnable { backPressPending = false }
    /**
     * Resolved on first access through ViewModelProvider scoped to this activity, so the same
     * instance is returned until the activity is finally destroyed.
     */
    private val mainViewModel: MainViewModel by lazy { ViewModelProvider(this).get(MainViewModel::class.java) }
    private var refreshTimerDisposable: Disposable? = null

    private fun observeBelongStoreRefresh() {
        // The emitted value is ignored; any emission triggers a role/department reload, and the
        // observer is tied to this activity's lifecycle.
        mainViewModel.refreshBelongStoreLiveData.observe(this, Observer {
            requestRefresh()
        })
    }

    @SuppressLint("CheckResult")
    private fun startRefreshTimer() {
        // Fires immediately and then every 30 minutes on the io scheduler. The subscription is
        // kept and disposed when this activity is destroyed.
        refreshTimerDisposable = Observable.interval(0, 30, TimeUnit.MINUTES)
            .observeOn(Schedulers.io())
            .subscribe {
                requestRefresh()
            }
    }

    /**
     * Shared by the timer, the LiveData observer and tab selection; the nullable cast skips the
     * call when there is no presenter.
     */
    private fun requestRefresh() {
        (mPresenter as MainPresenter?)?.loadUserRoleDept()
    }

    private fun updateUnreadBadge(isPoint: Boolean, unreadNumber: Int) {
        // The index is written by setBottomTabs, and -1 means no tab links to "immsgbox", so no
        // badge is set. With tabs home, messages, mine it is 1, and setUnread(1, 5, NUMBER) shows
        // 5 on the middle tab.
        val imTabPosition = PrefsUtil.getInt("extra_tab_im_position", -1)
        val bottomBarLayout = bottomBar
        if (bottomBarLayout != null && imTabPosition > -1) {
            bottomBarLayout.setUnread(
                    imTabPosition,
                    unreadNumber,
                    if (isPoint) BottomBarItem.UnreadType.POINT else BottomBarItem.UnreadType.NUMBER
            )
        }
    }

    override fun interceptTabSelect(itemView: BottomBarItem, position: Int): Boolean {
        return false
    }

    override fun createFragment(webUrl: String): Fragment {
        return BaseH5FragmentWithTitleV2.getInstance(webUrl, true)
    }

    override fun bindTabFragments(fragments: MutableList<Fragment>, tabs: List<BottomBarModel>) {
        // Fragments and tabs are paired by index, so lists of different lengths leave every tab's
        // default icons unchanged.
        if (fragments.size != tabs.size) {
            return
        }
        for (fragmentIndex in fragments.indices) {
            val fragment = fragments[fragmentIndex]
            val tab = tabs[fragmentIndex]
            val className = fragment.javaClass.name
            // The fragment's class name is compared to fixed names; a fragment that matches none
            // keeps whatever default drawables its tab already has.
            if (TextUtils.equals(className, "com.quarinex.tool.fragment.LSSMToolsFragment") || TextUtils.equals(className, "com.quarinex.tool.fragment.LSB2BToolsFragment")) {
                tab.normalDefaultDrawable = resources.getDrawable(R.drawable.icon_home_nor)
                tab.selectedDefaultDrawable = resources.getDrawable(R.drawable.icon_home_on)
            } else if (TextUtils.equals(className, "com.quarinex.screen.fragment.LSScreenFragment")) {
                tab.normalDefaultDrawable = resources.getDrawable(R.drawable.icon_board_nor)
                tab.selectedDefaultDrawable = resources.getDrawable(R.drawable.icon_board_on)
            } else if (TextUtils.equals(className, "com.quarinex.im.fragment.LSImFragmentNew")) {
                tab.normalDefaultDrawable = resources.getDrawable(R.drawable.icon_msg_nor)
                tab.selectedDefaultDrawable = resources.getDrawable(R.drawable.icon_msg_on)
            } else if (TextUtils.equals(className, "com.quarinex.mine.fragment.CMSMineFragment")) {
                tab.normalDefaultDrawable = resources.getDrawable(R.drawable.icon_my_nor)
                tab.selectedDefaultDrawable = resources.getDrawable(R.drawable.icon_my_on)
            } else if (TextUtils.equals(className, "com.quarinex.home.fragment.LSB2BHomeFragment")) {
                tab.normalDefaultDrawable = resources.getDrawable(R.drawable.icon_shop_nor)
                tab.selectedDefaultDrawable = resources.getDrawable(R.drawable.icon_shop_on)
            }
            // This is a separate check rather than another else-if, but a class name can only
            // equal one of these strings, so at most one icon pair is set per tab.
            if (TextUtils.equals(className, "com.quarinex.flutter.fragment.FlutterUniversityFragment")) {
                tab.normalDefaultDrawable = resources.getDrawable(R.drawable.icon_usv_nor)
                tab.selectedDefaultDrawable = resources.getDrawable(R.drawable.icon_usv_on)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun showSystemMarkCount() {
        // Flushes the tracker every 10 minutes on the io scheduler; the first flush happens 10
        // minutes after this call, not immediately.
        Observable.interval(10, 10, TimeUnit.MINUTES)
            .observeOn(Schedulers.io())
            .subscribe {
                BririRex.Tracker.getInstance().flush()
            }
    }

    override fun showDeptName(belongStoreName: String?) {
        // postValue lets the presenter report the store name from any thread; LiveData delivers it
        // to observers on the main thread.
        mainViewModel.belongStoreLiveData.postValue(belongStoreName)
    }

    override fun getDefaultNav(): MutableList<BottomBarModel> {
        // Online-tab sessions use the presenter's predefined list; every other session, including
        // a missing login info model, gets the three fixed tabs home, messages and mine. Both
        // branches set cacheTab to false, marking the tabs as not taken from the cache.
        if (LoginSessionCache.getInstance().lsLoginInfoModel?.isOnlineTabType == true) {
            cacheTab = false
            return (mPresenter as MainPresenter).defaultSevenStarNav
        } else {
            val navs = mutableListOf<BottomBarModel>()
            navs.add(BottomBarModel().apply {
                link = "apphomepage"
                appTabCodes = "retailapp_shouye"
                normalDrawable = resources.getDrawable(R.drawable.icon_home_nor)
                selectedDrawable = resources.getDrawable(R.drawable.icon_home_on)
            })
            navs.add(BottomBarModel().apply {
                link = "immsgbox"
                appTabCodes = "retailapp_xxzx"
                normalDrawable = resources.getDrawable(R.drawable.icon_msg_nor)
                selectedDrawable = resources.getDrawable(R.drawable.icon_msg_on)
            })
            navs.add(BottomBarModel().apply {
                link = "minehomepage"
                appTabCodes = "retailapp-oldwd"
                normalDrawable = resources.getDrawable(R.drawable.icon_my_nor)
                selectedDrawable = resources.getDrawable(R.drawable.icon_my_on)
            })
            cacheTab = false
            return navs
        }
    }

    override fun getBottomTabs(): List<BottomBarModel> {
        val cacheTabs = (mPresenter as MainPresenter).cacheTabs
        // An empty cached list counts as no cache, so it falls through to defaultNav, which is
        // getDefaultNav() called through Kotlin property syntax.
        if (cacheTabs != null && cacheTabs.size > 0) {
            cacheTab = true
            return cacheTabs
        }
        return defaultNav
    }

    override fun createPresenter(): MainPresenter {
        return MainPresenter()
    }

    override fun onBackPressed() {
        // Off tab 0, a web tab that has history goes back one page; any other fragment, or a web
        // tab at its first page, returns to tab 0 instead of leaving.
        if (getCurrentItem() != 0) {
            val currentFragment = getCurrentFragment()
            if (currentFragment is BaseH5FragmentWithTitleV2 && currentFragment.canGoBack()) {
                currentFragment.goBack()
            } else {
                selectTab(0)
            }
        } else {
            if (!backPressPending) {
                backPressPending = true
                ToastUtils2.showToast(mContext, "再按一次退出")
                // The toast asks for a second press, and backPressResetTask clears the flag after
                // 2000 ms, so two presses 3 seconds apart show the toast twice.
                handler.postDelayed(backPressResetTask, 2000)
            } else {
                BririRex.Tracker.getInstance().track(BririRexModel("登出", "", ""))
                // The exit event carries this instance's hash code, and is posted before
                // super.onBackPressed lets the activity close.
                EventBusHelper.post(LSAppExitEvent(this.hashCode()))
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens before the presenter's config load and login-dependent services
        // start, and is undone in onDestroy.
        EventBusHelper.register(this)
        observeBelongStoreRefresh()
        (mPresenter as MainPresenter).getConfig()
        UpdateHelper.checkUpdateOnStart(this)
        // Static weak handle to the current instance, cleared in onDestroy only if it still
        // refers to the instance being destroyed.
        sRef = WeakReference<MainActivity>(this)
        // The speech service is always started here, while the print service starts only when the
        // "key_auto_print" preference is true; it defaults to false.
        SpeakServiceUtils.managerSpeakSerivice(mContext, true)
        if (PrefsUtil.getBoolean("key_auto_print", false)) {
            PrintManagerUtil.managerPrintService(mContext, true)
        }
        // Handles a URL carried by the launch intent; onResume then opens whatever URL remains
        // pending.
        PendingUrlHolder.handleUri(this, intent)
        (mPresenter as MainPresenter).refreshSystemMarkCount()
        (mPresenter as MainPresenter?)?.loadSyncParams()
        // The interval's zero initial delay means one role/department load runs right after
        // creation.
        startRefreshTimer()
    }

    fun onEventMainThread(event: LogoutEvent?) {
        // Both services are stopped on logout regardless of the auto-print setting.
        SpeakServiceUtils.managerSpeakSerivice(mContext, false)
        PrintManagerUtil.managerPrintService(mContext, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        // Disposing stops the 30-minute refresh timer so it no longer calls into the presenter.
        refreshTimerDisposable?.dispose()
        refreshTimerDisposable = null
        sRef?.let {
            // A newer MainActivity may already have set sRef in its own onCreate before this
            // instance is destroyed; the identity check keeps that newer reference.
            if (it.get() === this) {
                it.clear()
                sRef = null
            }
        }
    }

    override fun onEventMainThread(event: LoginEvent) {
        // keepSelection is true only when the event code equals KEEP_SELECTION_CODE, and is false
        // for any other code.
        keepSelection = event.code == EventConstants.KEEP_SELECTION_CODE
        (mPresenter as MainPresenter).getConfig()
        SpeakServiceUtils.managerSpeakSerivice(mContext, true);
        // Passing the preference value means a login with auto-print off stops the print service
        // rather than leaving it running.
        PrintManagerUtil.managerPrintService(mContext, PrefsUtil.getBoolean("key_auto_print", false));
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent() calls return this new intent instead
        // of the one that first launched the activity.
        setIntent(intent)
        if (intent.getBooleanExtra("isHome", false)) {
            selectTab(0)
        }
        PendingUrlHolder.handleUri(this, intent)
        // A new intent without an active session opens the login route after any pending URL is
        // handled.
        if (!LoginSessionCache.getInstance().isLogin) {
            Router.getInstance().build("login").navigation(mContext)
        }

    }

    override fun onResume() {
        super.onResume()
        PendingUrlHolder.openPendingUrl(this)
    }

    override fun onItemSelected(itemView: BottomBarItem, position: Int) {
        super.onItemSelected(itemView, position)
        if (tabs.size < position) return
        tabs[position].apply {
            // Posts true only when the selected tab's non-empty link contains "immsgbox", so
            // leaving the message tab posts false.
            EventBusHelper.post(KWIMMessageTabChangeEvent(!TextUtils.isEmpty(link) && link.contains("immsgbox")))
            handleOriginLink(originLink)
            loadTabLink(link)
            requestRefresh()
            // Each selection is tracked with the tab's code and label text after the pop-up check
            // and refresh.
            BririRex.Tracker.getInstance().track(BririRexModel("打开", appTabCodes, contentText))
        }
    }

    override fun showPopScreen(task: MainPopScreenTask) {
        val fragmentManager = supportFragmentManager
        // Reusing the dialog already attached under POP_SCREEN_TAG updates it in place, so a
        // second task never stacks a second dialog.
        val fragment = fragmentManager.findFragmentByTag(POP_SCREEN_TAG)
        if (fragment is MainPopScreenAdvertisementDialog) {
            fragment.updateTask(task)
        } else {
            MainPopScreenAdvertisementDialog.newInstance(task).show(fragmentManager, POP_SCREEN_TAG)
        }
    }

    private fun handleOriginLink(parmas: String) {
        // Intentionally a no-op.
    }

    private fun loadTabLink(link: String) {
        (mPresenter as MainPresenter).showPopForCmd(link)
    }

    override fun setBottomTabs(tabs: List<BottomBarModel>) {
        setTabs(tabs)
        // The first tab is the one shown after setTabs, so its link is checked for a pop-up
        // straight away.
        if (tabs.isNotEmpty()) loadTabLink(tabs[0].link)
        // Reset before the scan so an index left over from an earlier tab set is cleared when the
        // new set has no message tab.
        PrefsUtil.putInt("extra_tab_im_position", -1)
        for (i in tabs.indices) {
            val tab = tabs[i]
            if (!TextUtils.isEmpty(tab.link) && tab.link.contains("immsgbox")) {
                // If several tabs link to "immsgbox", the last one's index is stored. With tabs
                // messages, home, the index is 0 and the event below is posted at once, since that
                // tab is shown without a selection callback.
                PrefsUtil.putInt("extra_tab_im_position", i)
                if (i == 0) {
                    EventBusHelper.post(KWIMMessageTabChangeEvent(true))
                }
            }
        }
    }

    fun sendStoreName(storeName: String?) {
        (mPresenter as MainPresenter).onPageStart(storeName)
    }

    companion object {
        /**
         * A weak reference, so holding it statically does not keep a destroyed activity in memory;
         * get() may return null.
         */
        var sRef: WeakReference<MainActivity>? = null

        /**
         * Fragment tag used both to find and to show the pop-up advertisement dialog.
         */
        const val POP_SCREEN_TAG = "tag_pop_screen_adv"
    }
}
