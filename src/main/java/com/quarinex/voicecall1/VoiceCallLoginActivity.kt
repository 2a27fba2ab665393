/*
 * Collects an extension number, asks the SIP service for the matching account, and hands it to
 * VoiceCallManager to start a call. initView reads the user info from the intent and wires the
 * close and submit buttons. Submit passes the typed extension to requestLogin. On a valid reply,
 * requestLogin builds a login model, starts the call and closes this screen. Any other outcome
 * shows a failure toast.
 */
package com.quarinex.voicecall1

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.base.BSBaseView
import com.quarinex.component.function.bririrex.VoiceCallUserInfo
import com.quarinex.component.function.net.KidException
import com.quarinex.component.function.voicecallh5.VoiceCallLoginModel
import com.quarinex.component.util.statusbar.StatusBarUtils
import encrypt.DES3Encrypt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import network.ServiceFactory
import app.sip.SipApi
import java.util.HashMap

class VoiceCallLoginActivity : BSBaseActivity<BSBaseView, BSBasePresenterImpl<BSBaseView>>() {

    private var userInfo: VoiceCallUserInfo? = null
    private var serialId: String? = null

    /**
     * Sends serialId and the extension, checks the reply on the main thread, and routes every
     * failure to LoginErrorConsumer.
     */
    @SuppressLint("CheckResult")
    private fun requestLogin(phoneNum: String) {
        val params = HashMap<String, String>()
        params["serialId"] = serialId ?: ""
        params["phoneNum"] = phoneNum
        val json = Gson().toJson(params)
        Log.e("加密前结果", json)
        val encryptJson = DES3Encrypt.encryptDES(json)
        Log.e("加密前结果", encryptJson)
        ServiceFactory.createService(SipApi::class.java)
            .querySipPhoneInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success needs code "0000" plus a non-empty data string, which is itself JSON
                // parsed in the next step.
                if (TextUtils.equals(it?.code, "0000") && !it?.data.isNullOrEmpty()) {
                    val result = Gson().fromJson<SiphoneInfoDetail>(it!!.data!!, SiphoneInfoDetail::class.java)
                    // address 格式为 ip:port
                    val server = result.address
                    val ip = server?.split(":")?.get(0)
                    val port = server?.split(":")?.get(1)
                    // All five fields must be non-empty, or control falls through to the throw
                    // below.
                    if (!TextUtils.isEmpty(result.domain) && !TextUtils.isEmpty(result.phoneNum)
                        && !TextUtils.isEmpty(result.password) && !TextUtils.isEmpty(ip) && !TextUtils.isEmpty(port)) {
                        val sipInfo = VoiceCallLoginModel().apply {
                            this.ip = ip
                            this.port = port
                            this.domain = result.domain
                            this.phoneNum = result.phoneNum
                            this.password = result.password
                        }
                        // With no user info the call is not started, but the screen still closes.
                        userInfo?.let { info ->
                            VoiceCallManager.instance.loginWithModel(this, info, sipInfo)
                        }
                        this.finish()
                        return@subscribe
                    }
                }
                // RxJava routes an exception thrown in the success handler to the error consumer,
                // so a bad code or incomplete data gets the same toast as a network error.
                throw KidException(it?.message ?: "")

            }, LoginErrorConsumer)
    }

    override fun getLayoutId(): Int = R.layout.voice_call_login_activity

    override fun initView(view: View?) {
        // Reads the "user_info" extra; VoiceCallManager.login puts the same key on the intent.
        userInfo = intent.getParcelableExtra("user_info")
        if (userInfo == null) {
            ToastUtils.showShort("用户信息不能为空")
            finish()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            this@VoiceCallLoginActivity.finish()
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            val extension = findViewById<EditText>(R.id.edt_extension).text.toString()
            if (TextUtils.isEmpty(extension)) {
                ToastUtils.showShort("请输入分机号")
            } else {
                requestLogin(extension)
            }
        }
    }

    override fun createPresenter(): BSBasePresenterImpl<BSBaseView> = BSBasePresenterImpl()

    override fun initStatusBar() {
        StatusBarUtils.setStatusBarColor(this, 0, android.R.color.transparent, null)
        setStatusBarMode(true)
    }

    /**
     * Shared error handler that shows the failure message, or "null" when the throwable has none.
     */
    private object LoginErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            ToastUtils.showShort("登录失败：${t?.message}")
        }
    }
}
