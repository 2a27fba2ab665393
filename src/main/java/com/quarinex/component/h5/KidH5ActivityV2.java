/*
 * Hosts one web page fragment inside the activity layout and passes page-level requests on to it.
 * initView adds a fragment built from the launch extras under a fixed tag, and every other method
 * finds it again by that tag through getCurrentFragment. Until that fragment is attached, these
 * methods do nothing or return null, or an empty string in one case. Keyboard show and hide events
 * and the back key are routed to the same fragment.
 */
package com.quarinex.component.h5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarinex.component.R;
import com.quarinex.component.base.KidBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class KidH5ActivityV2 extends KidBaseActivity {

    /**
     * Used both to add the content fragment and to look it up again; if the two uses differ, every
     * lookup returns null.
     */
    private final String FRAGMENT_TAG = "h5_fragment_tag";

    /**
     * The given bundle becomes the intent extras, which initView later passes to the fragment; a
     * null bundle starts the page with no extras.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, KidH5ActivityV2.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.app_h5_activity;
    }

    /**
     * Builds the fragment from the launch extras; initView calls this only when no fragment with
     * the tag exists yet.
     */
    public KidH5FragmentWithTitle createInnerFragment(Bundle bundle) {
        return KidH5FragmentWithTitle.getInstance(bundle);
    }

    public void disableRefresh() {
        KidH5Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.disableRefresh();
        }
    }

    public void enableShare(boolean enable) {
        KidH5FragmentWithTitle fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.enableShare(enable);
        }
    }

    public String getCurrentUrl() {
        KidH5Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            return fragment.getCurrentUrl();
        }
        return null;
    }

    /**
     * Returns null when nothing is registered under the tag, when the fragment found is of another
     * type, or when the lookup throws; the exception is only printed.
     */
    public KidH5FragmentWithTitle getH5ContentFragment() {
        try {
            Fragment f = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (f instanceof KidH5FragmentWithTitle) {
                return (KidH5FragmentWithTitle) f;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike the other getters, this falls back to an empty string rather than null when no
     * fragment is attached.
     */
    public String getRichText() {
        KidH5FragmentWithTitle fragment = getCurrentFragment();
        if (fragment != null) {
            return fragment.getRichText();
        }
        return "";
    }

    public TextView getTitleTextView() {
        KidH5FragmentWithTitle fragment = getCurrentFragment();
        if (fragment != null) {
            return fragment.getTitleTextView();
        }
        return null;
    }

    public WebView getWebView() {
        KidH5Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            return fragment.getWebView();
        }
        return null;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // After the activity is recreated, the fragment manager restores the fragment under the
        // same tag, so this check stops a second copy being added on top.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            // The add is placed on the back stack. commitAllowingStateLoss avoids an exception if
            // the state was already saved, at the cost of the transaction possibly being lost on
            // restore.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container,
                    createInnerFragment(getIntent().getExtras()), FRAGMENT_TAG)
                    .addToBackStack(null).commitAllowingStateLoss();
        }

        // The observer reports whether the keyboard is visible and, when it is, its height; both
        // cases are passed on to the fragment.
        KeyboardHeightObserver.observe(this,
                new Function2<Boolean, Integer, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean, Integer integer) {
                        if (aBoolean) {
                            onShowKeyboard(integer);
                        } else {
                            onHideKeyboard();
                        }
                        return null;
                    }
                });
    }

    public void kidSendMessage() {
        KidH5Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.sendMessage();
        }
    }

    @Override
    public void onBackPressed() {
        // When a fragment exists it takes the back key entirely and the activity's own back
        // handling is skipped; the default runs only when there is no fragment.
        KidH5Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    public void onHideKeyboard() {
        KidH5Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.onHideKeyboard();
        }
    }

    public void onRefresh() {
        KidH5Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.onRefresh();
        }
    }

    public void onShowKeyboard(int height) {
        KidH5Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.onShowKeyboard(height);
        }
    }

    public void setH5CallBack(String callBack) {
        KidH5FragmentWithTitle fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.setH5CallBack(callBack);
        }
    }

    public void setRichText(String url) {
        KidH5FragmentWithTitle fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.setRichText(url);
        }
    }

    @Override
    public KidH5FragmentWithTitle getCurrentFragment() {
        return getH5ContentFragment();
    }
}
