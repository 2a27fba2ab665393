/*
 * Shows one editable user info value, taken from the intent's upval extra, and saves it through
 * the presenter under the key from upkey when the title bar action is tapped. The presenter
 * reports success by calling onUserInfoUpdated. That method hands the key and the edited text back
 * to the caller as an OK result and closes the page.
 */
package com.quarinex.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.view.titlebar.TitleBarAction;
import com.quarinex.mine.R;
import com.quarinex.mine.presenter.LSUpdateUserInfoContract;
import com.quarinex.mine.presenter.LSUpdateUserInfoPresenter;

import annotations.Route;

/**
 * Edits the user info field named by the "upkey" extra, starting from "upval"; the title bar's action saves it,
 * and once saved the page closes with the new value (extras upkey/upval) as its result.
 */
@Route(path = "lsupdateuserinfo")
public class LSUpdateUserInfoActivity extends BSBaseActivity<LSUpdateUserInfoContract.View, LSUpdateUserInfoPresenter>
        implements LSUpdateUserInfoContract.View {

    private EditText etContent;
    private String upkey;

    @Override
    public LSUpdateUserInfoPresenter createPresenter() {
        return new LSUpdateUserInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_updateuserinfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing upkey extra leaves upkey null, and that null is sent to the presenter and
        // returned in the result unchanged.
        upkey = getIntent().getStringExtra("upkey");
        etContent = findViewById(R.id.et_content);
        etContent.setText(getIntent().getStringExtra("upval"));
        TitleBarUtils.applyTitleBarWithAction(findViewById(R.id.title_bar), this, "修改个人信息", new TitleBarAction("保存") {
            @Override
            public void performAction(View view) {
                // The text is read when the action is tapped, so the value sent is whatever the
                // field holds at that moment.
                mPresenter.updateUserInfo(etContent.getText().toString(), upkey);
            }
        });
    }

    @Override
    public void onUserInfoUpdated() {
        // upval is read from the field again here, so an edit made between the save tap and this
        // callback ends up in the result although it was not the value sent.
        setResult(RESULT_OK, new Intent().putExtra("upkey", upkey).putExtra("upval", etContent.getText().toString()));
        finish();
    }
}
