/*
 * Declares the calls between the splash screen and its presenter: the presenter starts the ad flow
 * and handles skip and ad taps, while the view exposes the ad image, the skip countdown controls
 * and the navigation targets.
 */
package com.quarinex.main.splash.presenter;

import android.widget.ImageView;

import com.quarinex.common.base.BSBaseView;

public interface SplashContract {

    interface Presenter {
        void skipToMain();

        void onAdClicked();

        void getAdData();

        void startAdFlow();
    }

    interface View extends BSBaseView {

        ImageView getAdImage();

        void setSkipVisibility(int visibility);

        void setSkipText(int second);

        void navigateToRoute(String route);

        void navigateToMainOrLogin();

        boolean isEnableAd();

        boolean isShowGuide();

        void navigateToGuide();

    }
}
