/*
 * Base activity for a point-of-sale return screen, built around a single return fragment. The
 * activity owns the title bar, the member and cashier header, and a five-tab toolbar. onCreate
 * runs initView, which adds the fragment and registers for events and scanner keys. It then checks
 * the login and either validates the store settings or loads the shop list. When a
 * RegisterDeviceModel arrives, the mac and company codes are stored and an optional unpaid-cash
 * reminder is shown. Violation orders are then queried, and showOrders either opens the cashier
 * directly or asks first. Subclasses supply the ticket template type, the function-menu items, the
 * fragment and the checkout action.
 */
package com.quarinex.pos.activity.voms

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import app.input.DebouncedClickListener
import app.input.KeyHandler

import app.shared.PrefsUtil

import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.common.function.BSInternal
import com.quarinex.common.function.event.LSScanToH5Event
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.font.TypeFaceTextView
import com.quarinex.component.view.titlebar.ImageTitleAction
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.monitor.Monitor
import com.quarinex.pos.R
import com.quarinex.pos.dialog.PosInputDialog
import com.quarinex.pos.dialog.PosSelectMenuDialog
import com.quarinex.pos.event.PosCashierPayRefreshEvent
import com.quarinex.pos.fragment.PosVSReturnCommonFragment
import com.quarinex.pos.model.MemberLoginInfo
import com.quarinex.pos.model.RegisterDeviceModel
import com.quarinex.pos.model.ViolationOrderListResponse
import com.quarinex.pos.presenter.CommonContract
import com.quarinex.pos.presenter.CommonPresenter
import com.quarinex.pos.presenter.PosReturnCommonPresenter
import com.quarinex.pos.presenter.PosReturnCommonView
import com.quarinex.pos.presenter.PosViolationOrderContract
import com.quarinex.pos.presenter.PosViolationOrderPresenter
import com.quarinex.pos.util.PrintUtil
import com.quarinex.pos.view.ToolBarView
import com.quarinex.router.Router

import callback.CountInputCallback
import utils.DateUtils
import listener.ConfirmDialogListener
import util.DensityUtil
import guard.ActionGuard

/**
 * Generic over the view and presenter types so that subclasses can bind their own return
 * presenter. The class also implements the scanner input callback and the violation-order view, so
 * results from both arrive on this activity.
 */
