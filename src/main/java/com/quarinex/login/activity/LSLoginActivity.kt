/*
 * Hosts the login screen, which has a password mode with an image captcha and an SMS-code mode,
 * and passes every login action to LSLoginPresenter. The mutable loginType field decides which
 * inputs are shown, and it is read again when text changes, when the countdown ends, on resume and
 * on submit. Results from other screens come back through onActivityResult under the two request
 * codes. A stored agreement flag, written by the checkbox and read by submitLogin, blocks login
 * until the user has ticked the protocol box.
 */
package com.quarinex.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.config6.AppInfo
import buildconfig.AppConfig
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.common.function.model.LSLoginInfoModel
import com.quarinex.common.view.countdown.CountDownButton
import com.quarinex.component.imageloader.ImageLoadHelper
import com.quarinex.component.util.AppUtil
import com.quarinex.component.util.crosssp.CrossSpUtil
import com.quarinex.component.util.statusbar.StatusBarHelper
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.login.R
import com.quarinex.login.presenter.LSLoginContract
import com.quarinex.login.presenter.LSLoginPresenter
import com.quarinex.monitor.Monitor
import com.quarinex.pushspeak.SpeakServiceUtils
import com.quarinex.router.Router
import com.quarinex.voicecall1.manager.VoiceCallManager
import com.daldenia.app.developer.util.DevelopHelper
import kotlinx.android.synthetic.main.activity_login.*
import app.push2.PushHolder
import app.config3.RandomCode
import annotations.Route
import settings.AppSettings
import ui.WebPageBuilder

@Route(path = ["login"])
class LSLoginActivity : BSBaseActivity<LSLoginContract.View, LSLoginPresenter>(), LSLoginContract.View, View.OnClickListener {

    /**
     * Current mode, LOGIN_TYPE_PASSWORD or LOGIN_TYPE_SMS. It is changed only by switchLoginType,
     * and it is passed to the presenter with each login call.
     */
    private var loginType = LOGIN_TYPE_PASSWORD
    /**
     * Holds the last random code made by loadCaptcha. Each reload replaces it, so the captcha
     * image and the value sent to fetchUserInfo always come from the same code.
     */
    private var captchaCode: String? = null
    /**
     * Request code for the platform chooser opened by showThirdPartyLogins.
     */
    private val REQUEST_CODE_PLATFORM = 1000
    /**
     * Request code for the "lsupdate" screen opened by showLastAccount.
     */
    private val REQUEST_CODE_UPDATE = 1001

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so neither the login check nor the SMS login
        // runs.
        if (resultCode != Activity.RESULT_OK) return
        
