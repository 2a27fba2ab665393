/*
 * Presents a full-width bottom dialog listing shops, each with a selection toggle, plus a
 * select-all control and a commit button. The dialog works on its own copies of the shop entries.
 * Every toggle flips a flag on one of them and calls notifyDataSetChanged, and the registered data
 * observer then resyncs the select-all indicator and the commit button from the list. On commit,
 * an editable dialog posts the list in a ShopListHolder over the event bus before dismissing; a
 * read-only one just dismisses. The editable flag must be set before the view is created.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ShopInfo;

import decoration.model.ShopListHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ShopChoiceDialog extends KidDialogFragment {

    private ImageView closeView;
    private TextView chooseAllTextView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private View chooseAllView;
    private TextView commitView;

    private ShopAdapter adapter;
    private RecyclerView.AdapterDataObserver dataObserver;

    /**
     * Holds the private copies made by setList; the adapter, the observer checks and the committed
     * holder all read this same list.
     */
    private ArrayList<ShopInfo> shopList = new ArrayList<>();
    /**
     * Read when the view is built and on every row bind; false disables the select-all row and
     * every shop row.
     */
    private boolean editable = true;

    public static ShopChoiceDialog newInstance(ArrayList<ShopInfo> datas) {
        ShopChoiceDialog fragment = new ShopChoiceDialog();
        fragment.setList(datas);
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
        View v = inflater.inflate(R.layout.decoration_choice_shop_dialog, container, false);
        closeView = v.findViewById(R.id.close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        chooseAllView = v.findViewById(R.id.llChooseAll);
        chooseAllView.setEnabled(editable);
        // Flips based on the indicator, not the list: with three shops of which two are selected,
        // the indicator is off, so a click selects all three; a second click clears all three.
        RxView.clicks(chooseAllView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                boolean isSelected = !chooseAllTextView.isSelected();
                setAllSelected(isSelected);
                // This refresh fires dataObserver, which resets the indicator and the commit
                // button to match the new state.
                adapter.notifyDataSetChanged();
            }
        });
        // Bound after the click subscription, which works because the subscriber only reads it on
        // a later click.
        chooseAllTextView = v.findViewById(R.id.cbChooseAll);
        recyclerView = v.findViewById(R.id.recycler_view);
        // 底部对话框 重新设置宽度 不然默认是跟随内容 就会导致两侧留白
        Resources r = getResources();
        int screenWid = r.getDisplayMetrics().widthPixels;
        v.setMinimumWidth(screenWid);
        // 底部对话框 一定要注意 设置dialog的gravity属性
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        commitView = v.findViewById(R.id.commit);
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The posted holder carries the whole list, selected and unselected entries alike.
                if (editable) {
                    ShopListHolder h = new ShopListHolder();
                    h.setShopList(shopList);
                    EventBusHelper.post(h);
                    dismissAllowingStateLoss();
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShopAdapter(getContext());
        dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                chooseAllTextView.setSelected(isAllChoose());
                refreshCommitButton();
            }
        };
        // Without this observer, the per-row toggles would change selection without updating the
        // select-all indicator or the commit button.
        adapter.registerAdapterDataObserver(dataObserver);
        chooseAllTextView.setSelected(isAllChoose());
        // Must run after setOnClickListener, because setting a click listener makes the view
        // clickable again and would override the disabled state chosen here.
        refreshCommitButton();
        recyclerView.setAdapter(adapter);
        return v;
    }

    /**
     * Shows the grey style and disables the commit button when no shop is selected, and shows the
     * yellow style and enables it when at least one is. With a null or empty list, the button
     * keeps whatever state the layout gave it.
     */
    private void refreshCommitButton(){
        if(shopList!=null && shopList.isEmpty()==false){
            boolean hasSelect = false;
            for(int i=0;i<shopList.size();i++){
                ShopInfo info = shopList.get(i);
                if(info.isSelect()){
                    hasSelect = true;
                }
            }
            if(hasSelect){
                commitView.setBackgroundResource(R.drawable.decoration_rect_yellow2);
                commitView.setClickable(true);
            }else{
                commitView.setBackgroundResource(R.drawable.decoration_rect_grey);
                commitView.setClickable(false);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    public ShopChoiceDialog withEditable(boolean editable) {
        setEditable(editable);
        return this;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Copies only the id, name and selection flag into new ShopInfo objects, so toggles in this
     * dialog never change the caller's entries. datas must not be null, and any earlier content is
     * dropped.
     */
    public void setList(ArrayList<ShopInfo> datas) {
        shopList.clear();
        for (int i = 0; i < datas.size(); i++) {
            ShopInfo _info = new ShopInfo();
            ShopInfo info = datas.get(i);
            _info.setStoreid(info.getStoreid());
            _info.setStorename(info.getStorename());
            _info.setSelect(info.isSelect());
            shopList.add(_info);
        }
    }

    /**
     * Returns the live list, not a copy, so later changes by the caller affect what the dialog
     * shows and commits.
     */
    public ArrayList<ShopInfo> getList() {
        return shopList;
    }

    public void setAllSelected(boolean isAllSelected) {
        for (ShopInfo info : shopList) {
            info.setSelect(isAllSelected);
        }
    }

    /**
     * Returns true for an empty list, so the select-all indicator starts selected when there are
     * no shops.
     */
    public boolean isAllChoose() {
        for (ShopInfo info : shopList) {
            if (!info.isSelect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches the registration in onCreateView; the null check covers a dialog destroyed before
     * its view was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
    }

    public class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public ShopAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            if (shopList == null) {
                return 0;
            }
            return shopList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ShopViewHolder viewHolder = (ShopViewHolder) holder;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.layout.getLayoutParams();
            // Stretches each row to the full screen width so rows do not shrink to their content.
            params.width = DensityUtil.getScreenWidth(getContext());
            final ShopInfo info = shopList.get(position);
            viewHolder.nameView.setText(info.getStorename());
            if (info.isSelect()) {
                viewHolder.choiceView.setBackgroundResource(R.drawable.decoration_garnorex_selected);
            } else {
                viewHolder.choiceView.setBackgroundResource(R.drawable.decoration_garnorex_unselected);
            }
            // A disabled row does not deliver clicks, so selection is fixed when the dialog is
            // read-only.
            viewHolder.itemView.setEnabled(editable);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    info.setSelect(!info.isSelect());
                    adapter.notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ShopViewHolder(inflater.inflate(R.layout.decoration_shop_item, parent, false));
        }
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public TextView nameView;
        public TextView choiceView;

        public ShopViewHolder(View v) {
            super(v);
            layout = v.findViewById(R.id.layout);
            nameView = v.findViewById(R.id.name);
            choiceView = v.findViewById(R.id.choice);
        }
    }
}
