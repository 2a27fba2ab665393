/*
 * Shows a list of BaseMenuInfo entries as a full-width bottom sheet and reports which entry is
 * tapped. newInstance copies the entries into the dialog's own list and stores the listener.
 * onCreateView then attaches a MenuAdapter that reads that same list. A tap calls the listener,
 * marks the entry selected and closes the dialog. Rows whose entry has isSelect true show the
 * choose icon. updateData works before or after the view exists, because it only refreshes the
 * adapter once one has been attached.
 */
package com.quarinex.decoration.marketing.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * 通用列表弹窗
 */
public class BaseMenuDialog extends KidDialogFragment {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private MenuAdapter adapter;

    /**
     * The dialog owns this list, and the adapter reads it directly. updateData refills it in
     * place, so the adapter's view of it never goes stale.
     */
    private ArrayList<BaseMenuInfo> items = new ArrayList<>();

    private ItemSelectListener listener;

    /**
     * The list is cleared and refilled rather than replaced. list must be non-null, because addAll
     * of null throws. The entry objects themselves are shared with the caller, so the setSelect
     * call made on a tap also changes the caller's objects.
     */
    public void updateData(ArrayList<BaseMenuInfo> list, ItemSelectListener listener) {
        items.clear();
        items.addAll(list);
        this.listener = listener;
        // adapter stays null until onCreateView runs, for example when this is called from
        // newInstance. A new adapter reads items on its first layout anyway.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static BaseMenuDialog newInstance(ArrayList<BaseMenuInfo> lists, ItemSelectListener l) {
        BaseMenuDialog dialog = new BaseMenuDialog();
        dialog.updateData(lists, l);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.decoration_base_menu_dialog, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);

        // The minimum width equals the screen width in pixels, so the sheet spans the screen.
        // BOTTOM gravity keeps it at the lower edge.
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MenuAdapter(getContext());
        recyclerView.setAdapter(adapter);
        return view;
    }

    public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public MenuAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            if (items == null) return 0;

            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            MenuViewHolder vh = (MenuViewHolder) holder;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) vh.layout.getLayoutParams();
            // Every row is forced to the screen width given by DensityUtil, which overrides the
            // width set in the item layout.
            layoutParams.width = DensityUtil.getScreenWidth(getContext());
            vh.nameText.setText(items.get(position).getName());
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelected(items.get(position));
                    }
                    // The tapped entry is marked selected after the listener has run. Other
                    // entries keep their own flags. The icon reflects this only the next time a
                    // row is bound.
                    items.get(position).setSelect(true);
                    dismissAllowingStateLoss();
                }
            });

            // INVISIBLE hides the icon but keeps its space in the row layout, unlike GONE.
            int visibility = items.get(position).isSelect() ? View.VISIBLE : View.INVISIBLE;
            vh.chooseIcon.setVisibility(visibility);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MenuViewHolder vh = new MenuViewHolder(inflater.inflate(R.layout.decoration_base_menu_dialog_item, parent, false));
            return vh;
        }
    }

    /**
     * Looks up the row's views once when a row is inflated, so binding does not search the view
     * tree again.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public TextView nameText;
        public ImageView chooseIcon;

        public MenuViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            nameText = itemView.findViewById(R.id.name);
            chooseIcon = itemView.findViewById(R.id.iv_choose);

        }
    }

    /**
     * Receives the tapped BaseMenuInfo before the dialog is dismissed.
     */
    public interface ItemSelectListener {
        void onItemSelected(BaseMenuInfo item);
    }
}