        when (requestCode) {
            REQUEST_CODE_UPDATE -> {
                mPresenter?.checkLoginState()
            }
            REQUEST_CODE_PLATFORM -> {
                val platformNum = data?.getStringExtra("platformNum")
                // Finishes the login with the platform picked on the chooser, plus the current
                // mode and captcha input. platformNum may be null if the result carries no extra.
                mPresenter?.loginBySms(platformNum, loginType, et_yzVode.text.toString())
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, every activity is finished as well, not only this one.
        finishAllActivity()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> submitLogin()
            R.id.tv_forget_password -> navigateToForgetPassword()
            R.id.tv_type_switch -> switchLoginType()
            // Sends whatever is in the username field, even when it is empty.
            R.id.tv_get_ver_code -> presenter?.sendSmsCode(et_username.text.toString())
            R.id.img_refresh_yzcode -> loadCaptcha()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupPrivacyProtocol()
        StatusBarUtils.setStatusBarColor(this, 0, R.color.transparent, null)
        StatusBarHelper.setupStatusBar(this)

        // Clears any cached login info before the screen is built.
        LoginSessionCache.getInstance().clearLoginInfo()

        SpeakServiceUtils.managerSpeakSerivice(mContext, false)
        et_password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        // The configured title bar color is parsed only when it is non-empty. A malformed value
        // would make Color.parseColor throw.
        if (!TextUtils.isEmpty(AppInfo.getTitleBarTextColor())) {
            tv_submit.setTextColor(Color.parseColor(AppInfo.getTitleBarTextColor()))
        }

        // 设置点击监听
        tv_submit.setOnClickListener(this)
        tv_forget_password.setOnClickListener(this)
        tv_type_switch.setOnClickListener(this)
        tv_get_ver_code.setOnClickListener(this)
        img_refresh_yzcode.setOnClickListener(this)

        ck_protocol_agree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The checkbox's selected state is the agreement. Ticking stores 1 and unticking
                // stores 2. submitLogin accepts only 1, so the default 0 and the value 2 both
                // block login.
                val isShow = !v.isSelected
                if (isShow) {
                    CrossSpUtil.putInt(this@LSLoginActivity, "login_privacy_policy_agreed_type", 1)
                } else {
                    CrossSpUtil.putInt(this@LSLoginActivity, "login_privacy_policy_agreed_type", 2)
                }
                v.isSelected = isShow
            }
        })

        val sb = StringBuilder()
        // The welcome line is a fixed prefix, then the app name, then the configured
        // "loginWelcomeText".
        sb.append("欢迎使用").append(AppUtil.getAppName(this)).append(AppConfig.getConfigString("loginWelcomeText"))
        tv_logo_name.text = sb.toString()
        DevelopHelper().attach(this, tv_logo_name)
        // The launching intent goes to the presenter first, then the presenter's logout runs, in
        // that order.
        mPresenter?.handleThirdPartyResult(intent)
        mPresenter?.logout()
        et_username.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only SMS mode shows the get-code button, so the button is refreshed only in that
                // mode.
                if (loginType == LOGIN_TYPE_SMS) {
                    updateGetCodeButton()
                }
            }
        })
        tv_get_ver_code.setCountDownListener(object : CountDownButton.CountDownListener {
            override fun onTick(millisUntilFinished: Long) {

            }

            // When the countdown ends, the button returns to its ready look, but only in SMS mode.
            override fun onFinish() {
                if (loginType == LOGIN_TYPE_SMS) {
                    updateGetCodeButton()
                }
            }

        })
        VoiceCallManager.getInstance().reset()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // In password mode, every resume loads a fresh captcha, and this also replaces
        // captchaCode.
        if (loginType == LOGIN_TYPE_PASSWORD) {
            loadCaptcha()
        }
        try {
            // Clears the push uid. Any Throwable from the push handler is ignored, so resume
            // continues.
            PushHolder.pushHandler?.setUid("")
        } catch (e: Throwable) {

        }
        val referUrl = intent?.getStringExtra("key_refer_url")
        // Reports entry to the monitor, with the optional "key_refer_url" extra as the referrer.
        Monitor.onMonitorEnter(this, "com.quarinex.login.activity.LSLoginActivity",
                "com.quarinex.login.activity.LSLoginActivity", "onResume", false, arrayOf<Any?>(), null, Void.TYPE, 0,
                null, null, "", null, null, null, referUrl)
    }

    override fun setLoginEnabled(isNewUser: Boolean) {
        // Only a new user is routed to "main". The screen finishes in both cases.
        if (isNewUser) {
            Router.getInstance().build("main").navigation(mContext)
        }
        finish()
    }

    override fun clearInputs() {
        // This switches the mode rather than only clearing fields. Switching empties the password
        // field and reconfigures the inputs for the other mode.
        switchLoginType()
    }

    override fun onLoginSuccess() {
        // Starts the countdown on the verification-code button.
        tv_get_ver_code.start()
    }

    override fun onLoginFailed() {
        et_password.setText("")
        et_password.requestFocus()
    }

    override fun showLastAccount(token: String) {
        // The token goes to "lsupdate". An OK result there leads to checkLoginState in
        // onActivityResult.
        Router.getInstance().build("lsupdate").withString("token", token).navigation(this, REQUEST_CODE_UPDATE)
    }

    override fun createPresenter(): LSLoginPresenter {
        return LSLoginPresenter()
    }

    override fun showThirdPartyLogins(ssoUserVoList: java.util.ArrayList<LSLoginInfoModel.Platform>) {
        // The selected platform comes back as "platformNum" under REQUEST_CODE_PLATFORM.
        Router.getInstance().build("selectplatform").withParcelableArrayList("platformList", ssoUserVoList).navigation(this, REQUEST_CODE_PLATFORM)
    }

    override fun showPasswordLoginPage() {
        loadCaptcha()
    }

    override fun setUserInfo(name: String) {
        et_username.setText(name)
    }

    override fun setPasswordText(password: String) {
        et_password.setText(password)
    }

    override fun setUserNameText(mobile: String) {
        et_username.setText(mobile)
    }

    private fun loadCaptcha() {
        // Makes a new random code, passes the presenter's encryptPassword result to Glide as the
        // captcha image source, then calls fetchUserInfo with the same code.
        captchaCode = RandomCode.getRandom12Code()
        val imgResId = presenter.encryptPassword(captchaCode)
        ImageLoadHelper.loadWithGlideDefault(mContext, imgResId, img_yz_code, 0)
        presenter.fetchUserInfo(captchaCode)
    }

    private fun setupPrivacyProtocol() {
        // With the privacy check turned off, the whole agreement row is hidden and no spans are
        // built.
        if (!AppSettings.NEED_CHECK_PRIVACY) {
            ll_shake.visibility = android.view.View.GONE
            return
        }

        val protocol = SpannableString("我已阅读并同意")
        val userProtocol = SpannableString("用户协议")
        val privacyProtocol = SpannableString("隐私政策")

        val userProtocolSpan = ProtocolClickableSpan(mContext, AppConfig.getConfigString("appProtocolServer"))
        val privacyProtocolSpan = ProtocolClickableSpan(mContext, AppConfig.getConfigString("appProtocolPrivacy"))

        // Each span covers its whole link text.
        userProtocol.setSpan(userProtocolSpan, 0, userProtocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyProtocol.setSpan(privacyProtocolSpan, 0, privacyProtocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The spans observe the lifecycle so their context is released in onDestroy.
        lifecycle.addObserver(userProtocolSpan)
        lifecycle.addObserver(privacyProtocolSpan)

        val status = CrossSpUtil.getInt(this, "login_privacy_policy_agreed_type", 0)
        ck_protocol_agree.isSelected = status == 1

        // The text is assembled as prefix, user protocol, separator, privacy policy. It is
        // appended, so any text already in the view stays in front.
        tv_protocol.append(protocol)
        tv_protocol.append(userProtocol)
        tv_protocol.append("、")
        tv_protocol.append(privacyProtocol)
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        tv_protocol.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showPrivacyWarning() {
        showToast("请勾选同意后再进行登录")
        // Shakes the agreement row to point the user to the unticked box.
        val shake = AnimationUtils.loadAnimation(this, R.anim.login_translate_checkbox_shake)
        ll_shake.startAnimation(shake)
    }

    private fun switchLoginType() {
        when (loginType) {
            // Switching from SMS to password: a masked input, the captcha row shown, and a fresh
            // captcha.
            LOGIN_TYPE_SMS -> {
                loginType = LOGIN_TYPE_PASSWORD
                tv_verification_or_pwd_title.text = "密码"
                et_password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                et_password.setText("")
                et_password.hint = "请输入密码"
                tv_type_switch.text = "短信验证码登录"
                tv_get_ver_code.visibility = View.GONE
                tv_yzCode_title.visibility = View.VISIBLE
                lin_zy_code.visibility = View.VISIBLE
                loadCaptcha()
            }
            LOGIN_TYPE_PASSWORD -> {
                // Switching from password to SMS: a plain text input, the captcha row hidden, and
                // the get-code button refreshed. That refresh also makes the button visible.
                loginType = LOGIN_TYPE_SMS
                tv_verification_or_pwd_title.text = "短信验证码"
                et_password.inputType = InputType.TYPE_CLASS_TEXT
                et_password.setText("")
                et_password.hint = "请输入短信验证码"
                tv_type_switch.text = "账号密码登录"
                tv_yzCode_title.visibility = View.GONE
                lin_zy_code.visibility = View.GONE
                updateGetCodeButton()
            }
            else -> {
            }
        }
    }

    private fun navigateToForgetPassword() {
        Router.getInstance().build("forget").navigation(mContext)
    }    

    private fun submitLogin() {
        if (AppSettings.NEED_CHECK_PRIVACY) {
            // Here the flag is read from storage, not from the checkbox view. Both are updated
            // together in the checkbox listener.
            if (CrossSpUtil.getInt(this, "login_privacy_policy_agreed_type", 0) != 1) {
                showPrivacyWarning()
                return
            }
        }

        LoginSessionCache.getInstance().clearLoginInfo()
        // Both modes use this call. The mode value and the captcha field are sent along with the
        // username and the password or SMS code.
        mPresenter?.loginByPassword(et_username.text.toString(), et_password.text.toString(), loginType, et_yzVode.text.toString())
    }

    private fun updateGetCodeButton() {
        tv_get_ver_code.visibility = View.VISIBLE
        // The button is styled only while it is enabled and shows exactly the literal label
        // checked here. While its text differs, for example during the countdown, or while it is
        // disabled, it is only deselected.
        if (tv_get_ver_code.isEnabled &&
                TextUtils.equals(tv_get_ver_code.text.toString(), "获取验证码")) {
            // An empty username gives the grey color and the unselected state. Any input gives the
            // dark color and the selected state.
            if (TextUtils.isEmpty(et_username.text.toString())) {
                tv_get_ver_code.setTextColor(resources.getColor(R.color.ls_login_55585B))
                tv_get_ver_code.isSelected = false
            } else {
                tv_get_ver_code.setTextColor(Color.parseColor("#14181C"))
                tv_get_ver_code.isSelected = true
            }
        } else {
            tv_get_ver_code.isSelected = false
        }
    }

    /**
     * A link span that opens its URL in a web page with the feedback option hidden.
     */
    class ProtocolClickableSpan(private var context: Context?, private val url: String) : ClickableSpan(), DefaultLifecycleObserver {

        override fun onClick(widget: View) {
            WebPageBuilder.create(url)
                    .addParam("hideFeedback", "1")
                    .open(context!!)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Drops the context when the activity is destroyed, so the span holds no reference to
            // it.
            context = null
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // This also needs the context, so drawing after onDestroy would throw. The link gets
            // the button color and no underline.
            ds.color = context!!.resources.getColor(R.color.ls_button_color_ffba00)
            ds.isUnderlineText = false
        }
    }

    companion object {
        /**
         * Password mode is 0 and is the initial mode. SMS mode is 1.
         */
        const val LOGIN_TYPE_PASSWORD = 0
        const val LOGIN_TYPE_SMS = 1
    }
}
