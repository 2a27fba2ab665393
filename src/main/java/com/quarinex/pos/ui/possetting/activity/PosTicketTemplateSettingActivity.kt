/*
 * Shows and changes the receipt template chosen for one ticket type. The type code and the
 * candidate templates arrive as intent extras in initData, which must run before bindData and
 * initView read them. bindData then shows the saved code and name from PrintUtil's setting model.
 * The layout's click binding calls TemplatePicker, which opens the select screen with the same
 * list. When that screen returns, the choice is saved under the type code and the label is
 * refreshed.
 */
package com.quarinex.pos.ui.possetting.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.quarinex.basic.base.jetpack.JPBaseActivity
import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.databinding.PosTicketTemplateSettingLayoutBinding
import com.quarinex.pos.model.PosTicketTemplateResult
import com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosTicketTemplateSettingViewModel
import com.quarinex.pos.util.PrintUtil
import mvvm.BindingConfig
import binding.BR
import annotations.Route

/**
 * 小票模版设置页面
 */
@Route(path = ["pos_template_setting"])
class PosTicketTemplateSettingActivity : JPBaseActivity<PosTicketTemplateSettingLayoutBinding>() {

    /**
     * Assigned in getViewModel. getBindingConfig and bindData both read it, so getViewModel must
     * be called first or the lateinit access throws.
     */
    private lateinit var viewModel: PosTicketTemplateSettingViewModel
    /**
     * Filled once from the intent. When it is empty, both the label and the picker fall back to
     * the no-template text.
     */
    private val templates = ArrayList<PosTicketTemplateResult>()
    /**
     * Key under which the template code and name are read and saved. It is null when the extra is
     * absent.
     */
    private var templateType: String? = null

    override fun getViewModel(): JPBaseViewModel {
        viewModel = getActivityViewModel2(PosTicketTemplateSettingViewModel::class.java)
        return viewModel
    }

    override fun bindData(savedInstanceState: Bundle?) {
        super.bindData(savedInstanceState)
        viewModel.title.set("模版设置")

        updateTemplateContent()
    }

    override fun getLayoutId(): Int {
        return R.layout.pos_ticket_template_setting_layout
    }

    override fun initData(bundle: Bundle?, savedInstanceState: Bundle?) {
        super.initData(bundle, savedInstanceState)
        templateType = intent.getStringExtra("pos_ticket_template_type")
        val templateList = intent.getParcelableArrayListExtra<PosTicketTemplateResult>("pos_ticket_template_list")
        templateList?.let {
            templates.addAll(it)
        }
    }

    override fun initView(view: View?) {
        // Unlisted codes, such as "2" or null, get the unknown-template label.
        val templateName = when (templateType) {
            "0" -> "商品销退的小票模板"
            "1" -> "套餐销退的小票模板"
            "3" -> "套餐充值的小票模板"
            "12" -> "收银缴款的小票模板"
            "13" -> "预提提货的小票模版"
            else -> "未知模版"
        }
        findViewById<TextView>(R.id.tv_ticket_template).text = templateName

    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(getLayoutId())
                .addBindingParam(BR.vm, viewModel)
                .addBindingParam(BR.click, TemplatePicker())
    }

    override fun onResume() {
        super.onResume()
        // referUrl is null when the extra is missing, and it is passed as the last argument to
        // Monitor.
        val referUrl = intent?.getStringExtra("key_refer_url")
        Monitor.onMonitorEnter(this, "com.quarinex.pos.ui.possetting.activity.PosTicketTemplateSettingActivity",
                "com.quarinex.pos.ui.possetting.activity.PosTicketTemplateSettingActivity", "onResume", false,
                arrayOf<Any>(), null, Void.TYPE, 0, null, null, "", null, null, null, referUrl)
    }

    inner class TemplatePicker {
        //设置模版
        fun pickTemplate() {
            // Without templates, the select screen is never opened.
            if (templates.isEmpty()) {
                showToast("暂无模版")
                return
            }
            // The callback receives the chosen template and stores its code and name under
            // templateType before the label shows them joined. For example, code "A1" with name
            // "X" shows "A1X".
            PosTicketTemplateSelectActivity.TemplateCallbackHolder.registerCallback {
                PrintUtil.getPosSettingModel().setTemplateCode(templateType, it.temp_code)
                PrintUtil.getPosSettingModel().setTemplateName(templateType, it.temp_name)
                findViewById<TextView>(R.id.tv_ticket_template_content).text = "${it.temp_code}${it.temp_name}"
            }.launch(this@PosTicketTemplateSettingActivity, templates)
        }
    }

    private fun updateTemplateContent() {
        if (templates.isEmpty()) {
            findViewById<TextView>(R.id.tv_ticket_template_content).text = "暂无模版"
            return
        }
        val templateCode = PrintUtil.getPosSettingModel().getTemplateCode(templateType)
        val templateName = PrintUtil.getPosSettingModel().getTemplateName(templateType)
        // Only the code decides what is shown: an empty or null code shows the no-template text
        // even if a name is stored.
        val text = if (!TextUtils.isEmpty(templateCode)) "${templateCode}${templateName}" else "暂无模版"
        findViewById<TextView>(R.id.tv_ticket_template_content).text = text
    }

}
