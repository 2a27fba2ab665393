/*
 * Shows a refreshable list of members for the id passed in the "memberid" extra.
 * LSMemberListPresenter loads the data and LSMemberListAdapter draws it. When the presenter hands
 * a member to showMember, the member is saved in a local MemberDao and a mail-link event is posted
 * on the event bus. The DAO is opened in onCreate and closed in onDestroy, so showMember relies on
 * it in between.
 */
package com.quarinex.im.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.member.db.MemberDao;

import constants.EventConstants;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.function.event.LSMailLinkEvent;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.im.R;
import com.quarinex.im.adapetr.LSMemberListAdapter;
import com.quarinex.im.model.LSMemberModel;
import com.quarinex.im.presenter.LSMemberListContact;
import com.quarinex.im.presenter.LSMemberListPresenter;
import com.quarinex.monitor.Monitor;

import annotations.Route;

@Route(path = "lsmemberlist")
public class LSMemberListActivity extends BaseRecyclerRefreshActivity<LSMemberListContact.View, LSMemberListPresenter, LSMemberModel> implements LSMemberListContact.View{

    private String memberId;
    private MemberDao helper;

    @Override
    public LSMemberListPresenter createPresenter() {
        return new LSMemberListPresenter();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new LSMemberListAdapter(mContext, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent, and that null goes to the
        // presenter as is.
        memberId = getIntent().getStringExtra("memberid");
        mPresenter.setMemberId(memberId);
        // Created after super.onCreate and closed in onDestroy, before the base class tears down.
        helper = new MemberDao(this);
        StatusBarUtils.setStatusBarWithAlpha(this, getTitleBarLayout(), R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.initTitleBar(getTitleBarLayout(), this, "人员列表", null, true);
    }

    @Override
    public void onDestroy() {
        helper.close();
        super.onDestroy();
    }

    @Override
    public void showMember(LSMemberModel memberModel) {
        // A copy that find returns is deleted before the save, so saving the same member again
        // replaces it rather than adding a second row.
        if(helper.find(memberModel)!=null){
            helper.delete(memberModel);
        }
        helper.save(memberModel);
        // Posted after the save, so subscribers that reread the DAO see the new member.
        EventBusHelper.post(new LSMailLinkEvent(EventConstants.MAIL_LINK_EVENT));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to Monitor under this class and method name, with the "key_refer_url"
        // extra when there is an intent.
        Monitor.onMonitorEnter(this,"com.quarinex.im.activity.LSMemberListActivity","com.quarinex.im.activity.LSMemberListActivity","onResume",false,new Object[0],null,void.class,0,null,null,"",null,null,null,getIntent() != null ? getIntent().getStringExtra("key_refer_url") :null);
    }
}
