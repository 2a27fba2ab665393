/*
 * Share fragment whose own dialog view is hidden; it lays a full-screen loading view over the host
 * activity's content and starts sharing by itself when there is exactly one channel. The overlay
 * is removed on pause or stop. The fragment dismisses itself on success, on cancel, or when it
 * resumes after a share was started, such as on returning from another app.
 */
package com.quarinex.kwmoduleshare.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.component.util.ScreenUtil;
import com.quarinex.kwmoduleshare.R;
import com.quarinex.kwmoduleshare.ShareUtils;

import java.util.List;

import share2.ShareChannel;

import share3.ShareParamBox;

/**
 * 只展示loading的Fragment
 */
public class KwShareEmptyFragment extends KwShareFragment {

    private View loadingView;
    private ViewGroup container;
    /**
     * Set once notifyResult runs, so the next onResume closes the dialog.
     */
    private boolean shareStarted = false;


    public static KwShareEmptyFragment create(ShareParamBox param) {
        KwShareEmptyFragment p = new KwShareEmptyFragment();
        p.setShareParamBox(param);
        return p;
    }

    private void removeLoadingView() {
        // Removes the overlay only when both views exist and are different views.
        if(container != null && loadingView != null && container != loadingView) {
            container.removeView(loadingView);
        }
    }

    @Override
    public void bindShareViews(View root, List<ShareChannel> dataSet, int deviceWidth) {
        super.bindShareViews(root, dataSet, deviceWidth);
        // The dialog's own view is hidden; only the loading overlay is visible.
        root.setVisibility(View.GONE);
        loadingView = LayoutInflater.from(getContext()).inflate(R.layout.share_fragment_only_loading,null);
        // Sized to the whole screen so it covers the activity.
        loadingView.setMinimumWidth(ScreenUtil.getScreenWidth());
        loadingView.setMinimumHeight(ScreenUtil.getScreenHeight());
        Activity activity = ShareUtils.getActivity(getContext());
        if(activity != null) {
            if(loadingView != container) {
                // add hover loading
                container = activity.findViewById(android.R.id.content);
                if(container != null ) {
                    container.removeView(loadingView);
                    container.addView(loadingView);
                }
            }
        }
        // Exactly one channel is clicked automatically; with any other count the user sees only
        // the loading view.
        if(dataSet.size() == 1) {
            onChannelClicked(dataSet.get(0));
        }
    }

    @Override
    public void notifyResult(ShareChannel channel) {
        super.notifyResult(channel);
        shareStarted = true;
    }

    @Override
    public void onShareSuccess() {
        super.onShareSuccess();
        dismissAllowingStateLoss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed on pause, because the share usually leaves the screen here.
        removeLoadingView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back after a share started means the flow is over, so the dialog closes.
        if(shareStarted) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        removeLoadingView();
    }

    @Override
    public void onShareCancel() {
        super.onShareCancel();
        dismissAllowingStateLoss();
    }
}
