package com.daldenia.app.developer.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import binding.BindingConfig
import bindingids.DataBindingIds
import com.quarinex.basic.base.jetpack.JPBaseActivity
import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.daldenia.app.developer.R
import com.daldenia.app.developer.databinding.DeveloperLayoutBinding
import com.daldenia.app.developer.ui.mvvm.viewmodel.DeveloperViewModel

class DeveloperActivity : JPBaseActivity<DeveloperLayoutBinding>() {

    private lateinit var mPageViewModel: DeveloperViewModel

    override fun createViewModel(): JPBaseViewModel {
        // Assigns the lateinit field before returning it; bindData and createBinding read
        // mPageViewModel, so this must run before either of them.
        mPageViewModel = getActivityViewModel(DeveloperViewModel::class.java)
        return mPageViewModel
    }

    override fun bindData(savedInstanceState: Bundle?) {
        super.bindData(savedInstanceState)
        // Title is set before the first load so the bound layout shows it from the start.
        mPageViewModel.title.set("开发者模式")

        // The observer ignores every value, so changes to name have no effect on this screen.
        observeLiveData(mPageViewModel.name, EmptyStringObserver)

        requestData()
    }

    override fun getLayoutId(): Int = R.layout.developer_layout

    override fun initData(bundle: Bundle?, savedInstanceState: Bundle?) {
        super.initData(bundle, savedInstanceState)
    }

    /**
     * Uses mPageViewModel, so it depends on createViewModel having already assigned it.
     */
    override fun createBinding(): BindingConfig {
        return BindingConfig(getLayoutId())
            .addBindingParam(DataBindingIds.viewModel, mPageViewModel)
            .addBindingParam(DataBindingIds.actions, MenuActions())
    }

    private fun requestData() {
        mPageViewModel.request.load()
    }

    override fun onResume() {
        super.onResume()
        // The extra is optional; referUrl is null when the launching intent did not supply it.
        val referUrl = intent?.getStringExtra("key_refer_url")
        // Reports each resume, not only the first entry, with this class as both the class and
        // source name and "onResume" as the method.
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
     * Bound as the layout's "actions" variable; an inner class so each handler reaches this
     * activity's view model and context.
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

    object EmptyStringObserver : Observer<String> {
        override fun onChanged(text: String?) {
        }
    }

    companion object {

        /**
         * Starts with a plain intent, so key_refer_url is absent and onResume reports a null refer
         * URL.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DeveloperActivity::class.java))
        }
    }
}
