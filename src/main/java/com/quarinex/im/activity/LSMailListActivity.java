/*
 * Address-book screen built on a refreshable RecyclerView base. It supplies the presenter and an
 * LSMailListAdapter, and sets up a styled title bar with a search action. It registers on EventBus
 * in onCreate and unregisters in onDestroy. Between those calls, each LSMailLinkEvent, such as the
 * one LSLinkManActivity posts when a contact is tapped, makes the presenter reload the locally
 * stored members.
 */
package com.quarinex.im.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.function.event.LSMailLinkEvent;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.ImageTitleAction;
import com.quarinex.im.R;
import com.quarinex.im.adapetr.LSMailListAdapter;
import com.quarinex.im.model.LSMemberModel;
import com.quarinex.im.presenter.LSMailListContract;
import com.quarinex.im.presenter.LSMailListPresenter;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.router.util.TextUtils;

import annotations.Route;

import app.config6.AppInfo;
import utils.DensityUtil;

@Route(path = "lsmaillist")
public class LSMailListActivity extends BaseRecyclerRefreshActivity<LSMailListContract.View, LSMailListPresenter, LSMemberModel> implements LSMailListContract.View {

    @Override
    public LSMailListPresenter createPresenter() {
        return new LSMailListPresenter();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new LSMailListAdapter(mContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBusHelper.register(this);
        StatusBarUtils.setTitleBarBackground(this,
                getTitleBarLayout(), R.drawable.bzui_titlebar_background,255 , true);
        // Dark mode is applied only when AppInfo has a non-empty user id.
        if (!TextUtils.isEmpty(AppInfo.getUserId())) {
            StatusBarUtils.setDarkMode(this);
        }
        ImageTitleAction searchAction = new ImageTitleAction(R.drawable.ls_ss) {
            @Override
            public ViewGroup.LayoutParams getLayoutParams() {
                // Gives the search icon a fixed 50dp-wide, full-height touch area in the title
                // bar.
                return new ViewGroup.LayoutParams(DensityUtil.dpToPx(50), ViewGroup.LayoutParams.MATCH_PARENT);
            }

            @Override
            public void performAction(View view) {
                // The static getActivity helper supplies mContext, because this here is the
                // anonymous action.
                Router.getInstance().build("lssearchlinkman").navigation(getActivity(LSMailListActivity.this));
            }
        };
        TitleBarUtils.setupTitleBar(
                getTitleBarLayout(), this, "通讯录",
                searchAction,
                true);
    }

    @Override
    public void onDestroy() {
        //反注册EventBus
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    public static Activity getActivity(LSMailListActivity lSLinkManActivity) {
        return lSLinkManActivity.mContext;
    }

    /**
     * EventBus delivers this on the main thread, so the presenter reload starts on the UI thread.
     */
    public void onEventMainThread(LSMailLinkEvent event) {
        mPresenter.loadLocalMembers();
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.im.activity.LSMailListActivity",
                "com.quarinex.im.activity.LSMailListActivity", "onResume", false, new Object[0], null, void.class, 0,
                null, null, "01", null, null, null, referUrl);
    }
}
