/*
 * Shows one text field for editing a title and delegates the logic to the presenter. The launch
 * extras are handed over in onCreate, clear and save taps are forwarded to it, and getTitleName
 * returns the current text. Leaving by the back key or by the title bar's navigation icon first
 * asks the presenter whether there are unsaved edits, and if so shows its exit confirmation
 * instead of closing.
 */
package com.quarinex.decoration.editer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.presenter.DecorationTitleEditContract;
import com.quarinex.decoration.editer.presenter.DecorationTitleEditPresenter;
import com.quarinex.monitor.Monitor;

import annotations.Route;

/**
 * 标题编辑界面
 */
@Route(
        path = "instoretitle"
)
public class DecorationTitleEditActivity extends BSBaseActivity<DecorationTitleEditContract.View, DecorationTitleEditPresenter>
        implements DecorationTitleEditContract.View {

    @BindView(4458)
    public EditText etText;
    @BindView(5553)
    public TitleBarLayout titleBar;

    @Override
    public DecorationTitleEditPresenter createPresenter() {
        return new DecorationTitleEditPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_title_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras can be null for a launch without extras, and it is passed on unchanged.
        mPresenter.setBundle(getIntent().getExtras());
    }

    @Override
    public void onBackPressed() {
        // Skipping super here is what keeps the activity from finishing while the confirmation is
        // shown.
        if (mPresenter.hasModifyUnSave()) {
            mPresenter.showExitConfirm();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({4645, 5773})
    public void onViewClicked(View view) {
        // One handler serves both bound views and tells them apart by id; any other id does
        // nothing.
        int i = view.getId();
        if (i == R.id.iv_clear) {
            mPresenter.clearEditText();
        } else if (i == R.id.tv_save) {
            mPresenter.save();
        }
    }

    @Override
    public String getTitleName() {
        return etText.getText().toString();
    }

    @Override
    public void setEditTextContent(String text) {
        etText.setText(text);
        // Moves the cursor after the last character, for example selection 5 for "Hello"; this is
        // skipped for null or empty text.
        if (!TextUtils.isEmpty(text)) {
            etText.setSelection(text.length());
        }
    }

    @Override
    public void setTitle(String barText) {
        StatusBarUtils.setStatusBarBackground(this, titleBar, R.drawable.decoration_icon_status_bg, 0xFF, true);
        TitleBarUtils.setupTitleBar(titleBar, this, "到店页-标题栏", null, true);
        // Routing the icon through onBackPressed gives it the same unsaved-change check as the
        // back key.
        titleBar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        // Reports entry to onResume with this class name and the refer URL from the intent, or
        // null when that extra is absent.
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.editer.activity.DecorationTitleEditActivity", "com.quarinex.decoration.editer.activity.DecorationTitleEditActivity", "onResume", false, new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