abstract class PosReturnCommonActivity<V : PosReturnCommonView, P : PosReturnCommonPresenter<V>> : BSBaseActivity<V, P>(), PosReturnCommonView,
    KeyHandler.InputCallback, PosViolationOrderContract.View {

    /**
     * Assigned in initView, which onCreate runs before any key event can reach onKeyUp. Reading it
     * earlier would throw because it is lateinit.
     */
    private lateinit var scanGun: KeyHandler

    /**
     * Null until showRegisterDevice stores it. Violation queries and both violation-order route
     * bundles read it, so they carry null if they run before device registration.
     */
    var companyCode: String? = null
    /**
     * Set together with companyCode from the registered device. It is sent as the posid value in
     * the violation-order routes.
     */
    var macCode: String? = null
    /**
     * Stays null until showMemberInfo. While it is null, refreshMemberInfo writes empty text for
     * level, points and name.
     */
    var memberLoginInfo: MemberLoginInfo? = null
    private lateinit var randomId: String
    private var violationOrderPresenter: PosViolationOrderPresenter? = null
    val fragmentTag = "pos_return_common_fragment"
    /**
     * Set to true only when the cashier chooses to go to payment from the registration-time
     * reminder. The pay-refresh event reads it to decide whether violation orders are queried
     * again. Nothing here sets it back to false.
     */
    private var needPayment = false
    /**
     * Runs the cashier sign-in check that both the registration flow and the checkout flow use
     * before the compulsory-payment reminder.
     */
    private var commonPresenter = CommonPresenter()

    abstract fun getTicketTemplateType(): String

    abstract fun getOneTabItems(): Array<PosSelectMenuDialog.PosFuncShow>

    override fun getLayoutId(): Int {
        return R.layout.pos_return_common_activity
    }

    open fun initView() {
        // Math.random() is in [0, 1), so the value is in [900000000, 900000000 + 0x4000 - 1]. For
        // example, 0.5 gives 900008192.
        randomId = ((Math.random() * (0x4000)).toInt() + 900000000).toString()
        // Runs before any member is loaded, so the member fields start blank while the shop name
        // and cashier name are filled in from saved settings and the login.
        refreshMemberInfo()
        initTitleBar()
        initToolBarItems()
        initToolBarListeners()
        // Paired with the unregister in onDestroy. It must come after the views are set up because
        // the event handlers reach into the fragment.
        EventBusHelper.register(this)
        // The activity itself is the input callback, so scanned codes come back here through the
        // KeyHandler.InputCallback methods.
        scanGun = KeyHandler(this)
        // Every toolbar handler and the pay-refresh event later look up this fragment by
        // fragmentTag and cast it without a null check. It has to be added before any of them can
        // fire. A fragment restored after recreation is kept, so no second one is added.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment, createFragment(), fragmentTag).commitAllowingStateLoss()
        }
    }

    abstract fun createFragment(): PosVSReturnCommonFragment<*, *, *>

    /**
     * initView runs first, so the fragment add is committed even when the login check below
     * finishes the activity straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        val lsLoginInfoModel = BSInternal.getInstance().lsLoginInfoModel
        // A cashier code is required. Without it the activity shows a toast, finishes and returns
        // before any store or device loading starts.
        if (TextUtils.isEmpty(lsLoginInfoModel.code)) {
            showToast("收银员工号为空请重新登陆")
            finish()
            return
        }
        val posSettingModel = PrintUtil.getPosSettingModel()
        // With no saved department code, the settings check decides whether to continue. Otherwise
        // the shop list is requested and the violation presenter is created here instead of lazily
        // in queryViolationOrders.
        if (TextUtils.isEmpty(posSettingModel?.deptCode)) {
            checkPosSettingAndLoad()
        } else {
            presenter?.getShopList()
            violationOrderPresenter = PosViolationOrderPresenter(this)
        }
    }

    /**
     * Unregisters before super so that no event is delivered to a destroyed activity.
     */
    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    /**
     * Every key-up goes to the scan handler first. The return value is still the default one, so
     * the scanner never consumes the key.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        scanGun.handleKeyUp(keyCode, event)
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Re-queries violation orders only when the return cart is empty and the cashier was sent to
     * payment earlier. A refresh with items in the cart leaves them untouched.
     */
    open fun onEventMainThread(event: PosCashierPayRefreshEvent?) {
        val f = supportFragmentManager.findFragmentByTag(fragmentTag) as PosVSReturnCommonFragment<*, *, *>
        if (!f.isDataIn() && needPayment) {
            queryViolationOrders()
        }
    }

    open fun onEventMainThread(scanToH5Event: LSScanToH5Event?) {
    }

    override fun onResume() {
        super.onResume()
        // The refer URL is null when there is no intent or the extra is missing. It is passed as
        // the last monitor argument.
        val referUrl = if (intent != null) intent.getStringExtra("key_refer_url") else null
        Monitor.onMonitorEnter(
            this, "com.quarinex.pos.activity.voms.PosReturnCommonActivity",
            "com.quarinex.pos.activity.voms.PosReturnCommonActivity", "onResume", false, arrayOf<Any>(), null,
            Void.TYPE, 0, null, null, "", null, null, null, referUrl
        )
    }

    private fun initTitleBar() {
        // Paints the status bar with the title-bar background at full alpha (255) so the two read
        // as one strip.
        StatusBarUtils.setStatusBarBackground(this, findViewById<View>(R.id.tbl_title) as TitleBarLayout, R.drawable.bzui_titlebar_background, 255, true)
        TitleBarUtils.setupTitleBar(findViewById<View>(R.id.tbl_title) as TitleBarLayout, this, "退货", object : ImageTitleAction(R.drawable.ls_sz) {
            override fun getLayoutParams(): ViewGroup.LayoutParams {
                // The settings action gets a fixed width of 50dp converted to pixels, and fills
                // the title bar's height.
                val layoutParams = ViewGroup.LayoutParams(DensityUtil.dp2px(50f), ViewGroup.LayoutParams.MATCH_PARENT)
                return layoutParams
            }

            override fun performAction(view: View) {
                val f = supportFragmentManager.findFragmentByTag(fragmentTag) as PosVSReturnCommonFragment<*, *, *>
                // Settings cannot be changed while the cart holds return data, because reloading
                // the store or device settings would not match the items already entered.
                if (f.isDataIn()) {
                    showToast("界面存在退货数据不能选择设置")
                    return
                }
                checkPosSettingAndLoad()
            }
        }, true)
    }

    /**
     * The block passed to ActionGuard reads the saved settings again. If the department code, or
     * the template code for this screen's ticket type, is empty, the activity finishes. Otherwise
     * it shows the shop name and calls registerDevice, and showRegisterDevice takes the flow on
     * from there.
     */
    private fun checkPosSettingAndLoad() {
        ActionGuard.create {
            val posSetting = PrintUtil.getPosSettingModel()
            if (TextUtils.isEmpty(posSetting.deptCode) || TextUtils.isEmpty(PrintUtil.getPosSettingModel().getTemplateCode(getTicketTemplateType()))) {
                finishActivity()
            } else {
                showShopName()
                presenter?.registerDevice()

            }
        }.start(mContext, getTicketTemplateType())
    }

    abstract fun onStoreInfoSuccess()

    private fun showShopName() {
        val posSetting = PrintUtil.getPosSettingModel()
        // Code and name are joined with no separator, so code A01 and name Main show as A01Main.
        val showDeptName = posSetting.deptCode + posSetting.deptName
        (findViewById<View>(R.id.tv_shop_name) as TypeFaceTextView).text = showDeptName
    }

    /**
     * Also called from showMemberInfo, so it must tolerate a null member. Each field falls back to
     * an empty string.
     */
    fun refreshMemberInfo() {
        showShopName()
        (findViewById<View>(R.id.tv_level) as TypeFaceTextView).text = memberLoginInfo?.tier_level ?: ""
        (findViewById<View>(R.id.tv_member_score) as TypeFaceTextView).text = memberLoginInfo?.pt_balance ?: ""
        // Prefer the real name, then the nick name
        (findViewById<View>(R.id.tv_member_name) as TypeFaceTextView).text =
            if (!TextUtils.isEmpty(memberLoginInfo?.real_name)) {
                memberLoginInfo?.real_name
            } else if (!TextUtils.isEmpty(memberLoginInfo?.nick_name)) {
                memberLoginInfo?.nick_name
            } else {
                ""
            }
        (findViewById<View>(R.id.userName) as TypeFaceTextView).text = "收银员:" + BSInternal.getInstance().lsLoginInfoModel.name
        // The salesperson name comes from preferences on every refresh, and is empty when the key
        // is missing.
        val saleName = "营业员:" + (PrefsUtil.getString("sale_man_1") ?: "")
        (findViewById<View>(R.id.tv_sale_name) as TypeFaceTextView).text = saleName
    }

    /**
     * All five tabs start with the same gray text color. The last three share one icon.
     */
    private fun initToolBarItems() {
        (findViewById<View>(R.id.v_toolbar) as ToolBarView).setTabStyle(R.drawable.pos_icon_gn, (findViewById<View>(R.id.v_toolbar) as ToolBarView).getTvOne(), R.color.text_color_999999, "功能")
        (findViewById<View>(R.id.v_toolbar) as ToolBarView).setTabStyle(R.drawable.pos_icon_yyy, (findViewById<View>(R.id.v_toolbar) as ToolBarView).getTvTwo(), R.color.text_color_999999, "营业员")
        (findViewById<View>(R.id.v_toolbar) as ToolBarView).setTabStyle(R.drawable.pos_icon_zpff, (findViewById<View>(R.id.v_toolbar) as ToolBarView).getTvThree(), R.color.text_color_999999, "赠品发放")
        (findViewById<View>(R.id.v_toolbar) as ToolBarView).setTabStyle(R.drawable.pos_icon_zpff, (findViewById<View>(R.id.v_toolbar) as ToolBarView).getTvFour(), R.color.text_color_999999, "取消交易")
        (findViewById<View>(R.id.v_toolbar) as ToolBarView).setTabStyle(R.drawable.pos_icon_zpff, (findViewById<View>(R.id.v_toolbar) as ToolBarView).getTvFive(), R.color.text_color_999999, "结算")

    }

    /**
     * Every handler looks the fragment up by fragmentTag and casts it without a null check, which
     * relies on initView having added it.
     */
    private fun initToolBarListeners() {
        (findViewById<View>(R.id.v_toolbar) as ToolBarView).setOneClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                val posMemberFragment = supportFragmentManager.findFragmentByTag(fragmentTag) as PosVSReturnCommonFragment<*, *, *>
                PosSelectMenuDialog(object : PosSelectMenuDialog.MenuActionListener {
                    override fun selectGd() {
                    }

                    override fun selectMemberRelogin() {
                    }

                    override fun selectDd() {

                    }

                    // Opens the violation-order list with the same bundle that showOrders builds.
                    // order_type ties the list to this virtual-service return flow.
                    override fun selectWgd() {
                        val bundle = Bundle()
                        bundle.putString("posid", macCode)
                        bundle.putString("companyid", companyCode)
                        bundle.putString("saleTag", "1")
                        bundle.putString("dealType", "1")
                        bundle.putString("order_type", "posvirtualservicereturn")
                        Router.getInstance().build("violationorder").with(bundle).navigation(mContext);
                    }

                    override fun selectTicketPrint() {
                        // Shows a numeric input prefilled with the last return bill number from
                        // preferences. On confirm, the entered string goes unchanged to
                        // presenter.printPrepaidCardText.
                        PosInputDialog.newInstanceWithContentAndType(
                            "重打小票", "请输入订单号", PrefsUtil.getStringOrDefault("vs_return_last_billno", ""), "number",
                            object : CountInputCallback {
                                override fun onConfirm(content: String) {
                                    presenter?.printPrepaidCardText(content)
                                }

                                override fun onCancel() {
                                }
                            }
                        ).show(supportFragmentManager, "")
                    }
                }, *getOneTabItems()).show(supportFragmentManager, null)
            }
        })

        (findViewById<View>(R.id.v_toolbar) as ToolBarView).setTwoClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                //营业员
                val posMemberFragment = supportFragmentManager.findFragmentByTag(fragmentTag) as PosVSReturnCommonFragment<*, *, *>
                posMemberFragment.isShowSaleManDialog()
            }
        })

        (findViewById<View>(R.id.v_toolbar) as ToolBarView).setThreeClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                //赠品
                val f = supportFragmentManager.findFragmentByTag(fragmentTag) as PosVSReturnCommonFragment<*, *, *>
                f.isShowGiftDialog()

            }
        })

        (findViewById<View>(R.id.v_toolbar) as ToolBarView).setFourCarClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                //取消交易
                val f = supportFragmentManager.findFragmentByTag(fragmentTag) as PosVSReturnCommonFragment<*, *, *>
                // Asks for confirmation first. Only on confirm does reloadData clear the
                // fragment's return data.
                showErrorDialog(BaseConfirmDialog.newInstance("确认取消交易", "取消交易将清空所有数据", false) { f.reloadData() })
            }
        })

        (findViewById<View>(R.id.v_toolbar) as ToolBarView).setFiveClickListener(object : DebouncedClickListener() {

            override fun onDebouncedClick(v: View) {
                //结算
                val f = supportFragmentManager.findFragmentByTag(fragmentTag) as PosVSReturnCommonFragment<*, *, *>
                if (!f.isDataIn()) {
                    showToast("购物车暂无数据")
                    return
                }

                proceedToCheckout()
            }
        })
    }

    /**
     * 处理结算逻辑
     * 检查是否需要强制缴款
     */
    private fun proceedToCheckout() {
        // When compulsory payment is switched on ("1"), checkout waits for the sign-in check. A
        // true result blocks checkout behind the reminder, and a false result goes on to
        // onStoreInfoSuccess.
        if ("1" == PrefsUtil.getString("POSCONTROLCOMPULSORYPAY")) {
            commonPresenter.checkCashierSignIn(DateUtils.getOffsetDate(-1, 0), object : CommonContract.StubCallback() {
                override fun onResult(bo: Boolean) {
                    super.onResult(bo)
                    if (bo) {
                        BaseConfirmDialog.newInstance(
                            "缴款提醒\n\n收银日期${DateUtils.getOffsetDate(-1, 1)}未缴款，不能开单结算，请先缴款", true, true, "取消", "去缴款",
                            object : ConfirmDialogListener {
                                override fun onConfirm() {
                                    val bundle = Bundle().apply {
                                        putBoolean("gotoPayment", true)
                                        putBoolean("canFix", false)
                                    }
                                    //端内 去缴款
                                    Router.getInstance().build("poscashierpayment")
                                        .with(bundle)
                                        .navigation(mContext)
                                }

                                override fun onCancel() {
                                    // Cancelling the reminder does not continue checkout. It only
                                    // queries violation orders again.
                                    queryViolationOrders()
                                }
                            }
                        ).show(supportFragmentManager, null)
                    } else {
                        onStoreInfoSuccess()
                    }
                }
            })
        } else {
            // With compulsory payment off, checkout goes straight to the subclass action.
            onStoreInfoSuccess()
        }
    }

    private fun setSalesInfo(name: String?, id: String?) {
        //设置营业员
        val posSetting = PrintUtil.getPosSettingModel()
        posSetting.salesName = name
        posSetting.salesId = id
        PrintUtil.setPosSettingModel(posSetting)
    }

    /**
     * The codes are stored first because every later path, including queryViolationOrders and the
     * route bundles, reads them.
     */
    override fun showRegisterDevice(model: RegisterDeviceModel) {
        macCode = model.macCode
        companyCode = model.companyCode
        if ("1" == PrefsUtil.getString("POSCONTROLCOMPULSORYPAY")) {
            commonPresenter.checkCashierSignIn(DateUtils.getOffsetDate(-1, 0), object : CommonContract.StubCallback() {
                override fun onResult(bo: Boolean) {
                    super.onResult(bo)
                    if (bo) {
                        BaseConfirmDialog.newInstance(
                            "缴款提醒\n\n收银日期${DateUtils.getOffsetDate(-1, 1)}未缴款，不能开单结算，请先缴款", true, true, "取消", "去缴款",
                            object : ConfirmDialogListener {
                                override fun onConfirm() {
                                    // Set before navigating, so that the PosCashierPayRefreshEvent
                                    // that follows re-queries violation orders when the cart is
                                    // still empty.
                                    needPayment = true
                                    val bundle = Bundle().apply {
                                        putBoolean("gotoPayment", true)
                                        putBoolean("canFix", false)
                                    }
                                    //端内 去缴款
                                    Router.getInstance().build("poscashierpayment")
                                        .with(bundle)
                                        .navigation(mContext)
                                }

                                override fun onCancel() {
                                    queryViolationOrders()
                                }
                            }
                        ).show(supportFragmentManager, null)
                    } else {
                        // No unpaid day was reported, so the flow goes on to the violation-order
                        // query without a prompt.
                        queryViolationOrders()
                    }
                }
            })
        } else {
            queryViolationOrders()
        }
    }

    /**
     * Creates the presenter on first use when onCreate did not, sets the query parameters, and
     * then starts the load through the overridable reset hook.
     */
    private fun queryViolationOrders() {
        (violationOrderPresenter ?: PosViolationOrderPresenter(this).also { violationOrderPresenter = it }).setQueryParams(macCode, companyCode, "1", "1")
        resetViolationQuery()
    }

    override fun showMemberInfo(model: MemberLoginInfo) {
        memberLoginInfo = model
        refreshMemberInfo()
    }


    open fun resetViolationQuery() {
        // Loads with null for both arguments. A subclass can override this to change how the query
        // is started.
        violationOrderPresenter?.loadViolationOrders(null, null)
    }

    override fun getSystemParamResult() {

    }

    /**
     * Clears the saved department code and name, so that the checkPosSettingAndLoad that follows
     * treats the store as unset.
     */
    override fun getStoreInfoFail() {
        showToast("未获取到门店信息")
        val posSetting = PrintUtil.getPosSettingModel()
        posSetting.deptCode = ""
        posSetting.deptName = ""
        PrintUtil.setPosSettingModel(posSetting)
        checkPosSettingAndLoad()
    }

    override fun showOrders(listResultBean: List<ViolationOrderListResponse.ResultBean>) {
        // With exactly one order, that order is marked selected and passed straight to the
        // cashier. Zero or several orders fall into the else branch and show the prompt.
        if (listResultBean.size == 1) {
            for (bean in listResultBean) {
                bean.setSelect(true)
            }
            violationOrderPresenter?.navigateToCashier("posvirtualservicereturn", listResultBean)
        } else {
            BaseConfirmDialog.newInstance("存在违规单据，是否调入违规单据？", true, true, "取消", "确定",
                object : ConfirmDialogListener {
                    override fun onConfirm() {
                        val bundle = Bundle()
                        bundle.putString("posid", macCode)
                        bundle.putString("companyid", companyCode)
                        bundle.putString("saleTag", "1")
                        bundle.putString("dealType", "1")
                        bundle.putString("order_type", "posvirtualservicereturn")
                        // Uses the same route and bundle as the function-menu entry, so the list
                        // opens filtered for this device and company.
                        Router.getInstance().build("violationorder").with(bundle).navigation(mContext);
                    }

                    override fun onCancel() {

                    }
                }
            ).show(supportFragmentManager, null)
        }
    }

}
