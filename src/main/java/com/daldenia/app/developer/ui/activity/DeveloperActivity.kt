/*
 * Shows a developer-mode screen whose layout is bound to a DeveloperViewModel and to a MenuActions
 * click handler. When the view is ready, it sets the page title, attaches a no-op observer to the
 * view model's name, and starts loading through the view model's request handler. MenuActions lets
 * the layout refresh or reload that request, or navigate through Router. Each onResume reports
 * entry to Monitor and passes along the key_refer_url extra from the launching intent.
 */
package com.daldenia.app.developer.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import br.DataBindingIds
import mvvm.BindingConfig
import com.quarinex.basic.base.jetpack.JPBaseActivity
import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.daldenia.app.developer.R
import com.daldenia.app.developer.databinding.DeveloperLayoutBinding
import com.daldenia.app.developer.ui.mvvm.viewmodel.DeveloperViewModel

class DeveloperActivity : JPBaseActivity<DeveloperLayoutBinding>() {

    /**
     * Created on first access and then reused, so getViewModel, the binding config, onViewReady
     * and MenuActions all work on the same instance.
     */
    private val mPageViewModel: DeveloperViewModel by lazy {
        getActivityViewModel2(DeveloperViewModel::class.java)
    }

    override fun getViewModel(): JPBaseViewModel = mPageViewModel

    override fun onViewReady() {
        super.onViewReady()
        mPageViewModel.title.set("开发者模式")

        // The observer ignores every value, so changes to name cause no action in this activity.
        observeLiveData(mPageViewModel.name, EmptyStringObserver)

        // Loading starts only after the title and observer are set up.
        requestData()
    }

    override fun getLayoutId(): Int = R.layout.developer_layout

    /**
     * The layout receives the view model under VM and a new MenuActions under CLICK, so its click
     * bindings call the MenuActions methods below.
     */
    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(getLayoutId())
            .addBindingParam(DataBindingIds.VM, mPageViewModel)
            .addBindingParam(DataBindingIds.CLICK, MenuActions())
    }

    private fun requestData() {
        mPageViewModel.request.load()
    }

    override fun onResume() {
        super.onResume()
        // When the activity was started without this extra, referUrl is null and is forwarded as
        // null.
        val referUrl = intent?.getStringExtra("key_refer_url")
        // Records entry into onResume for this class; referUrl is the last argument and the others
        // are fixed for this call site.
        Monitor.onMonitorEnter(
            this,
            "com.daldenia.app.developer.ui.activity.DeveloperActivity",
            "com.daldenia.app.developer.ui.activity.DeveloperActivity",
            "onResume",
            false,
            arrayOfNulls<Any>(0),
            null,
            Void.TYPE,
            0,
            null,
            null,
            "",
            null,
            null,
            null,
            referUrl
        )
    }

    /**
     * Declared inner so it can reach mPageViewModel and mContext.
     */
    inner class MenuActions {

        fun refresh() {
            mPageViewModel.request.refresh()
        }

        fun openJsSdkDemo() {
            Router.getInstance()
                .build("file:///android_asset/jsSdkDemo.html")
                .navigation(mContext)
        }

        fun openLkuiDemo() {
            Router.getInstance()
                .build("lkui_demo")
                .navigation(mContext)
        }

        fun reload() { mPageViewModel.request.reload() }
    }

    /**
     * A single shared instance whose onChanged discards the value.
     */
    object EmptyStringObserver : Observer<String> {
        override fun onChanged(text: String) {
        }
    }

    companion object {

        /**
         * Starts the activity with an intent that carries no extras, so key_refer_url is null when
         * it is launched this way.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DeveloperActivity::class.java))
        }
    }
}
