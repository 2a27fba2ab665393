/*
 * Drives a point-of-sale settings screen. Loading the store list picks a default store when none
 * is saved, then loads that store's ticket templates into the shared settings model from
 * PrintUtil. initView copies the model's integer flags into radio buttons, and saveSettings writes
 * the radio state back as integers before saving the model through PrintUtil and finishing the
 * activity. ActionHandler is bound into the layout to handle clicks for printer settings, picking
 * a store, template settings and saving. A hidden tap sequence reveals a choice between normal and
 * test member login environments, stored in SharedPreferenceHelper.
 */
package com.quarinex.pos.ui.possetting.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.quarinex.basic.base.jetpack.JPBaseFragment
import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.basic.utils.preferences.SharedPreferenceHelper
import com.quarinex.pos.R
import com.quarinex.pos.databinding.PosSetting1LayoutBinding
import com.quarinex.pos.model.PosTicketTemplateResult
import com.quarinex.pos.model.StoreInfo
import com.quarinex.pos.ui.possetting.mvvm.viewmodel.PosSetting1ViewModel
import com.quarinex.pos.util.PrintUtil
import com.quarinex.router.Router
import mvvm.BindingConfig
import binding.BR
import printer.util.PreferenceStore
import guard.ActionGuard
import dialogs.StorePicker
import annotations.Route

@Route(path = ["pos_setting_new"])
class PosSetting1Fragment : JPBaseFragment<PosSetting1LayoutBinding>(){

    private lateinit var viewModel: PosSetting1ViewModel
    private var tapCount = 0
    private var lastTapTime: Long = 0

    // Ten taps, each less than a second after the previous one, reveal the member login environment choice.
    private fun bindEnvironmentSwitch() {
        requireView().findViewById<TextView>(R.id.tv_environment_switch).setOnClickListener {
            val now = System.currentTimeMillis()
            // The first tap ever counts because lastTapTime starts at 0. A slow tap resets the
            // count but is not counted itself, so ten quick taps must follow it. Quick taps past
            // the tenth reset the radio buttons to the stored flag again.
            if (lastTapTime == 0L || now - lastTapTime < 1000) {
                tapCount++
                if (tapCount >= 10) {
                    requireView().findViewById<RelativeLayout>(R.id.rl_member_login_key).visibility = View.VISIBLE
                    // The stored flag is true for the test environment, so it is negated to get
                    // the normal-environment state.
                    showEnvironment(!SharedPreferenceHelper.getBoolean("member_login_key_test_environment", false))
                }
            } else {
                tapCount = 0
            }
            lastTapTime = now
        }

    }

    private fun refreshRequest(){
        viewModel.request.loadStoreList()
    }

    private fun showEnvironment(normalEnvironment: Boolean) {
        requireView().findViewById<RadioButton>(R.id.tv_member_login_normal_environment).isChecked = normalEnvironment
        requireView().findViewById<RadioButton>(R.id.tv_member_login_test_environment).isChecked = !normalEnvironment
    }

    /**
     * Holds the latest store list from the view model so pickStore can offer it to the picker.
     */
    private val storeList = ArrayList<StoreInfo>()

    /**
     * Holds every template loaded for the current store; openTemplateSettings filters it by type.
     */
    private val ticketTemplates = ArrayList<PosTicketTemplateResult>()

    override fun getViewModel(): JPBaseViewModel {
        // viewModel is lateinit, so this must run before bindData and getBindingConfig read it;
        // otherwise those reads throw.
        viewModel = getFragmentViewModel2(PosSetting1ViewModel::class.java) as PosSetting1ViewModel
        return viewModel
    }

