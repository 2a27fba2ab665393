/*
 * Shows a bottom-anchored, full-width menu of PoolAction entries and runs the tapped entry's
 * execute before closing. The caller builds it with newInstance, which only stores the list in a
 * field. onCreateView later hands that list to a fresh MenuAdapter, so the list must be set before
 * the view is created. MenuAdapter binds each entry into a MenuViewHolder that shows the title and
 * a divider. Both an item tap and the cancel row end in dismissAllowingStateLoss.
 * fitDialogToScreen applies the width and bottom gravity again in onResume, once the dialog window
 * exists.
 */
package com.quarinex.decoration.editer.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.decoration.R;

import java.util.List;

import app.decoration.action.PoolAction;

public class DecorationMenuDialog extends KidDialogFragment {


    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private MenuAdapter adapter;
    private View cancelView;
    private List<PoolAction> menuList;


    /**
     * The list is kept in a field rather than in fragment arguments, and it is read only when
     * onCreateView builds the adapter.
     */
    public static DecorationMenuDialog newInstance(List<PoolAction> list) {
        DecorationMenuDialog fragment = new DecorationMenuDialog();
        fragment.setMenuList(list);
        return fragment;
    }

    /**
     * Stretches the window to the full screen width in pixels, taken from the system display
     * metrics, while keeping the current height, and pins the window to the bottom. It returns
     * quietly when no dialog or window exists yet, which is why it runs from onResume.
     */
    public void fitDialogToScreen() {
        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();

        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = Resources.getSystem().getDisplayMetrics().widthPixels;
        getDialog().getWindow().setLayout(params.width, params.height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

    public List<PoolAction> getMenuList() {
        return menuList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frameless bottom style has to be set here, before the dialog itself is built, to
        // take effect.
        setStyle(KidDialogFragment.STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.decoration_eidt_menu_dialog, container, false);

        cancelView = view.findViewById(R.id.ll_menu_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing with state loss allowed closes the dialog even if the tap arrives
                // after the host has saved its state.
                DecorationMenuDialog.this.dismissAllowingStateLoss();
            }
        });
        recyclerView = view.findViewById(R.id.recycler_view);
        // A minimum width equal to the screen width makes the content span the window even before
        // fitDialogToScreen widens it.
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
    public void onResume() {
        super.onResume();
        fitDialogToScreen();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Replaces the layout manager and adapter on each call. It needs recyclerView, so it only
     * works after onCreateView has found that view. A null list gives an empty menu, because
     * getItemCount treats null as zero rows.
     */
    public void setAdapter(List<PoolAction> list) {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MenuAdapter(getContext());
        adapter.setData(list);
        recyclerView.setAdapter(adapter);
    }

    public void setMenuList(List<PoolAction> menuList) {
        this.menuList = menuList;
    }


    public class MenuViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public View lineView;
        private PoolAction product;

        public MenuViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_text);
            lineView = itemView.findViewById(R.id.line);
            itemView.setOnClickListener(this::onItemClicked);
        }


        private void onItemClicked(View view) {

            // The action runs first and the dialog closes afterwards, so execute runs while the
            // dialog is still attached.
            product.execute();
            DecorationMenuDialog.this.dismissAllowingStateLoss();
        }


        /**
         * size is the full list length and is used only to spot the last row; with 3 entries,
         * position 2 hides its divider.
         */
        public void bind(PoolAction product, int position, int size) {
            this.product = product;
            titleView.setText(product.getTitle());

            // the last item has no divider line
            if (position == size - 1) {
                lineView.setVisibility(View.GONE);
            }
        }
    }


    public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        /**
         * The one view type that is both created and bound; getItemViewType returns it for any
         * non-null entry.
         */
        public final int viewType = 1;
        public List<PoolAction> data;
        private LayoutInflater inflater;

        public MenuAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }


        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }


        @Override
        public int getItemViewType(int position) {
            // A null element fails the instanceof test and falls through to the default view type.
            if (data.get(position) instanceof PoolAction) {
                return 1;
            }
            return super.getItemViewType(position);
        }



        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == viewType) {
                MenuViewHolder clientViewHolder = (MenuViewHolder) holder;
                clientViewHolder.bind(data.get(position), position, data.size());
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            switch (type) {
                case viewType:
                    View root = inflater.inflate(R.layout.decoration_edit_menu_normal_item, parent, false);
                    return new MenuViewHolder(root);
            }

            return null;
        }


        /**
         * Swaps in the new list and redraws every row.
         */
        public void setData(List<PoolAction> data) {
            this.data = data;
            notifyDataSetChanged();

        }
    }

}
