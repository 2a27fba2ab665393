/*
 * Runs the splash screen: after two launch checks it saves any launch link, makes the status bar
 * transparent, starts the presenter's ad flow and records a tracking event. The presenter then
 * calls back through the view methods here to show the ad, update the skip countdown and navigate
 * away. Every navigation method finishes this activity after routing, so the splash screen never
 * stays under its next screen. Taps on the ad and skip views reach the presenter through handlers
 * that SplashActivity_ViewBinding attaches.
 */
package com.quarinex.main.splash.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralezo.bririrex.core.BririRexManager;
import com.quarinex.common.app.PendingUrlHolder;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.component.function.bririrex.BririRexModel;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.torberio.TorbeRioManager;
import com.quarinex.main.R;
import com.quarinex.main.R2;
import com.quarinex.main.splash.presenter.SplashContract;
import com.quarinex.main.splash.presenter.SplashPresenter;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.router.facade.Postcard;

import launch.guard.LaunchGuard;

public class SplashActivity extends BSBaseActivity<SplashContract.View, SplashPresenter> implements SplashContract.View {

    /**
     * The presenter stores the chosen ad's link in this view's tag, and onAdClicked later reads
     * that tag as a route.
     */
    @BindView(R2.id.iv_ad)
    public ImageView ivAd;
    @BindView(R2.id.tv_second)
    public TextView tvSecond;
    @BindView(R2.id.layout_skip)
    public LinearLayout layoutSkip;

    @Override
    public boolean isEnableAd() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.main_activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If either check returns early, the ad flow, status bar change and tracking never start,
        // so the presenter never navigates from this instance.
        if (!LaunchGuard.canProceed(this)) {
            return;
        }
        if (TorbeRioManager.finishIfRedundant(this)) {
            return;
        }
        storeIntentUrl(getIntent());
        StatusBarUtils.setStatusBarColor(this, 0, android.R.color.transparent, null);
        mPresenter.startAdFlow();
        BririRexManager.getInstance().track(new BririRexModel("登录", null, null));

    }

    @OnClick(R2.id.iv_ad)
    public void onIvAdClicked() {
        mPresenter.onAdClicked();
    }

    @OnClick(R2.id.layout_skip)
    public void onLayoutSkipClicked() {
        mPresenter.skipToMain();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls, such as the referrer lookup in
        // onResume, see the newest intent rather than the first one.
        setIntent(intent);
        storeIntentUrl(intent);
    }

    /**
     * Runs on both first launch and onNewIntent, so the shared holder always reflects the most
     * recent launching intent.
     */
    private void storeIntentUrl(Intent intent) {
        // 记录启动时携带的链接
        Uri data = intent.getData();
        // An intent without data stores an empty string rather than null, so a link left from an
        // earlier launch is always overwritten.
        PendingUrlHolder.pendingUrl = data != null ? data.toString() : "";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 闪屏页屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key keeps the user from leaving during the ad; every other key
            // takes the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ImageView getAdImage() {
        return ivAd;
    }

    @Override
    public void setSkipVisibility(int visibility) {
        layoutSkip.setVisibility(visibility);
    }

    @Override
    public void setSkipText(int second) {
        // The countdown's final tick passes 0, which blanks the label; any other value is shown
        // with an S suffix, so 3 becomes "3S".
        if (second == 0) {
            tvSecond.setText(null);
        } else {
            tvSecond.setText(String.format("%sS", second));
        }
    }

    @Override
    public void navigateToRoute(String route) {
        Router.getInstance().build(route).navigation(mContext);
        // Finishing after routing removes the splash screen from the back stack, so returning from
        // the ad's route skips it.
        finish();
    }

    @Override
    public void navigateToMainOrLogin() {
        // The user counts as logged in only when the session flag is set, a login model exists and
        // its user id is non-empty; if any part is missing, the user goes to login.
        boolean isLogin = LoginSessionCache.getInstance().isLogin()
                && LoginSessionCache.getInstance().getLsLoginInfoModel() != null
                && !TextUtils.isEmpty(LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());

        String nextRouter = !isLogin ? "login" : "main";
        Postcard postcard = Router.getInstance().build(nextRouter);
        if (!isLogin) {
            // Only the login route gets the launch flag set to true; the main route is built
            // without extras.
            postcard.withBoolean("launch", true);
        }
        postcard.navigation(mContext);
        finish();
    }

    @Override
    public boolean isShowGuide() {
        return true;
    }

    @Override
    public void navigateToGuide() {
        Router.getInstance().build("guide").navigation(mContext);
        finish();
    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stays null when there is no intent or it lacks the extra, and the value is passed as the
        // last argument of the Monitor call.
        String refreUrl = null;
        if (getIntent() != null) {
            refreUrl = getIntent().getStringExtra("key_refer_url");
        }
        Monitor.onMonitorEnter(this, "com.quarinex.main.splash.activity.SplashActivity", "com.quarinex.main.splash.activity.SplashActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, refreUrl);
    }
}