    override fun bindData(savedInstanceState: Bundle?) {
        super.bindData(savedInstanceState)
        viewModel.title.set("设置")
        observeLiveData(viewModel.storeList) { result ->
            storeList.clear()
            storeList.addAll(result)
            // Example: the saved code is empty and the result is [A, B], so store A is used and
            // saved to the model. If the result is empty, the code stays null, the label is left
            // alone and templates are requested with null.
            var storeCode = PrintUtil.getPosSettingModel().getDeptCode()
            var storeName = PrintUtil.getPosSettingModel().getDeptName()
            if (TextUtils.isEmpty(storeCode)) {
                storeCode = result.getOrNull(0)?.getDeptCode()
                storeName = result.getOrNull(0)?.getDeptName()
                PrintUtil.getPosSettingModel().setDeptCode(storeCode)
                PrintUtil.getPosSettingModel().setDeptName(storeName)
            }
            if (!TextUtils.isEmpty(storeCode)) {
                // Code and name are joined with no separator, matching the text that pickStore
                // writes.
                requireView().findViewById<TextView>(R.id.shop).text = "$storeCode$storeName"
            }
            viewModel.request.loadTicketTemplates(storeCode)
        }
        observeLiveData(viewModel.ticketTemplateList) { result ->
            ticketTemplates.clear()
            ticketTemplates.addAll(result)
            // Each load replaces the model's templates with the list for the store just requested.
            PrintUtil.getPosSettingModel().setTemplate(result)
        }
        refreshRequest()
    }

    override fun getLayoutId(): Int {
        return R.layout.pos_setting1_layout
    }

    private var hxMember: Boolean = false
    private var ticketTemplateType: String? = null

    override fun initData(bundle: Bundle?, savedInstanceState: Bundle?) {
        super.initData(bundle, savedInstanceState)
        // With no arguments the fragment acts as a non-hx member setup.
        hxMember = arguments?.getBoolean("hx", false) ?: false
        ticketTemplateType = arguments?.getString("pos_ticket_template_type")
    }

    override fun initView(view: View?) {
        // The base fragment calls initView before initData: the arguments are read here too.
        initData(arguments, null)
        bindEnvironmentSwitch()
        val model = PrintUtil.getPosSettingModel()
        // In hx mode the member choice is hidden and both buttons are cleared. saveSettings then
        // stores is_member as 0, because member_off is unchecked.
        if (hxMember) {
            requireView().findViewById<TextView>(R.id.tv_member_stop_using).visibility = View.VISIBLE
            requireView().findViewById<RadioGroup>(R.id.rg_member).visibility = View.GONE
            requireView().findViewById<RadioButton>(R.id.member_on).isChecked = false
            requireView().findViewById<RadioButton>(R.id.member_off).isChecked = false
        } else {
            requireView().findViewById<TextView>(R.id.tv_member_stop_using).visibility = View.GONE
            // For member, sales and print, 0 means on. The outside flag below is the other way
            // round, with 1 meaning on.
            requireView().findViewById<RadioButton>(R.id.member_on).isChecked = (model.getIs_member() == 0)
            requireView().findViewById<RadioButton>(R.id.member_off).isChecked = (model.getIs_member() != 0)
        }
        requireView().findViewById<RadioButton>(R.id.outside_on).isChecked = (model.getIs_outside() == 1)
        requireView().findViewById<RadioButton>(R.id.outside_off).isChecked = (model.getIs_outside() != 1)
        requireView().findViewById<RadioButton>(R.id.sales_on).isChecked = (model.getIs_sales() == 0)
        requireView().findViewById<RadioButton>(R.id.sales_off).isChecked = (model.getIs_sales() != 0)
        requireView().findViewById<RadioButton>(R.id.print_on).isChecked = (model.getIs_print() == 0)
        requireView().findViewById<RadioButton>(R.id.print_off).isChecked = (model.getIs_print() == 1)
        // Any print value other than 0 or 1 selects the tips option. Example: a stored 5 shows
        // tips and is saved back as 2.
        requireView().findViewById<RadioButton>(R.id.print_tips).isChecked = (model.getIs_print() != 0 && model.getIs_print() != 1)
        // The template settings entry appears only when a template type argument was passed.
        requireView().findViewById<TextView>(R.id.tv_ticket_print_setting).visibility = if (TextUtils.isEmpty(ticketTemplateType)) View.GONE else View.VISIBLE
    }

