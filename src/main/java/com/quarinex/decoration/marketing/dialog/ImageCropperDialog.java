/*
 * Shows a centred dialog that lists menu entries by name and reports the tapped entry to a
 * caller-supplied listener before closing itself. newInstance copies the entries into the dialog's
 * own list. onCreateView then wires a vertical RecyclerView to an inner adapter that reads that
 * same list, so a later setItems call refreshes the rows once the view exists.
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

import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.model.BaseMenuInfo;

import java.util.ArrayList;

/**
 * <p>========== 修图弹框 ==========</p>
 */
public class ImageCropperDialog extends KidDialogFragment {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private MenuAdapter menuAdapter;
    /**
     * Owned list that the adapter reads directly; setItems refills it in place rather than
     * replacing it, so the adapter always sees the current entries.
     */
    private ArrayList<BaseMenuInfo> menuItems = new ArrayList<>();
    private OnMenuItemClickListener listener;

    public interface OnMenuItemClickListener {
        void onMenuItemSelected(BaseMenuInfo item);
    }

    public static ImageCropperDialog newInstance(ArrayList<BaseMenuInfo> menuItems, OnMenuItemClickListener listener) {
        ImageCropperDialog dialog = new ImageCropperDialog();
        dialog.setItems(menuItems, listener);
        return dialog;
    }


    /**
     * Copies the list's references and swaps the listener. Before onCreateView the adapter is
     * null, so the refresh is skipped and the rows pick up the list when they are first bound.
     */
    public void setItems(ArrayList<BaseMenuInfo> items, OnMenuItemClickListener listener) {
        menuItems.clear();
        menuItems.addAll(items);
        this.listener = listener;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(KidDialogFragment.STYLE_NO_FRAME, R.style.DialogNoFrame);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.decoration_image_cropper_menu_dialog, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        // The minimum width is 86% of the screen width, truncated by the int cast; for example, a
        // 1080 px wide display gives 928 px.
        view.setMinimumWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.86));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        menuAdapter = new MenuAdapter(getContext());
        recyclerView.setAdapter(menuAdapter);
        // Back press and outside taps do not close the dialog; the dialog's own code dismisses it
        // only after a row tap.
        setCancelable(false);
        return view;
    }

    public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater inflater;

        public MenuAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return menuItems == null ? 0 : menuItems.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MenuViewHolder(inflater.inflate(R.layout.decoration_image_cropper_menu_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MenuViewHolder vh = (MenuViewHolder) holder;
            vh.nameView.setText(menuItems.get(position).getName());
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is optional, and the dialog is dismissed after a tap either
                    // way. dismissAllowingStateLoss lets the dismissal go through even after the
                    // host's state has been saved.
                    if (listener != null) {
                        listener.onMenuItemSelected(menuItems.get(position));
                    }
                    dismissAllowingStateLoss();
                }
            });
        }
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public TextView nameView;

        public MenuViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            nameView = itemView.findViewById(R.id.name);
        }
    }
}
