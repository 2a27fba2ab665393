/*
 * Shows a bottom list of ChoosableItem menu entries, runs the tapped entry's action and then
 * closes. newInstance stores the list. onCreateView finds the RecyclerView and calls setAdapter,
 * which builds a MenuItemAdapter over that list. Only PoolAction entries get view type 1 and a
 * bound row. Such a row shows the entry's title and a selected or unselected background taken from
 * isChoose. Tapping a row calls the PoolAction's execute and then dismisses.
 */
package com.quarinex.decoration.marketing.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.decoration.R;

import java.util.List;

import app.decoration.action.PoolAction;
import marketing.ChoosableItem;

/**
 * 装修菜单弹窗
 */
public class DecorationMenuDialog extends KidDialogFragment {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private MenuItemAdapter adapter;

    /**
     * setMenuList sets this before the view is built, and onCreateView hands it to the adapter.
     * Reassigning the field later does not reach an adapter that already exists.
     */
    private List<ChoosableItem> menuList;

    public static DecorationMenuDialog newInstance(List<ChoosableItem> lists) {
        DecorationMenuDialog sheet = new DecorationMenuDialog();
        sheet.setMenuList(lists);
        return sheet;
    }

    public List<ChoosableItem> getMenuList() {
        return menuList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.marketing_menu_dialog, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);

        // Full screen width plus BOTTOM gravity places the list as a sheet along the lower edge.
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        setAdapter(menuList);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * This needs recyclerView, so it must run after onCreateView has found it. Calling it again
     * replaces both the layout manager and the adapter with new ones over the given list.
     */
    public void setAdapter(List<ChoosableItem> list) {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        UVBaseApplication.instance.getApplicationContext();
        adapter = new MenuItemAdapter(getContext());
        adapter.setData(list);
        recyclerView.setAdapter(adapter);
    }

    public void setMenuList(List<ChoosableItem> lists) {
        menuList = lists;
    }

    public class MenuItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The view type given to PoolAction rows. Any other entry gets the adapter's default type,
         * 0.
         */
        public final int viewType = 1;
        public List<ChoosableItem> items;
        private LayoutInflater inflater;

        public MenuItemAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Keeps the caller's list reference, without copying it, and redraws every row.
         */
        public void setData(List<ChoosableItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            if (items == null) return 0;

            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // items is non-null here, because positions are only requested below getItemCount,
            // which is 0 for a null list.
            if (items.get(position) instanceof PoolAction) {
                return viewType;
            }
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Rows of any type other than 1 are left unbound.
            if (getItemViewType(position) == viewType) {
                MenuItemViewHolder vh = (MenuItemViewHolder) holder;
                vh.setData(items.get(position));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh = null;
            // Only type 1 receives a holder from this method.
            if (viewType == this.viewType) {
                vh = new MenuItemViewHolder(inflater.inflate(R.layout.decoration_shop_item, parent, false));
            }
            return vh;
        }
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public TextView nameText;
        public TextView choiceText;
        private PoolAction item;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            nameText = itemView.findViewById(R.id.name);
            choiceText = itemView.findViewById(R.id.choice);
            // The click listener is set once per holder. It reads the item field that setData
            // updates on every bind, so a recycled row acts on its current entry.
            itemView.setOnClickListener(view -> onItemClicked(view));
        }

        private void onItemClicked(View view) {
            // The action runs before the dialog is dismissed.
            item.execute();
            dismissAllowingStateLoss();
        }

        public void setData(ChoosableItem item) {
            // The cast holds because setData is called only for rows of type 1, and
            // getItemViewType assigns that type only to PoolAction entries.
            this.item = (PoolAction) item;
            nameText.setText(item.getTitle());
            // isChoose decides whether choiceText gets the selected or the unselected background,
            // and every bind sets one of the two.
            if (item.isChoose()) {
                choiceText.setBackgroundResource(R.drawable.decoration_garnorex_selected);
            } else {
                choiceText.setBackgroundResource(R.drawable.decoration_garnorex_unselected);
            }
        }
    }
}
