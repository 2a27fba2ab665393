/*
 * Screen, routed as "selectplatform", that lets the user pick one Platform from the list passed in
 * the "platformList" intent extra. It shows the list size in a tip and lists the company names in
 * a RecyclerView. The inner adapter and the activity share selectedPlatform: binding row 0
 * preselects it and a row click replaces it. Confirming returns the chosen platform number with
 * RESULT_OK and finishes.
 */
package com.quarinex.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.function.model.LSLoginInfoModel.Platform;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.login.R;
import com.quarinex.login.R2;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;
import java.util.List;

import annotations.Route;

@Route(path = "selectplatform")
public class SelectPlatformNumActivity extends BSBaseActivity {

    @BindView(R2.id.tv_tips)
    public TextView tvTips;
    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBar;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Compared by reference. It stays null until row 0 is bound or a row is clicked.
     */
    public Platform selectedPlatform;

    @Override
    public ExBasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_platform;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarBackground(this, titleBar, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.initTitleBar(titleBar, this, "选择租户", null, true);

        // A missing extra becomes an empty list. The tip then shows 0, no rows are bound, and
        // selectedPlatform stays null.
        ArrayList<Platform> platforms = getIntent().getParcelableArrayListExtra("platformList");
        if (platforms == null) {
            platforms = new ArrayList<>();
        }
        // Fills the format string with the count as text, so a list of three platforms inserts
        // "3".
        tvTips.setText(String.format(getResources().getString(R.string.login_string_select_platform), String.valueOf(platforms.size())));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter keeps the same list reference that was read from the intent.
        PlatformAdapter platformAdapter = new PlatformAdapter(R.layout.item_select_platform_layout, platforms);
        recyclerView.setAdapter(platformAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.login.activity.SelectPlatformNumActivity", "com.quarinex.login.activity.SelectPlatformNumActivity", "onResume", false, new Object[]{}, null, Void.TYPE, 0, null, null, "", null, null, null, referUrl);
    }

    /**
     * Non-static so that it can read and write the activity's selectedPlatform.
     */
    public class PlatformAdapter extends RecyclerView.Adapter {

        public int itemLayoutId;
        public List<Platform> platforms;

        public PlatformAdapter(int itemLayoutId, List<Platform> list) {
            this.itemLayoutId = itemLayoutId;
            this.platforms = list;
        }

        @Override
        public int getItemCount() {
            return platforms == null ? 0 : platforms.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            final Platform platform = platforms.get(i);
            // The first item is preselected when nothing has been chosen yet
            if (selectedPlatform == null && i == 0) {
                selectedPlatform = platform;
            }

            // This cast holds because onCreateViewHolder only ever creates PlatformViewHolder.
            PlatformViewHolder _holder = (PlatformViewHolder) holder;
            _holder.nameView.setText(platform.getCompanyName());

            // Reference equality means only the row holding the selected instance gets the
            // selected icon.
            if (selectedPlatform == platform) {
                _holder.checkIcon.setImageResource(R.drawable.login_platform_selected);
            } else {
                _holder.checkIcon.setImageResource(R.drawable.login_platform_normal);
            }

            // Rebinding replaces the listener, and each listener captures its own row's platform.
            // For example, clicking row 2 sets selectedPlatform to platforms.get(2), then
            // notifyDataSetChanged rebinds every row so row 0 switches to the normal icon.
            _holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectPlatformNumActivity.this.selectedPlatform = platform;
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates with the parent for layout params but without attaching, since the
            // RecyclerView adds the item view itself.
            return new PlatformViewHolder(LayoutInflater.from(getHostActivity(SelectPlatformNumActivity.this)).inflate(itemLayoutId, viewGroup, false));
        }

        public class PlatformViewHolder extends RecyclerView.ViewHolder {

            public TextView nameView;
            public ImageView checkIcon;

            public PlatformViewHolder(View itemView) {
                super(itemView);
                // The lookups happen once per holder, and the results are reused on every bind.
                nameView = (TextView) itemView.findViewById(R.id.tv_platform_name);
                checkIcon = (ImageView) itemView.findViewById(R.id.img_item_select);
            }
        }
    }

    @OnClick(R2.id.tv_confirm_login)
    public void onViewClicked() {
        // With no selection the click does nothing: no result is set and the screen stays open.
        if (selectedPlatform == null) {
            return;
        }
        Intent intent = new Intent();
        // The caller reads the chosen number from the "platformNum" extra of the result intent.
        intent.putExtra("platformNum", selectedPlatform.getPlatformNum());
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * Supplies mContext as the context used to inflate item views.
     */
    public static Activity getHostActivity(SelectPlatformNumActivity activity) {
        return activity.mContext;
    }
}
