/*
 * Lets the user pick one store from a list passed in the launching Intent under "list", and hands
 * the chosen store back to the caller. onCreate sets up the title bar, registers with the event
 * bus and shows every store through a RecyclerView adapter that reads the activity's
 * filteredStores list. The search button, clearing the search box and a scan event each rebuild
 * that list through filterStores. Tapping a row returns the store both as the activity result and
 * through the StorePicker callback when one is set, then closes the screen.
 */
package com.quarinex.pos.ui.possetting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.model.StoreInfo;

import java.util.ArrayList;

import annotations.Route;
import storechoice.StorePicker;

@Route(path = "choicestore")
public class PosChoiceStoreActivity extends BSBaseActivity {


    @BindView(5064)
    public TitleBarLayout titleBarLayout;
    @BindView(4865)
    public TextView tvSearch;
    @BindView(4871)
    public EditText edSearch;
    @BindView(4763)
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    private StoreAdapter adapter;
    /**
     * Source list for filtering, replaced in onCreate by the list from the Intent; filterStores
     * only reads it.
     */
    private ArrayList<StoreInfo> allStores = new ArrayList<>();
    /**
     * Backing list of the adapter; filterStores clears and refills this same object instead of
     * replacing it, so the adapter, which reads the field directly, sees the new content.
     */
    private ArrayList<StoreInfo> filteredStores = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_choice_store;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.applyStatusBar(this, titleBarLayout, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.applyTitleBarBack(titleBarLayout, this, "选择门店");

        EventBusHelper.register(this);

        // The extra must be an ArrayList, or this cast fails.
        allStores = (ArrayList<StoreInfo>) getIntent().getSerializableExtra("list");
        adapter = new StoreAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // First display shows every store; this has to come after setAdapter because filterStores
        // ends by calling notifyDataSetChanged on the adapter.
        filterStores("");

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Filtering by typed text happens only on this tap, with the text as typed; typing
                // alone does not filter.
                filterStores(edSearch.getText().toString());
            }
        });

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable seditable) {
                // Only an empty or whitespace-only box triggers a refilter here, which brings back
                // the full list; other edits wait for the search tap.
                if (TextUtils.isEmpty(seditable.toString().trim())) {
                    filterStores("");
                }
            }
        });

    }

    /**
     * A blank key (empty or only spaces) copies every store; otherwise a store is kept when its
     * dept code or dept name contains the key as a case-sensitive substring. The key is not
     * trimmed in that branch, so a leading space must match too. For example key "12" keeps code
     * "S012" and name "Store 12" but drops code "S021".
     */
    private void filterStores(String key) {
        filteredStores.clear();
        if (TextUtils.isEmpty(key.trim())) {
            filteredStores.addAll(allStores);
        } else {
            for (StoreInfo store : allStores) {
                if (store.getDeptCode().contains(key) || store.getDeptName().contains(key)) {
                    filteredStores.add(store);
                }
            }
        }
        // A full refresh, since the result can be any subset of the stores.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the event bus registration made in onCreate.
        EventBusHelper.unregister(this);
        StorePicker.INSTANCE.release();
    }

    @Override
    public ExBasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    public class StoreViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public View divider;

        public StoreViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            divider = itemView.findViewById(R.id.line);
        }

    }

    /**
     * Inner class, so it reads the activity's filteredStores directly instead of holding its own
     * copy.
     */
    public class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public StoreAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return filteredStores.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only StoreViewHolder instances.
            StoreViewHolder vh = (StoreViewHolder) holder;
            final StoreInfo store = filteredStores.get(position);

            vh.nameText.setText(store.getDeptName());
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent data = new Intent();
                    // The store goes back two ways: as the "store" extra of a RESULT_OK result for
                    // a caller waiting on a result, and through the StorePicker callback when that
                    // is not null.
                    data.putExtra("store", store);
                    setResult(RESULT_OK, data);
                    if (StorePicker.INSTANCE.getCallback() != null) {
                        StorePicker.INSTANCE.getCallback().invoke(store);
                    }
                    finishActivity();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StoreViewHolder(inflater.inflate(R.layout.pos_choice_store_item, parent, false));
        }

    }

    /**
     * Receives scan events through the registration made in onCreate; only events whose H5
     * callback is "result" and that carry a non-null scan result are used. The scanned text
     * replaces the search box and is filtered at once, so a scan acts like typing followed by a
     * search tap.
     */
    public void onEventMainThread(LSScanToH5Event event) {
        if (TextUtils.equals("result", event.getH5CallBack())) {
            if (event.getScanResult() == null) {
                return;
            }
            edSearch.setText(event.getScanResult());
            filterStores(edSearch.getText().toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // report the page entry to the monitor together with the referring url
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.ui.possetting.activity.PosChoiceStoreActivity", "com.quarinex.pos.ui.possetting.activity.PosChoiceStoreActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

}