    companion object Factory {
        fun create(context: Context, bundle: Bundle?): PosSetting1Fragment {
            // A null bundle becomes an empty Bundle, so the fragment's arguments are never null.
            val args = bundle ?: Bundle()
            val fragment = Router.getInstance().build("pos_setting_new").skip().navigation(context) as PosSetting1Fragment
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases ActionGuard when the fragment is destroyed.
        ActionGuard.release()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the name of the linked Bluetooth device is refreshed after
        // returning from printer settings.
        requireView().findViewById<TextView>(R.id.tv_content).text = PreferenceStore.getBluetoothLinkName()
    }

    /**
     * The layout reaches the view model as vm and the click handler as click.
     */
    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(getLayoutId())
            .addBindingParam(BR.vm, viewModel)
            .addBindingParam(BR.click, ActionHandler())
    }

    inner class ActionHandler {

        fun openPrinterSettings() {
            Router.getInstance().build("printersetting").navigation(mContext)
        }

        fun pickStore() {
            StorePicker
                .create { info ->
                    requireView().findViewById<TextView>(R.id.shop).text = info.getDeptCode() + info.getDeptName()
                    PrintUtil.getPosSettingModel().setDeptCode(info.getDeptCode())
                    PrintUtil.getPosSettingModel().setDeptName(info.getDeptName())
                    viewModel.request.loadTicketTemplates(info.getDeptCode())
                }
                .show(mContext, storeList)
        }

        fun openTemplateSettings() {
            val model = PrintUtil.getPosSettingModel()
            // Templates belong to a store, so nothing opens until a store code is set on the
            // model.
            if (TextUtils.isEmpty(model.getDeptCode())) {
                showToast("请先选择门店")
                return
            }
            val list = ArrayList<PosTicketTemplateResult>()
            // TextUtils.equals treats two nulls as equal, so with no type argument only templates
            // whose temp_type is null are passed on.
            list.addAll(ticketTemplates.filter { TextUtils.equals(ticketTemplateType, it.temp_type) })
            Router.getInstance().build("pos_template_setting")
                .withString("pos_ticket_template_type", ticketTemplateType)
                .withParcelableArrayList("pos_ticket_template_list", list)
                .navigation(mContext)
        }

        fun saveSettings() {
            val model = PrintUtil.getPosSettingModel()
            val selectedShop = requireView().findViewById<TextView>(R.id.shop).text.toString()
            // Only the exact placeholder label blocks saving; any other label text passes.
            if ("请选择门店" == selectedShop) {
                showToast("请选择门店")
                return
            }
            model.setIs_member( if (requireView().findViewById<RadioButton>(R.id.member_off).isChecked) 1 else 0)
            // The hx flag comes from the fragment argument, not from any control on screen.
            model.setIs_hx_member( if (hxMember) 1 else 0)
            model.setIs_outside( if (requireView().findViewById<RadioButton>(R.id.outside_on).isChecked) 1 else 0)
            model.setIs_sales( if (requireView().findViewById<RadioButton>(R.id.sales_off).isChecked) 1 else 0)
            model.setIs_print( if (requireView().findViewById<RadioButton>(R.id.print_off).isChecked)
                1
            else if (requireView().findViewById<RadioButton>(R.id.print_tips).isChecked)
                2
            else
                0)

            // The environment flag is saved only when the hidden switch was revealed; otherwise
            // the stored flag is kept.
            if (requireView().findViewById<RelativeLayout>(R.id.rl_member_login_key).visibility == View.VISIBLE) {
                // Stores true when the test environment button is checked.
                SharedPreferenceHelper.putBoolean("member_login_key_test_environment", requireView().findViewById<RadioButton>(R.id.tv_member_login_test_environment).isChecked)
            }

            // The store code and name are not set here; the observer or pickStore has already put
            // them on the model.
            PrintUtil.setPosSettingModel(model)
           finishActivity()
        }
    }
}
