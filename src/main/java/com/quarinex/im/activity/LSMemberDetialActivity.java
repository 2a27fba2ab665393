/*
 * Staff card screen for the member in the "memberid" extra. onCreate styles the title bar and asks
 * the presenter for details. The presenter calls showMemberDetails, which loads the avatar, adds a
 * name line and one line per role to person_info, and fills phone, QQ, email and address. Blank
 * values are replaced with EMPTY_TEXT. Tapping the call row opens the dialer unless the phone
 * shows that placeholder.
 */
package com.quarinex.im.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.im.R;
import com.quarinex.im.R2;
import com.quarinex.im.model.LSMemberDetialsMode;
import com.quarinex.im.model.RdListBean;
import com.quarinex.im.presenter.LSMemberDetialContact;
import com.quarinex.im.presenter.LSMemberDetialPresenter;
import com.quarinex.monitor.Monitor;

import utils.DensityUtil;

import annotations.Route;

@Route(path = "lsmemberdetial")
public class LSMemberDetialActivity extends BSBaseActivity<LSMemberDetialContact.View, LSMemberDetialPresenter> implements LSMemberDetialContact.View{
    @BindView(R2.id.head_view)
    public ImageView headview;
    @BindView(R2.id.person_info)
    public LinearLayout personinfo;
    @BindView(R2.id.text_phone)
    public TypeFaceTextView textPhone;
    @BindView(R2.id.tv_qq_con)
    public TypeFaceTextView tvQqCon;
    @BindView(R2.id.tv_dz_con)
    public TypeFaceTextView tvDzCon;
    @BindView(R2.id.tv_email_con)
    public TypeFaceTextView tvEmailCon;
    @BindView(R2.id.tv_submit)
    public TypeFaceTextView tvSubmit;
    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBar;
    @BindView(R2.id.call_phone)
    public RelativeLayout callphone;
    @BindView(R2.id.tv_dz)
    public TypeFaceTextView tvDz;
    @BindView(R2.id.tv_qq)
    public TypeFaceTextView tvQq;
    @BindView(R2.id.tv_email)
    public TypeFaceTextView tvEmail;
    private String memberId;
    private String uid;
    /**
     * The same placeholder is shown for blank fields and checked in CallPhone, so changing it
     * changes both places.
     */
    public static  String EMPTY_TEXT = "未填写";

    @Override
    public LSMemberDetialPresenter createPresenter() {
        return new LSMemberDetialPresenter();
    }

    @OnClick(R2.id.call_phone)
    public void CallPhone(){
        //拨打电话
        if (!("TEL:" + EMPTY_TEXT).equals(textPhone.getText().toString())) {
            dialPhone(textPhone.getText().toString());
        }
    }

    private void dialPhone(String url) {
        // Lowercasing turns the "TEL:" display prefix into the tel: URI scheme, for example
        // "TEL:12345" becomes "tel:12345". ACTION_DIAL only opens the dialer with that number
        // filled in.
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url.toLowerCase()));
        phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app handles the Intent, nothing starts, which avoids ActivityNotFoundException.
        if (phoneIntent.resolveActivity(mContext.getPackageManager()) != null) {
            startActivity(phoneIntent);
        }
    }

    @Override
    public void showMemberDetails(LSMemberDetialsMode lSMemberDetialsMode) {
        uid = lSMemberDetialsMode.getMUid();
        // If loading the picture fails, Glide shows the default user avatar.
        Glide.with(mContext)
                .load(lSMemberDetialsMode.getPicUrl())
                .error(R.drawable.icon_user_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(headview);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, DensityUtil.dpToPx(10), 0, DensityUtil.dpToPx(10));
        TypeFaceTextView name = new TypeFaceTextView(this);
        name.setText(TextUtils.isEmpty(lSMemberDetialsMode.getName()) ? EMPTY_TEXT : lSMemberDetialsMode.getName());
        name.setTextColor(ContextCompat.getColor(mContext,R.color._333333));
        name.setTextSize(14);
        name.setLayoutParams(lp);
        personinfo.addView(name);
        for (RdListBean rd :lSMemberDetialsMode.getRdList()){
            // Each role line gets its own LayoutParams with only a 10dp bottom margin.
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp1.setMargins(0,0,0,DensityUtil.dpToPx(10));
            TypeFaceTextView post = new TypeFaceTextView(this);
            // The role name decides whether the placeholder is used. Otherwise department and role
            // are joined without a separator, for example "Sales" + "Lead" becomes "SalesLead".
            post.setText(TextUtils.isEmpty(rd.getRoleName()) ? EMPTY_TEXT : rd.getDeptName()+rd.getRoleName());
            post.setTextColor(ContextCompat.getColor(mContext,R.color._999999));
            post.setTextSize(12);
            post.setLayoutParams(lp1);
            personinfo.addView(post);
        }
        // The "TEL:" prefix written here is what CallPhone compares against and then lowercases
        // into the dial URI.
        textPhone.setText("TEL:" +(TextUtils.isEmpty(lSMemberDetialsMode.getMobile()) ? EMPTY_TEXT : lSMemberDetialsMode.getMobile()));
        tvQqCon.setText(TextUtils.isEmpty(lSMemberDetialsMode.getQq()) ? EMPTY_TEXT : lSMemberDetialsMode.getQq());
        tvEmailCon.setText(TextUtils.isEmpty(lSMemberDetialsMode.getEmail()) ? EMPTY_TEXT : lSMemberDetialsMode.getEmail());
        tvDzCon.setText(TextUtils.isEmpty(lSMemberDetialsMode.getAddress()) ? EMPTY_TEXT : lSMemberDetialsMode.getAddress());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_detial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        memberId = getIntent().getStringExtra("memberid");
        StatusBarUtils.setTitleBarBackground(this,
                titleBar, R.drawable.bzui_titlebar_background,255 , true);
        TitleBarUtils.setupTitleBar(
                titleBar, this, "员工名片",
                null,
                true);
        // Loading starts after the title bar is set up. Results arrive through showMemberDetails.
        mPresenter.loadMemberDetails(memberId);
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.im.activity.LSMemberDetialActivity",
                "com.quarinex.im.activity.LSMemberDetialActivity", "onResume", false, new Object[0], null, void.class,
                0, null, null, "", null, null, null, referUrl);
    }
}
