package com.quarinex.main.guide;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.router.Router;
import com.quarinex.router.facade.Postcard;

/**
 * Route "guide", the first-run guide. The app ships no guide pages, so it goes straight on as the
 * splash screen does: to main when logged in, else to login.
 */
public class GuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isLogin = LoginSessionCache.getInstance().isLogin()
                && LoginSessionCache.getInstance().getLsLoginInfoModel() != null
                && !TextUtils.isEmpty(LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId());
        Postcard postcard = Router.getInstance().build(isLogin ? "main" : "login");
        if (!isLogin) {
            postcard.withBoolean("launch", true);
        }
        postcard.navigation(this);
        finish();
    }
}
