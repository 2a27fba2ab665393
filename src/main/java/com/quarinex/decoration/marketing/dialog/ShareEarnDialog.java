/*
 * Shows a full-width bottom sheet of entries, each with a name and a description, and draws the
 * entry marked selected in highlight colours. A tap reports the entry to an optional listener,
 * moves the selected flag onto it across the whole list, and dismisses the sheet; the close button
 * just dismisses. The list is copied, but the entry objects are shared, so the flags set here stay
 * visible to the caller and to any sheet later built from the same entries.
 */
package com.quarinex.decoration.marketing.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.model.BaseMenuInfo;

import java.util.ArrayList;

/**
 * <p>============营销分享菜单==========</p>
 */
public class ShareEarnDialog extends KidDialogFragment {

    private ImageView closeView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private EarnAdapter menuAdapter;
    /**
     * Owned list that setItems refills in place; the adapter reads it directly.
     */
    private ArrayList<BaseMenuInfo> items = new ArrayList<>();
    private OnItemSelectListener listener;

    public interface OnItemSelectListener {
        void onItemSelected(BaseMenuInfo item);
    }

    public static ShareEarnDialog newInstance(ArrayList<BaseMenuInfo> items, OnItemSelectListener listener) {
        ShareEarnDialog dialog = new ShareEarnDialog();
        dialog.setItems(items, listener);
        return dialog;
    }


    /**
     * addAll copies references only, so the BaseMenuInfo objects and their selected flags are
     * shared with the caller's list. Before onCreateView the adapter is null and no refresh is
     * needed.
     */
    public void setItems(ArrayList<BaseMenuInfo> items, OnItemSelectListener listener) {
        this.items.clear();
        this.items.addAll(items);
        this.listener = listener;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(KidDialogFragment.STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.decoration_base_menu_dialog, container, false);

        closeView = view.findViewById(R.id.close);
        // Closes without notifying the listener or changing any selected flag.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        recyclerView = view.findViewById(R.id.recycler_view);
        // The sheet spans the full screen width and sits at the bottom edge of the window.
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        menuAdapter = new EarnAdapter(getContext());
        recyclerView.setAdapter(menuAdapter);

        return view;
    }

    public class EarnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater inflater;

        public EarnAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new EarnViewHolder(inflater.inflate(R.layout.decoration_share_earn_dialog_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EarnViewHolder vh = (EarnViewHolder) holder;
            final BaseMenuInfo item = items.get(position);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) vh.layout.getLayoutParams();
            // Stretches every bound row to the screen width by editing its existing layout params.
            lp.width = DensityUtil.getScreenWidth(getContext());
            vh.nameView.setText(items.get(position).getName());
            vh.descView.setText(items.get(position).getDesc());
            // The listener runs first, while the flags still mark the previous choice. Then every
            // entry is cleared and only the tapped one is set, so exactly one entry ends up
            // selected, and the sheet is dismissed even without a listener.
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelected(item);
                    }

                    for (BaseMenuInfo baseMenuInfo : items) {
                        baseMenuInfo.setSelect(false);

                    }
                    item.setSelect(true);

                    dismissAllowingStateLoss();
                }
            });

            // Colours and background are set in both branches on every bind, so a recycled row
            // never keeps another entry's highlight.
            if (item.isSelect()) {
                vh.nameView.setTextColor(Color.parseColor("#FF5747"));
                vh.descView.setTextColor(Color.parseColor("#FF5747"));
                vh.bgLayout.setBackgroundResource(R.drawable.decoration_fff3f2_bg);
            } else {
                vh.nameView.setTextColor(Color.parseColor("#121212"));
                vh.descView.setTextColor(Color.parseColor("#999999"));
                vh.bgLayout.setBackgroundResource(R.drawable.decoration_f4_bg);

            }
        }
    }

    public class EarnViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public LinearLayout bgLayout;
        public TextView nameView;
        public TextView descView;

        public EarnViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            bgLayout = itemView.findViewById(R.id.bg_layout);
            nameView = itemView.findViewById(R.id.name);
            descView = itemView.findViewById(R.id.desc);
        }
    }
}
