/*
 * Searches members by a typed query and shows the results in a refreshable list drawn by
 * LSSearchListAdapter. A tap on the search button hides the keyboard and sends the field's current
 * text to LSSearchMailLinkPresenter.searchMembers, and the back button finishes the screen.
 * showMember saves a member into a local MemberDao and posts a mail-link event, the same steps
 * LSMemberListActivity takes. The DAO lives from onCreate to onDestroy.
 */
package com.quarinex.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.member.db.MemberDao;

import constants.EventConstants;

import butterknife.BindView;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.function.event.LSMailLinkEvent;
import com.quarinex.common.view.clear.ClearEditText;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.im.R;
import com.quarinex.im.R2;
import com.quarinex.im.adapetr.LSSearchListAdapter;
import com.quarinex.im.model.LSMemberModel;
import com.quarinex.im.presenter.LSSearchMailLinkContact;
import com.quarinex.im.presenter.LSSearchMailLinkPresenter;
import com.quarinex.monitor.Monitor;

import annotations.Route;

@Route(path = "lssearchlinkman")
public class LSSearchMailLinkActivity extends BaseRecyclerRefreshActivity<LSSearchMailLinkContact.View, LSSearchMailLinkPresenter, LSMemberModel> implements LSSearchMailLinkContact.View  {

    /**
     * Must be non-null whenever showMember runs. It is opened in onCreate and closed in onDestroy.
     */
    private MemberDao helper;

    @BindView(R2.id.search_con)
    public ClearEditText searchCon;
    @BindView(R2.id.ll_title_layout)
    public LinearLayout llTitle;
    @BindView(R2.id.iv_back)
    public LinearLayout back;
    @BindView(R2.id.iv_search)
    public LinearLayout search;

    @Override
    public LSSearchMailLinkPresenter createPresenter() {
        return new LSSearchMailLinkPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_link_man;
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new LSSearchListAdapter(mContext, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new MemberDao(this);
        // Styles the status bar against the custom title layout llTitle, since this screen has its
        // own search header.
        StatusBarUtils.setStatusBarWithAlpha(this, llTitle, R.drawable.bzui_titlebar_background, 255, true);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the search starts. The text goes to the presenter
                // as typed, with no trimming or empty check.
                ScreenUtil.hideSoftKeyboard(v);
                mPresenter.searchMembers(searchCon.getText().toString());
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void showMember(LSMemberModel memberModel) {
        // Deleting the copy that find returns before saving makes a repeated member a replacement,
        // not a duplicate row.
        if(helper.find(memberModel)!=null){
            helper.delete(memberModel);
        }
        helper.save(memberModel);
        // Posted after the save, so listeners that reread the stored members see it.
        EventBusHelper.post(new LSMailLinkEvent(EventConstants.MAIL_LINK_EVENT));
    }

    @Override
    public void onDestroy() {
        helper.close();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to Monitor, with the referring URL extra when there is an intent.
        Monitor.onMonitorEnter(this,"com.quarinex.im.activity.LSSearchMailLinkActivity","com.quarinex.im.activity.LSSearchMailLinkActivity","onResume",false,new Object[0],null,void.class,0,null,null,"",null,null,null,getIntent() != null ? getIntent().getStringExtra("key_refer_url") :null);
    }
}
