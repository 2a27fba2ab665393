/*
 * Full-screen call screen that shows the callee's details and follows call state from
 * VoiceCallManager's observable, while its buttons drive YQCallKit for mute, speaker and hang-up.
 * initView checks the user_info extra, binds the views, and attaches the state observer and the
 * headset listener; onDestroy removes both again. The callEnded flag ties the lifecycle together:
 * onPause calls startCall only while it is false, and onDestroy calls hangUp only when it is true.
 * Minimizing posts a CloseVoiceCallActivity event that this activity receives itself, and it
 * finishes without setting the flag, so no hangUp follows.
 */
package com.quarinex.voicecall1

import android.content.DialogInterface
import android.content.DialogInterface.OnClickListener
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.base.BSBaseView
import com.quarinex.component.dialog.ConfirmDialog
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.component.function.bririrex.VoiceCallUserInfo
import com.quarinex.component.function.voicecallh5.VoiceConnectStatus
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.squareview.SquareImageView
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import com.galbera.yqsipcallkit.YQCallKit
import com.galbera.yqsipcallkit.brocast.HeadsetBroadcastReceiver

class VoiceCallActivity : BSBaseActivity<BSBaseView, BSBasePresenterImpl<BSBaseView>>() {

    /**
     * Set true on each path that ends the call on purpose: empty phone, confirmed hang-up,
     * CONNECT_END and CONNECT_LOGIN_BY_HAND. The minimize path leaves it false.
     */
    private var callEnded: Boolean = false

    override fun createPresenter(): BSBasePresenterImpl<BSBaseView> {
        return BSBasePresenterImpl<BSBaseView>()
    }

    override fun getLayoutId(): Int {
        return R.layout.voice_call_activity
    }

