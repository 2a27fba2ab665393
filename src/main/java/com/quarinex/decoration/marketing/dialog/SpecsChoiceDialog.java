/*
 * Shows a full-width bottom dialog listing the specifications of one product, so the user can pick
 * which ones take part in the current activity. setList keeps the same SpecsProductInfo objects
 * the caller passed, so each row tap flips the caller's own select flag and then rebinds all rows.
 * Commit counts the selected entries and, only when there are at least two, posts the full list in
 * a SpecsProductListHolder over the event bus and dismisses; otherwise it shows a short toast and
 * stays open. Cancel dismisses without posting, but any flags toggled before that stay changed on
 * the shared objects.
 */
package com.quarinex.decoration.marketing.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.model.SpecsProductInfo;

import decoration.model.SpecsProductListHolder;

import java.util.ArrayList;

public class SpecsChoiceDialog extends KidDialogFragment {

    private TextView titleView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private TextView cancelView;
    private TextView commitView;

    private SpecsAdapter adapter;

    /**
     * Shared with the caller's entries rather than copied; the title, the adapter and the commit
     * check all read it.
     */
    private ArrayList<SpecsProductInfo> specsList = new ArrayList<>();

    public static SpecsChoiceDialog newInstance(ArrayList<SpecsProductInfo> products) {
        SpecsChoiceDialog fragment = new SpecsChoiceDialog();
        fragment.setList(products);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.decoration_choice_specs_dialog, container, false);
        // 底部对话框 重新设置宽度 不然默认是跟随内容 就会导致两侧留白
        Resources r = getResources();
        int screenWid = r.getDisplayMetrics().widthPixels;
        v.setMinimumWidth(screenWid);
        // 底部对话框 一定要注意 设置dialog的gravity属性
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        titleView = v.findViewById(R.id.title);
        // The count is taken once, when the view is built, so calling setList afterwards does not
        // update the title.
        titleView.setText("该商品有" + specsList.size() + "个规格,请选择参加当前活动的商品规格");
        recyclerView = v.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter reads specsList directly, so the list must be filled before this point,
        // which newInstance does.
        adapter = new SpecsAdapter(getContext());
        recyclerView.setAdapter(adapter);
        cancelView = v.findViewById(R.id.cancel);
        commitView = v.findViewById(R.id.commit);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the selected entries: with three specs and one selected, count is 1 and
                // the toast is shown; with two selected, count is 2 and the list is posted.
                int count = 0;
                for (SpecsProductInfo info : specsList) {
                    if (info.isSelect()) {
                        count++;
                    }
                }
                if (count > 1) {
                    SpecsProductListHolder h = new SpecsProductListHolder();
                    // Passes the whole list, unselected entries included, each carrying its own
                    // select flag.
                    h.setList(specsList);
                    EventBusHelper.post(h);
                    dismissAllowingStateLoss();
                } else {
                    Toast.makeText(getContext(), "至少选中2个商品", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A null argument is ignored and keeps the current list; otherwise the old entries are
     * replaced by references to the given ones.
     */
    public void setList(ArrayList<SpecsProductInfo> products) {
        if (products != null) {
            specsList.clear();
            specsList.addAll(products);
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<SpecsProductInfo> getList() {
        return specsList;
    }


    public class SpecsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public SpecsAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            if (specsList == null) {
                return 0;
            }
            return specsList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SpecsViewHolder viewHolder = (SpecsViewHolder) holder;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.layout.getLayoutParams();
            // Forces each row to the full screen width.
            params.width = DensityUtil.getScreenWidth(getContext());
            final SpecsProductInfo specsInfo = specsList.get(position);
            viewHolder.nameView.setText(specsInfo.getSkuName());
            viewHolder.descView.setText(specsInfo.getAttrName2());
            if (specsInfo.isSelect()) {
                viewHolder.selectIcon.setImageResource(R.drawable.decoration_yingxiao_icon_btn_select_on);
            } else {
                viewHolder.selectIcon.setImageResource(R.drawable.decoration_yingxiao_icon_btn_select_off);
            }
            // The toggle writes straight into the shared entry; notifyDataSetChanged then rebinds
            // every row so the icon matches the new flag.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    specsInfo.setSelect(!specsInfo.isSelect());
                    adapter.notifyDataSetChanged();
                }
            });

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SpecsViewHolder(inflater.inflate(R.layout.decoration_specs_choice_item, parent, false));
        }
    }

    public class SpecsViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public ImageView selectIcon;
        public TextView nameView;
        public TextView descView;

        public SpecsViewHolder(View v) {
            super(v);
            layout = v.findViewById(R.id.layout);
            selectIcon = v.findViewById(R.id.select);
            nameView = v.findViewById(R.id.name);
            descView = v.findViewById(R.id.desc);
        }
    }

}
