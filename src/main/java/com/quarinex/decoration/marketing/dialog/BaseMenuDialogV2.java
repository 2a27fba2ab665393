/*
 * Shows BaseMenuInfo entries as a full-width bottom list, hands the tapped entry to a listener and
 * then closes. newInstance copies the entries into the dialog's own list and stores the listener.
 * onCreateView builds a MenuAdapter over that same list. Rows never show a selection mark: each
 * holder hides its choose icon as soon as it is created, and taps leave the entry unchanged.
 * updateData refreshes the rows only once the adapter exists.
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

public class BaseMenuDialogV2 extends KidDialogFragment {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private MenuAdapter adapter;
    
    /**
     * The dialog owns this list, and the adapter reads it directly. updateData refills it in
     * place, so the adapter's reference never needs replacing.
     */
    private ArrayList<BaseMenuInfo> items = new ArrayList<>();
    
    private ItemSelectListener listener;
    
    /**
     * The list is cleared and refilled rather than replaced, and list must be non-null because
     * addAll of null throws. The entry objects are still shared with the caller.
     */
    public void updateData(ArrayList<BaseMenuInfo> list, ItemSelectListener listener) {
        items.clear();
        items.addAll(list);
        this.listener = listener;
        // adapter stays null until onCreateView runs, as it does when this is called from
        // newInstance. The adapter created later reads items on its first layout.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    
    public static BaseMenuDialogV2 newInstance(ArrayList<BaseMenuInfo> lists, ItemSelectListener l) {
        BaseMenuDialogV2 dialog = new BaseMenuDialogV2();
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
        
        // The full screen width as the minimum width, together with BOTTOM gravity, makes the
        // dialog a sheet along the lower edge.
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseMenuDialogV2.MenuAdapter(getContext());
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
            BaseMenuDialogV2.MenuViewHolder vh = (BaseMenuDialogV2.MenuViewHolder) holder;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) vh.layout.getLayoutParams();
            // Each row is forced to the screen width from DensityUtil, whatever width the item
            // layout gives.
            layoutParams.width = DensityUtil.getScreenWidth(getContext());
            vh.nameText.setText(items.get(position).getName());
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap only closes the dialog. Entries are never marked
                    // selected here.
                    if (listener != null) {
                        listener.onItemSelected(items.get(position));
                    }
                    // The listener runs first, so it sees the entry while the dialog is still
                    // showing.
                    dismissAllowingStateLoss();
                }
            });
        }
        
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BaseMenuDialogV2.MenuViewHolder vh = new BaseMenuDialogV2.MenuViewHolder(inflater.inflate(R.layout.decoration_base_menu_dialog_item, parent, false));
            return vh;
        }
    }
    
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public TextView nameText;
        public ImageView chooseIcon;
        
        public MenuViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            nameText = itemView.findViewById(R.id.name);
            chooseIcon = itemView.findViewById(R.id.iv_choose);
            // GONE removes the icon's space entirely. It is hidden once per holder, and binding
            // never shows it again.
            chooseIcon.setVisibility(View.GONE);
        }
    }
    
    /**
     * Receives the tapped BaseMenuInfo just before the dialog is dismissed.
     */
    public interface ItemSelectListener {
        void onItemSelected(BaseMenuInfo item);
    }
}
