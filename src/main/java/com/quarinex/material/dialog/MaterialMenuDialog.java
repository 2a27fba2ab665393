/*
 * Bottom-sheet dialog that lists menu items in a RecyclerView and runs the chosen item's action.
 * The list is supplied through newInstance or setMenuList before the view is created, and
 * onCreateView binds it to a new adapter. Each row shows its item's title, and a tap calls the
 * item's onClick and then dismisses the dialog. CancelMenuItem entries use a separate row layout;
 * other items use the normal one.
 */
package com.quarinex.material.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.material.R;

import java.util.List;

import jd.CancelMenuItem;
import jd.MenuItem;

public class MaterialMenuDialog extends KidDialogFragment {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private MenuAdapter adapter;
    private List<MenuItem> menuList;

    /**
     * Stores the list as given; it has to be set before onCreateView runs, because that is when
     * the list is bound.
     */
    public static MaterialMenuDialog newInstance(List<MenuItem> menuList) {
        MaterialMenuDialog dialog = new MaterialMenuDialog();
        dialog.setMenuList(menuList);
        return dialog;
    }

    public List<MenuItem> getMenuList() {
        return menuList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frameless style and BottomDialog theme are set in onCreate so they are in place
        // before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.material_menu_dialog, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        // A minimum width equal to the screen width makes the sheet span the whole display.
        int width = getResources().getDisplayMetrics().widthPixels;
        view.setMinimumWidth(width);
        // Requires the fragment to be shown as a dialog, since getDialog supplies the window that
        // is anchored to the bottom.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Must come after findViewById, because setAdapter uses recyclerView.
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
     * Creates a fresh layout manager and adapter on each call. Calling it before onCreateView
     * fails, since recyclerView is still null then.
     */
    public void setAdapter(List<MenuItem> list) {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        UVBaseApplication.instance.getApplicationContext();
        adapter = new MenuAdapter(getContext());
        adapter.setData(list);
        recyclerView.setAdapter(adapter);
    }

    public void setMenuList(List<MenuItem> menuList) {
        this.menuList = menuList;
    }

    public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final int TYPE_NORMAL = 1;
        public final int TYPE_CANCEL = 2;
        private LayoutInflater inflater;
        public List<MenuItem> items;

        public MenuAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // CancelMenuItem is checked first, so an item that is both a CancelMenuItem and a
            // MenuItem gets the cancel layout.
            Object item = items.get(position);
            if (item instanceof CancelMenuItem) {
                return TYPE_CANCEL;
            }
            if (item instanceof MenuItem) {
                return TYPE_NORMAL;
            }
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Both types use MenuItemViewHolder and bind the same way; only the inflated layout
            // differs.
            int type = getItemViewType(position);
            switch (type) {
                case TYPE_NORMAL:
                    ((MenuItemViewHolder) holder).setData(items.get(position));
                    break;
                case TYPE_CANCEL:
                    ((MenuItemViewHolder) holder).setData(items.get(position));
                    break;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_NORMAL:
                    return new MenuItemViewHolder(inflater.inflate(R.layout.material_menu_normal_item, parent, false));

                case TYPE_CANCEL:
                    return new MenuItemViewHolder(inflater.inflate(R.layout.material_menu_cancel_item, parent, false));

                default:
                    return null;
            }
        }

        /**
         * Replaces the list reference and redraws every row; a null list shows no rows, because
         * getItemCount returns 0.
         */
        public void setData(List<MenuItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        private MenuItem menuItem;

        /**
         * The click listener is set once per holder and reads menuItem at click time, so a
         * recycled holder runs the item it was bound to most recently.
         */
        public MenuItemViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menuItem.onClick();
                    // Dismissing while allowing state loss keeps a click that arrives after the
                    // host has saved its state from throwing.
                    dismissAllowingStateLoss();
                }
            });
        }

        /**
         * Both row layouts must contain a TextView with id tv_text, since the title is set there.
         */
        public void setData(MenuItem menuItem) {
            this.menuItem = menuItem;
            this.textView.setText(menuItem.getTitle());
        }
    }
}
