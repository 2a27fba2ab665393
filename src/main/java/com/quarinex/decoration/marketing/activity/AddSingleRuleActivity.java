package com.quarinex.decoration.marketing.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.marketing.model.AddRuleInfo;
import com.quarinex.monitor.Monitor;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import annotations.Route;

/**
 * Adds or edits one sign-up field of a vote (route "addsinglerule", opened by AddRuleActivity for
 * result 100). It receives the rule screen's fields under "list" and, when editing, the field under
 * "info" and its index under "pos". It returns the field under "info" and the same "pos" (-1 for a
 * new field) with result code -1.
 */
@Route(path = "addsinglerule")
public class AddSingleRuleActivity extends BSBaseActivity {

    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.name)
    public EditText edName;
    @BindView(R2.id.type_text)
    public TextView tvTypeText;
    @BindView(R2.id.type_phone)
    public TextView tvTypePhone;
    @BindView(R2.id.type_date)
    public TextView tvTypeDate;
    @BindView(R2.id.required)
    public ImageView ivRequired;
    @BindView(R2.id.commit)
    public TextView tvCommit;

    private AddRuleInfo.SingleRuleInfo fieldInfo;
    /** The field's name on entry, so an edited field may keep its own name. */
    private String originalName;
    private int pos = -1;
    private ArrayList<AddRuleInfo.SingleRuleInfo> fields;

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_add_single_rule;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fieldInfo = (AddRuleInfo.SingleRuleInfo) getIntent().getSerializableExtra("info");
        fields = (ArrayList<AddRuleInfo.SingleRuleInfo>) getIntent().getSerializableExtra("list");
        pos = getIntent().getIntExtra("pos", -1);
        if (fieldInfo == null) {
            // A new custom field: a plain text field, selected so it is sent with the rule, as
            // AddRuleActivity.mergeFillInfo does for saved custom fields.
            fieldInfo = new AddRuleInfo.SingleRuleInfo();
            fieldInfo.setField_type(1);
            fieldInfo.setSelect(true);
            pos = -1;
        }
        originalName = fieldInfo.getName();
        StatusBarUtils.setStatusBar(this, titleBarLayout, R.color.white, 255, true);
        TitleBarUtils.initTitleBar(titleBarLayout, this, pos == -1 ? "添加报名字段" : "编辑报名字段", null, true);
        titleBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        String referrer = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.AddSingleRuleActivity",
                "com.quarinex.decoration.marketing.activity.AddSingleRuleActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referrer);
    }

    @Override
    public ExBasePresenter createPresenter() {
        return null;
    }

    private void initView() {
        edName.setText(fieldInfo.getName());
        // field_type values as the default fields of AddRuleActivity use them: 1 text (姓名),
        // 3 phone number (手机号码), 4 date (宝宝生日).
        bindType(tvTypeText, 1);
        bindType(tvTypePhone, 3);
        bindType(tvTypeDate, 4);
        showType();

        // required: 1 must be filled in, 2 may be left empty (the 1/2 flags of the rule screen).
        showRequired();
        RxView.clicks(ivRequired).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                fieldInfo.setRequired(fieldInfo.getRequired() == 1 ? 2 : 1);
                showRequired();
            }
        });

        RxView.clicks(tvCommit).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (validateField()) {
                    Intent intent = new Intent();
                    intent.putExtra("info", fieldInfo);
                    intent.putExtra("pos", pos);
                    setResult(-1, intent);
                    finishActivity();
                }
            }
        });
    }

    private void bindType(TextView view, final int type) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fieldInfo.setField_type(type);
                showType();
            }
        });
    }

    private void showType() {
        showChoice(tvTypeText, fieldInfo.getField_type() == 1);
        showChoice(tvTypePhone, fieldInfo.getField_type() == 3);
        showChoice(tvTypeDate, fieldInfo.getField_type() == 4);
    }

    private void showChoice(TextView view, boolean chosen) {
        view.setBackgroundResource(chosen ? R.drawable.decoration_yingxiao_option_choice_bg : R.drawable.decoration_yingxiao_option_unchoice_bg);
        view.setTextColor(Color.parseColor(chosen ? "#FF5747" : "#121212"));
    }

    private void showRequired() {
        ivRequired.setImageResource(fieldInfo.getRequired() == 1 ? R.drawable.decoration_icon_check : R.drawable.decoration_icon_uncheck);
    }

    /**
     * The name must not be empty, and no other field of the rule may have it (the rule screen
     * tells defaults from custom fields by name).
     */
    private boolean validateField() {
        String name = edName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入字段名称");
            return false;
        }
        if (fields != null && !TextUtils.equals(name, originalName)) {
            for (AddRuleInfo.SingleRuleInfo info : fields) {
                if (TextUtils.equals(name, info.getName())) {
                    showToast("该字段已存在");
                    return false;
                }
            }
        }
        fieldInfo.setName(name);
        return true;
    }
}
