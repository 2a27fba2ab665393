/*
 * Screen listing RechargeableListBean records in a refreshable recycler list. Two search fields
 * and a search button send their text to the presenter's setQuery. Tapping an item reaches
 * onItemChanged through the adapter, which opens the "rechargeDetail" route for a result with
 * request code 1 and passes the item and its position. When that screen returns RESULT_OK,
 * onActivityResult reads the item and position back and asks the presenter to update that row. The
 * title bar carries an image action that launches ActionGuard with "3".
 */
package com.quarinex.pos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.view.titlebar.ImageTitleAction;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.adapter.PosRechargeAdapter;
import com.quarinex.pos.model.PosRechargeModel;
import com.quarinex.pos.presenter.PosRechargeContract;
import com.quarinex.pos.presenter.PosRechargePresenter;
import com.quarinex.pos.view.PosWriteHeadView;
import com.quarinex.router.Router;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import guard.ActionGuard;
import util.DensityUtil;
import annotations.Route;

@Route(path = "recharge")
public class PosRechargeActivity extends BaseRecyclerRefreshActivity<PosRechargeContract.View, PosRechargePresenter, PosRechargeModel.RechargeableListBean>
        implements PosRechargeContract.View, PosRechargeContract.RechargeItemListener {

    /**
     * These fields are public so the binding class can assign them. All four must exist in the
     * layout, or binding throws.
     */
    @BindView(R.id.v_member)
    public PosWriteHeadView vMember;

    @BindView(R.id.search_edit_1)
    public EditText search_edit_1;

    @BindView(R.id.search_edit_2)
    public EditText search_edit_2;

    @BindView(R.id.search_1)
    public TextView search_1;

    @Override
    public PosRechargePresenter createPresenter() {
        return new PosRechargePresenter();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        // The activity is passed as the RechargeItemListener, so item events arrive in
        // onItemChanged.
        return new PosRechargeAdapter(mContext, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_write_off;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 0 is RESULT_CANCELED. A cancelled result returns before super.onActivityResult and is
        // never forwarded.
        if (resultCode == 0) return;
        // Request code 1 matches the navigation call in onItemChanged. Other request codes skip
        // the update but still reach super.
        if (resultCode ==  RESULT_OK && requestCode == 1) {
            PosRechargeModel.RechargeableListBean model = (PosRechargeModel.RechargeableListBean) data.getSerializableExtra("userList");
            // If "position" is missing, the default 0 makes the presenter update the first row.
            int position = data.getIntExtra("position", 0);
            getPresenter().updateItem(model, position);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBarUtils.applyTitleBarWithAction(getTitleBarLayout(), this, "充值记录", new ImageTitleAction(R.drawable.ls_sz) {
            @Override
            public ViewGroup.LayoutParams getLayoutParams() {
                // The action is 50 dp wide, converted to pixels, so a density of 2.0 gives 100 px.
                // A height of -1 is ViewGroup.LayoutParams.MATCH_PARENT.
                return new ViewGroup.LayoutParams(DensityUtil.dp2px((float) 50.0d), -1);
            }

            @Override
            public void performAction(View view) {
                ActionGuard.Companion.withCallback(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                }).launch(PosRechargeActivity.this, "3");
            }
        });
        vMember.setDate(null);

        search_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read at click time. Empty fields are sent as empty strings
                // rather than null.
                getPresenter().setQuery(search_edit_1.getText().toString(), search_edit_2.getText().toString());
            }
        });
    }

    @Override
    public void onItemChanged(PosRechargeModel.RechargeableListBean model, int position) {
        Bundle bundle = new Bundle();
        // The "userList" and "position" keys match the ones read back in onActivityResult, so the
        // returned item goes to the same row.
        bundle.putSerializable("userList", model);
        bundle.putInt("position", position);
        Router.getInstance().build("rechargeDetail").with(bundle).navigation(PosRechargeActivity.this, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        String key_refer_url = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosRechargeActivity", "com.quarinex.pos.activity.PosRechargeActivity", "onResume", false, new Object[0], null, Void.TYPE, 0, null, null, "", null, null, null, key_refer_url);
    }
}