    override fun initView(view: View?) {
        setFullScreenWindow()
        // The null-safe chain turns a missing extra into a null phone, which TextUtils.isEmpty
        // treats as empty, so the screen closes.
        val userInfo = intent?.getParcelableExtra<VoiceCallUserInfo>("user_info")
        if (TextUtils.isEmpty(userInfo?.phone)) {
            ToastUtils.showShort("客户手机号不能为空")
            // Set before finishing, so the following onPause skips startCall and onDestroy calls
            // hangUp.
            callEnded = true
            finishActivity()
            return
        }
        findViewById<TextView>(R.id.tv_name).text = userInfo?.name ?: ""
        // With no card, the layout's own text for this view stays unchanged.
        if (!TextUtils.isEmpty(userInfo?.card)) {
            findViewById<TextView>(R.id.tv_card_no).text = "会员卡号：" + (userInfo?.card ?: "")
        }
        // The member-detail entry only becomes visible and clickable when a link exists, and it
        // routes through Router.
        if (!TextUtils.isEmpty(userInfo?.link)) {
            findViewById<TextView>(R.id.tv_member_detail).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_member_detail).setOnClickListener {
                Router.getInstance().build(userInfo?.link).navigation(this)
            }
        }
        // A null avatar is loaded as an empty string, and the placeholder and error drawable cover
        // a missing or failed image.
        Glide.with(this).asBitmap().load(userInfo?.avatar ?: "")
                .placeholder(R.drawable.icon_other_user_pic)
                .error(R.drawable.icon_other_user_pic)
                .into(findViewById<SquareImageView>(R.id.iv_head))
        findViewById<ImageView>(R.id.iv_zoom_out).setOnClickListener {
            // Below API 23 the first check is false, so the permission dialog is shown instead of
            // minimizing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(Utils.getApp())) {
                // The event comes back to onEventMainThread, which finishes this screen while the
                // call keeps running.
                EventBusHelper.post(CloseVoiceCallActivity())
            } else {
                showOverlayPermissionDialog()
            }
        }
        findViewById<TextView>(R.id.tv_microphone).setOnClickListener {
            // The flag is read before toggling. When muteAudio is false, requestPermission gets
            // true and its callback shows the microphone as closed, and the reverse when it is
            // true.
            val muteAudio = YQCallKit.instance.yqConfig.muteAudio
            VoiceCallManager.instance.requestPermission(!muteAudio) {
                if (!muteAudio) {
                    closeMicrophone()
                } else {
                    openMicrophone()
                }
            }
        }
        findViewById<TextView>(R.id.tv_hang_up).setOnClickListener {
            // The "continue" button uses the no-op listener. Only the confirm button marks the
            // call as ended.
            ConfirmDialog.newMessageDialog("确认结束通话吗？", "继续沟通", EmptyClickListener,
                    "确认挂断", DialogInterface.OnClickListener { dialog, which ->
                callEnded = true
                finishActivity()
            }).show(supportFragmentManager, null)
        }
        findViewById<TextView>(R.id.tv_speaker).setOnClickListener {
            // The hands-free flag is flipped and onHeadsetDisconnected is called; after 200 ms the
            // label is rebuilt from whatever yqConfig.handsFree holds then.
            YQCallKit.instance.setHandsFree(!YQCallKit.instance.yqConfig.handsFree)
            YQCallKit.instance.sdkManager.onHeadsetDisconnected()
            findViewById<TextView>(R.id.tv_speaker).postDelayed(object :Runnable{
                override fun run() {
                  refreshSpeakerState()
                }

            },200)
        }
        observeCallState()
        // When the config is already muted, the label shows closed first, and the callback of
        // requestPermission(false) switches it to open.
        if (YQCallKit.instance.yqConfig.muteAudio) {
            closeMicrophone()
            VoiceCallManager.instance.requestPermission(false) {
                openMicrophone()
            }
        } else {
            openMicrophone()
        }
        refreshSpeakerState()

        // Headset plug changes refresh the speaker label; the receiver is unregistered in
        // onDestroy.
        YQCallKit.instance.registerHeadsetReceiver(this,object : HeadsetBroadcastReceiver.HeadsetStateListener{
            override fun onStateChanged() {
             Log.e("xxx","change")
               refreshSpeakerState()
            }
        })
    }

    override fun initStatusBar() {
        StatusBarUtils.setStatusBarColor(this, 0, android.R.color.transparent, null)
        setStatusBarMode(false)
    }

    private fun setFullScreenWindow() {
        val displayMetrics = DisplayMetrics()
        this.window.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val layoutParams = this.window.attributes
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        layoutParams.height = -1
        layoutParams.width = -1
        this.window.attributes = layoutParams
    }

    private fun showOverlayPermissionDialog() {
        val dialog = ConfirmDialog.newDialog("悬浮窗权限", "语音通话最小化需要悬浮窗权限，您未授权，不能正常使用", "去设置",
                OnClickListener { dialog, which ->
                    try {
                        // This action string targets the overlay-permission settings page for this
                        // package. Because it starts from the application context, it needs
                        // FLAG_ACTIVITY_NEW_TASK, and any failure to start it is caught and
                        // ignored.
                        val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + application.packageName))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        application.startActivity(intent)
                    } catch (e: java.lang.Exception) {
                    }

                }, "取消", null)
        // Not cancelable, so the user must pick one of the two buttons.
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, null)
    }

    private fun observeCallState() {
        // The observer is bound to this activity's lifecycle; while voiceCallStateObserve is null,
        // no updates arrive.
        VoiceCallManager.instance.voiceCallStateObserve?.observe(this, Observer<VoiceConnectStatus> {
            if (it is VoiceConnectStatus.WAIT_CONNECT || it is VoiceConnectStatus.CONNECTING) {
                findViewById<TextView>(R.id.tv_call_state).text = "等待对方接听电话..."
            } else if (it is VoiceConnectStatus.CONNECT_DURATION) {
                // A non-negative Long prints as digits only, so it is treated as milliseconds. For
                // example, 3725000 gives 3725 s, which is hour 1, minute 2, second 5, shown as
                // "01:02:05", and 65000 gives "01:05". A negative value falls to the raw text
                // branch.
                if (TextUtils.isDigitsOnly(it.duration.toString())) {
                    val timeTotalSecord: Long = it.duration / 1000
                    val hour: Long = timeTotalSecord / 60 / 60
                    val minute: Long = timeTotalSecord / 60 % 60
                    val second: Long = timeTotalSecord % 60
                    Log.e("打电话", "时间：${it.duration} == $hour:$minute:$second")
                    if (hour > 0) {
                        findViewById<TextView>(R.id.tv_call_state).text = String.format("%02d:%02d:%02d", hour, minute, second)
                    } else {
                        findViewById<TextView>(R.id.tv_call_state).text = String.format("%02d:%02d", minute, second)
                    }
                } else {
                    findViewById<TextView>(R.id.tv_call_state).text = it.duration.toString()
                }
            } else if (it is VoiceConnectStatus.CONNECT_END) {
                // The end message is toasted, and the call is marked ended so onDestroy hangs up.
                ToastUtils.showShort(it.msg)
                callEnded = true
                finishActivity()
            } else if (it is VoiceConnectStatus.CONNECT_LOGIN_BY_HAND) {
                callEnded = true
                finishActivity()
            }
        })
    }

    private fun refreshSpeakerState() {
        // The speaker's selected state matches hands-free: selected means the speaker is on.
        if (YQCallKit.instance.yqConfig.handsFree) {
            findViewById<TextView>(R.id.tv_speaker).isSelected = true
            findViewById<TextView>(R.id.tv_speaker).text = "扬声器已开"
        } else {
            findViewById<TextView>(R.id.tv_speaker).isSelected = false
            findViewById<TextView>(R.id.tv_speaker).text = "扬声器已关"
        }
    }

    private fun openMicrophone() {
        // For the microphone the meaning is inverted: unselected means open and selected means
        // muted.
        findViewById<TextView>(R.id.tv_microphone).isSelected = false
        findViewById<TextView>(R.id.tv_microphone).text = "麦克风已开"
    }

    private fun closeMicrophone() {
        findViewById<TextView>(R.id.tv_microphone).isSelected = true
        findViewById<TextView>(R.id.tv_microphone).text = "麦克风已关"
    }

    override fun onDestroy() {
        // Observers are removed before hangUp, so state changes it triggers are not delivered to
        // this closing screen.
        VoiceCallManager.instance.voiceCallStateObserve?.removeObservers(this)
        if (callEnded) {
            VoiceCallManager.instance.hangUp()
        }
        YQCallKit.instance.unregisterHeadsetReceiver(this)
        super.onDestroy()
    }

    /**
     * Called for the event posted by the minimize button. It uses finish() and leaves callEnded
     * false, so onDestroy skips hangUp.
     */
    fun onEventMainThread(event: CloseVoiceCallActivity) {
        Log.e("打电话", "onEventMainThread")
        finish()
    }

    // The back key is swallowed while the call screen is shown
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the key; every other key goes to the base handler.
        return if (event.keyCode == 4) {
            return true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // Every pause of a call that has not ended, including after minimizing, calls startCall.
        if (!callEnded) {
            Log.e("打电话", "onPause ${VoiceCallManager.instance}")
            VoiceCallManager.instance.startCall()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The refer URL extra may be null and is passed as the last argument to the monitor entry.
        val referUrl = intent?.getStringExtra("key_refer_url")
        Monitor.onMonitorEnter(this, "com.quarinex.voicecall1.VoiceCallActivity",
                "com.quarinex.voicecall1.VoiceCallActivity", "onResume", false, arrayOf<Any>(), null, Void.TYPE, 0,
                null, null, "", null, null, null, referUrl)
    }

    /**
     * Does nothing, so choosing "continue" only dismisses the dialog and the call goes on.
     */
    private object EmptyClickListener : OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
        }
    }
}
