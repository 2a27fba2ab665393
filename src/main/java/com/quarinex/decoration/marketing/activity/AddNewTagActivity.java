/*
 * The screen builds the request from its two fields. The commit button checks the trimmed name
 * locally, and then mPresenter.commit() reads the form back through getNewTag.
 */
package com.quarinex.decoration.marketing.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.model.AddNewTag;
import com.quarinex.decoration.marketing.presenter.AddNewTagContract;
import com.quarinex.decoration.marketing.presenter.AddNewTagPresenter;

import annotations.Route;

/**
 * Adds a service tag (route "add_new_tag"): name and description are sent to the backend; on
 * success the presenter posts the new tag and closes the screen. The tag type comes from the
 * extra "tag_type".
 */
@Route(path = "add_new_tag")
public class AddNewTagActivity extends BSBaseActivity<AddNewTagContract.View, AddNewTagPresenter> implements AddNewTagContract.View {

    private EditText nameEdit;
    private EditText descEdit;

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_add_new_tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBarLayout titleBar = findViewById(R.id.title_bar);
        // The title bar is set up in code, with its fixed heading text.
        TitleBarUtils.initTitleBar(titleBar, this, "新增标签", null, true);
        nameEdit = findViewById(R.id.et_tag_name);
        descEdit = findViewById(R.id.et_tag_desc);
        TextView commit = findViewById(R.id.commit);
        commit.setOnClickListener(v -> {
            // Only the name is required, and a name made only of spaces counts as empty; the
            // description may be empty.
            if (TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
                showToast("请输入标签名称");
                return;
            }
            // The presenter reads the form through getNewTag, so both fields are bound before any
            // click can reach here.
            mPresenter.commit();
        });
    }

    @Override
    public AddNewTag getNewTag() {
        // Each call builds a new object from the fields as they are at that moment.
        AddNewTag tag = new AddNewTag();
        tag.setTag_name(nameEdit.getText().toString().trim());
        tag.setTag_desc(descEdit.getText().toString().trim());
        // tag_type is 0 when the launcher sets no such extra.
        tag.setTag_type(getIntent().getIntExtra("tag_type", 0));
        return tag;
    }

    @Override
    public AddNewTagPresenter createPresenter() {
        return new AddNewTagPresenter();
    }
}
