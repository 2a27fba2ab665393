/*
 * Template picker: TemplateCallbackHolder stores a callback and routes to this page with a
 * parcelable template list, which initData reads from the intent. Each refresh of the list view
 * posts that local list to the view model's listData as one ListResult. Tapping a row passes its
 * template to the stored callback and closes the page. onDestroy clears the callback only when the
 * page is finishing. The callback lives in a singleton object, so registerCallback must come
 * before launch, and only one callback is held at a time.
 */
package com.quarinex.pos.ui.possetting.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.quarinex.basic.base.jetpack.JPBaseActivity
import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.basic.base.jetpack.adapter.JPRecyclerViewLoadMoreAdapter
import com.quarinex.common.utils.click
import com.quarinex.pos.R
import com.quarinex.pos.databinding.PosTicketTemplateSelectItemLayoutBinding
import com.quarinex.pos.databinding.PosTicketTemplateSelectLayoutBinding
import com.quarinex.pos.model.PosTicketTemplateResult
import com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosTicketTemplateSelectViewModel
import com.quarinex.router.Router
import com.daldenia.component.ui.view.bbsview.AbsBBSRecyclerView
import mvvm.BindingConfig
import listdata.ListResult
import binding.BR
import annotations.Route

/**
 * 模板选择列表路由：postickettemplateselect
 * 调用方式：PosTicketTemplateSelectActivity.TemplateCallbackHolder
 *           .registerCallback(callback)
 *           .launch(context, templateList)
 */
@Route(path = ["postickettemplateselect"])
class PosTicketTemplateSelectActivity : JPBaseActivity<PosTicketTemplateSelectLayoutBinding>() {

    /**
     * Set in getViewModel; the request listener and bindData both read it, so they rely on
     * getViewModel having run first.
     */
    private lateinit var viewModel: PosTicketTemplateSelectViewModel
    private var templateType: String? = null
    /**
     * Filled once from the intent and never changed afterwards, so every refresh shows the same
     * templates.
     */
    private val templates = ArrayList<PosTicketTemplateResult>()

    override fun getLayoutId(): Int = R.layout.pos_ticket_template_select_layout

    override fun getViewModel(): JPBaseViewModel {
        viewModel = getActivityViewModel2(PosTicketTemplateSelectViewModel::class.java)
        return viewModel
    }

    override fun initData(bundle: Bundle?, savedInstanceState: Bundle?) {
        super.initData(bundle, savedInstanceState)
        templateType = intent.getStringExtra("template_type")
        // A missing extra leaves templates empty, and a refresh then posts an empty list.
        intent.getParcelableArrayListExtra<PosTicketTemplateResult>("pos_ticket_template_list")?.let {
            templates.addAll(it)
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        binding.recyclerView.run {
            setAdapter(TicketTemplateAdapter(mContext))
                .setRefreshEnabled(true)
                .setLoadMoreEnabled(false)
                .setBbsRequestListener(object : AbsBBSRecyclerView.BBSRequestListener {
                    // Load-more is disabled, so there is nothing to fetch here.
                    override fun onLoadMore(page: Int) {}
                    override fun sendRequestData(refresh: Boolean, page: Int) {
                        // Ignores refresh and page and posts the whole local list on every
                        // request.
                        viewModel.listData.value = ListResult(templates, true)
                    }
                })
                .build()
        }
    }

    override fun bindData(savedInstanceState: Bundle?) {
        super.bindData(savedInstanceState)
        viewModel.title.set("选择模版")
        val list = viewModel.listData.value?.list
        // Starts a refresh only when the view model holds no items yet, so a view model that
        // already has its list is not reloaded.
        if (list.isNullOrEmpty()) {
            binding.recyclerView.startRefresh()
        }
    }

    override fun getBindingConfig(): BindingConfig = BindingConfig(layoutId).addBindingParam(BR.vm, viewModel)

    override fun onDestroy() {
        super.onDestroy()
        // Only a closing page drops the callback; a recreated page still needs it.
        if (isFinishing) TemplateCallbackHolder.reset()
    }

    // ─────────────── TemplateCallbackHolder ───────────────

    /**
     * 持有模板选择回调，并负责跳转到选择页。
     */
    object TemplateCallbackHolder {
        /**
         * Single slot shared by the whole process: a second registerCallback replaces the first.
         */
        var callback: ((PosTicketTemplateResult) -> Unit)? = null

        fun registerCallback(callback: (PosTicketTemplateResult) -> Unit): TemplateCallbackHolder {
            this.callback = callback
            // Returning the holder lets launch be chained, as in the class comment.
            return this
        }

        /**
         * Only the list goes into the navigation; the callback must already be registered, because
         * the page reads it from this object.
         */
        fun launch(context: Context, templateList: ArrayList<PosTicketTemplateResult>) {
            Router.getInstance().build("postickettemplateselect")
                .withParcelableArrayList("pos_ticket_template_list", templateList)
                .navigation(context)
        }

        fun reset() {
            callback = null
        }
    }

    // ─────────────── Adapter ───────────────

    inner class TicketTemplateAdapter(context: Context?) :
        JPRecyclerViewLoadMoreAdapter<PosTicketTemplateResult>(context) {

        fun isEmptyViewEnabled(): Boolean = true

        override fun isFooterEnabled(): Boolean = false

        override fun getLayoutRes(itemViewType: Int): Int {
            // View type 0 is a template row; every other type uses the base adapter's layout.
            return if (itemViewType == 0) {
                R.layout.pos_ticket_template_select_item_layout
            } else {
                super.getLayoutRes(itemViewType)
            }
        }

        override fun bindItem(binding: ViewDataBinding, position: Int) {
            if (binding is PosTicketTemplateSelectItemLayoutBinding) {
                // The click listener is set again on every bind, so it always captures the item
                // now shown at this position.
                val item = data[position]
                binding.vm = item
                binding.root.click {
                    // The callback runs before the page finishes; if it has already been cleared,
                    // the tap only closes the page.
                    TemplateCallbackHolder.callback?.invoke(item)
                    finishActivity()
                }
            }
        }
    }
}
