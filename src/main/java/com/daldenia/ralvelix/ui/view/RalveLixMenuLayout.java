/*
 * Shows shortcut entries in a four-column grid, inset 12dp from the left and right edges. setItems
 * stores the list and refreshes the adapter. Each cell gets an icon loaded through ImageLoader2
 * and a title. Clicking a cell navigates to the entry's link through Router and sends a
 * BririRexModel, built from "打开", the entry's limit id and its title, under
 * "behavior_track_model".
 */
package com.daldenia.ralvelix.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.function.bririrex.BririRexModel;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.router.Router;
import com.daldenia.component.util.image.ImageLoader2;
import com.daldenia.ralvelix.R;
import com.daldenia.ralvelix.model.RalveLixMenuModel;

import java.util.List;

public class RalveLixMenuLayout extends LinearLayout {

    private RecyclerView recyclerView;
    private MenuAdapter adapter;
    /**
     * Null until setItems is called; getItemCount returns 0 then, so onBindViewHolder never reads
     * it while null.
     */
    private List<RalveLixMenuModel.ShortcutEntryBean> items;

    public RalveLixMenuLayout(Context context) {
        this(context, null);
    }

    public RalveLixMenuLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RalveLixMenuLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        int margin = DensityUtil.dip2px(context, 12.0F);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = margin;
        lp.leftMargin = margin;
        setLayoutParams(lp);
        LayoutInflater.from(context).inflate(R.layout.sdeer_view_recyclerview, this);
        recyclerView = findViewById(R.id.rv_content);
        // Four spans per row: 10 entries lay out as rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new MenuAdapter();
        recyclerView.setAdapter(adapter);

    }

    /**
     * 设置菜单组件的数据源
     */
    public void setItems(List<RalveLixMenuModel.ShortcutEntryBean> data) {
        // Keeps the caller's list reference and rebinds every cell.
        this.items = data;
        adapter.notifyDataSetChanged();
    }


    public class MenuItemHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public MenuItemHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    public class MenuAdapter extends RecyclerView.Adapter<MenuItemHolder> {

        private MenuAdapter() {
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onBindViewHolder(@NonNull MenuItemHolder holder, int position) {
            // The position is within range because getItemCount returns items.size().
            RalveLixMenuModel.ShortcutEntryBean bean = items.get(position);

            ImageLoader2.display(bean.getIcon(), holder.icon);
            holder.title.setText(bean.getTitle());
            // The listener is replaced on each bind, so a recycled cell opens the entry it
            // currently shows.
            holder.itemView.setOnClickListener(v -> {
                openShortcut(bean, v);
            });
        }


        @Override
        public int getItemCount() {
            if (items == null) {
                return 0;
            }
            return items.size();
        }


        @NonNull
        @Override
        public MenuItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating without a parent ignores the item root's layout_ attributes, so the layout
            // manager supplies default params.
            return new MenuItemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sdeer_view_menu_item, null));
        }


        private void openShortcut(RalveLixMenuModel.ShortcutEntryBean mBean, View view) {
            // The tracking model travels with the navigation request as a parcelable extra.
            Router.getInstance().build(mBean.getLink())
                    .withParcelable("behavior_track_model", new BririRexModel("打开", mBean.getLimitId(), mBean.getTitle()))
                    .navigation(getContext());

        }
    }

}
