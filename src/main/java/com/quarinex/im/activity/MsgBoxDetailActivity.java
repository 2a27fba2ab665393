/*
 * Shows a refreshable list of notice messages of one type. The type comes from the "msgType" extra
 * and the title from "msgTitle". The presenter is built with that type. onCreate then sets the
 * title bar, falling back to "消息" when the title is missing or empty, and asks the presenter to
 * mark all messages read. showError shows errors as a short toast.
 */
package com.quarinex.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.im.R;
import com.quarinex.im.adapetr.NoticeMsgAdapter;
import com.quarinex.im.model.NoticeMsgMvpView;
import com.quarinex.im.model.NoticeSessionMsg;
import com.quarinex.im.presenter.NoticeMsgPresenter;
import com.quarinex.monitor.Monitor;

import java.util.List;

import annotations.Route;

/**
 * 公共消息列表页
 */
@Route(path = "bimpubliclist")
public class MsgBoxDetailActivity extends BaseRecyclerRefreshActivity<NoticeMsgMvpView, NoticeMsgPresenter, NoticeSessionMsg> implements NoticeMsgMvpView {

    private String msgType;
    private String title;


    @Override
    public NoticeMsgPresenter createPresenter() {
        // The type is read here, where the presenter is built, rather than in onCreate, so it is
        // set when the presenter is constructed.
        msgType = getIntent().getStringExtra("msgType");
        return new NoticeMsgPresenter(msgType);
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bindData(Bundle savedInstanceState) {
        super.bindData(savedInstanceState);
        
    }

    @Override
    public void showNotices(List<NoticeSessionMsg> messages) {

    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        // The adapter is built without a context or a view reference.
        return new NoticeMsgAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        title = getIntent().getStringExtra("msgTitle");

        // TextUtils.isEmpty is true for both null and an empty string, so an intent without
        // "msgTitle" shows "消息".
        TitleBarUtils.initTitleBar(getTitleBarLayout(), this, TextUtils.isEmpty(title)?"消息":title, null, true);
        StatusBarUtils.setStatusBar(this, getTitleBarLayout(), R.drawable.bzui_titlebar_background, true);

        // Runs after super.onCreate, so getPresenter returns the presenter built with msgType.
        getPresenter().markAllRead();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to Monitor, with the referring URL extra when there is an intent.
        Monitor.onMonitorEnter(this,"com.quarinex.im.activity.MsgBoxDetailActivity","com.quarinex.im.activity.MsgBoxDetailActivity","onResume",false,new Object[0],null,void.class,0,null,null,"",null,null,null,getIntent() != null ? getIntent().getStringExtra("key_refer_url") :null);
    }
}
