/*
 * Displays the signed-in user's store detail and lets two rows change it. onCreate binds the text
 * and image views, wires the avatar row to a single-photo picker and the QQ row to the edit page,
 * and then asks the presenter to load the detail, which arrives through setUserInfo. Results come
 * back in onActivityResult. REQUEST_UPDATE puts the edited QQ text into its row. REQUEST_AVATAR
 * re-saves the picked photo as a file and passes it to the presenter, and onAvatarUploaded then
 * shows the url it is given.
 */
package com.quarinex.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarinex.album.AlbumHelper;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.album.model.Photo;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.ImageFileUtils;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.file.MediaFileUtils;
import com.quarinex.mine.R;
import com.quarinex.mine.model.StoreDetailNewResult;
import com.quarinex.mine.presenter.LSUserInfoContract;
import com.quarinex.mine.presenter.LSUserInfoPresenter;
import com.quarinex.router.Router;

import java.io.File;

import annotations.Route;
import app.cms.pages.PageRoutes;

/**
 * The signed-in user's store detail (avatar, name, phone, company, department, QQ) as loadUserInfo brings it; the
 * avatar row uploads a picked picture, the QQ row opens its edit page (upkey/upval), whose saved value comes back
 * as the result.
 */
@Route(path = "lsuserinfo")
public class LSUserInfoActivity extends BSBaseActivity<LSUserInfoContract.View, LSUserInfoPresenter>
        implements LSUserInfoContract.View {

    /**
     * These request codes tell apart the two pages whose results return to onActivityResult, so
     * the two values must differ.
     */
    private static final int REQUEST_AVATAR = 1;
    private static final int REQUEST_UPDATE = 2;

    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvCompany;
    private TextView tvDeptName;
    private TextView tvQq;

    @Override
    public LSUserInfoPresenter createPresenter() {
        return new LSUserInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBarUtils.applyTitleBar(findViewById(R.id.title_bar), this, "个人信息");
        ivAvatar = findViewById(R.id.iv_avatar);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvCompany = findViewById(R.id.tv_company);
        tvDeptName = findViewById(R.id.tv_dept_name);
        tvQq = findViewById(R.id.tv_qq);
        // The picker allows exactly one photo plus the camera, so onActivityResult reads back only
        // the first selected photo.
        findViewById(R.id.rl_avatar).setOnClickListener(v -> AlbumHelper.createSelectionCreator()
                .setOptions(new AlbumMediaOptions.Builder().selectPhotoOnly().setMultiPhoto(false).enableCamera().setMaxCount(1).build())
                .startGalleryForResult(this, REQUEST_AVATAR));
        // The row's current text is passed as the starting value, so the edit page opens with what
        // is shown, including text set by an earlier edit.
        findViewById(R.id.rl_qq).setOnClickListener(v ->
                mPresenter.openWithParams("qq", tvQq.getText().toString(), PageRoutes.LS_UPDATE_USER_INFO));
        mPresenter.loadUserInfo();
    }

    @Override
    public void setUserInfo(StoreDetailNewResult result) {
        // A null field in the result leaves the matching row empty, because setText(null) shows no
        // text.
        showAvatar(result.getHeadPicUrl());
        tvName.setText(result.getName());
        tvPhone.setText(result.getMobile());
        tvCompany.setText(result.getCompanyName());
        tvDeptName.setText(result.getBelongingDeptName());
        tvQq.setText(result.getQq());
    }

    @Override
    public void onAvatarUploaded(String headPicUrl) {
        showAvatar(headPicUrl);
    }

    @Override
    public void navigateTo(Bundle args, String url) {
        // Starts the route for a result under REQUEST_UPDATE, so the edited value comes back
        // through onActivityResult.
        Router.getInstance().build(url).with(args).navigation(this, REQUEST_UPDATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data updates the row, so a cancelled edit keeps the old
        // text. The returned value is shown as is, without reloading the detail.
        if (requestCode == REQUEST_UPDATE && resultCode == RESULT_OK && data != null) {
            tvQq.setText(data.getStringExtra("upval"));
        } else if (requestCode == REQUEST_AVATAR) {
            Photo photo = AlbumHelper.getFirstSelectedPhoto(data);
            if (photo != null) {
                // the picked picture saved again as a JPEG; the presenter tells when that failed
                String path = MediaFileUtils.createFilePath(this, null, ".jpg");
                ImageFileUtils.saveBitmap(ImageFileUtils.decodeBitmapFromUri(this, photo.getMediaUriOfPath()), path);
                File file = new File(path);
                // A path with no file behind it is sent as null rather than as a File that does
                // not exist.
                mPresenter.uploadAvatar(file.exists() ? file : null);
            }
        }
    }

    private void showAvatar(String url) {
        // With no error or fallback drawable set, the placeholder shows both while loading and
        // when url is null.
        Glide.with(this).load(url).placeholder(R.drawable.icon_user_avatar).into(ivAvatar);
    }
}
