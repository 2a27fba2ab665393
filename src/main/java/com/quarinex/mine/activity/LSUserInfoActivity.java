package com.quarinex.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;

/**
 * The logged-in user's details (name, account, phone, company); a tap on the page opens the edit page.
 */
public class LSUserInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        LSLoginInfoModel model = LoginSessionCache.getInstance().getLsLoginInfoModel();
        if (model != null) {
            addRow(root, "姓名", model.getName());
            addRow(root, "账号", model.getCode());
            addRow(root, "手机号", model.getMobile());
            addRow(root, "公司", model.getCompanyName());
        }
        // the introduction page reads its "userInfo" extra
        root.setOnClickListener(v -> startActivity(new Intent(this, LSUpdateUserInfoActivity.class).putExtra("userInfo", new com.quarinex.mine.model.LSUserInfoModel())));
        setContentView(root);
    }

    private void addRow(LinearLayout root, String label, String value) {
        TextView row = new TextView(this);
        row.setTextColor(Color.parseColor("#14181C"));
        row.setTextSize(15);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        row.setPadding(0, pad, 0, pad);
        row.setText(label + "：" + (value == null ? "" : value));
        root.addView(row);
    }
}
