/*
 * Shows menu entries in a RecyclerView, one row per ActiveMenuBean.ContentBean, and forwards a
 * tapped row's link to a listener. onCreateViewHolder inflates item_select_menu into a
 * MenuViewHolder. onBindViewHolder takes the item at the position from AbsAdapter and passes it to
 * bind, which fills the icon, title and description and installs the click handler. The context
 * passed in is used both for inflation and for Glide image loads, and the presenter receives every
 * selection.
 */
package com.daldenia.app.activitybar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.adapter.adapters.AbsAdapter;
import com.daldenia.app.activitybar.R;
import com.daldenia.app.activitybar.model.ActiveMenuBean;
import com.daldenia.app.activitybar.mvp.ActiveSelectMenuContract;

public class ActivitySelectAdapter extends AbsAdapter<ActiveMenuBean.ContentBean> {

    private Context context;
    /**
     * A null presenter is accepted here and only fails when a row is clicked.
     */
    private ActiveSelectMenuContract.MenuSelectListener presenter;

    public ActivitySelectAdapter(Context context, ActiveSelectMenuContract.MenuSelectListener presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only MenuViewHolder instances are bound; any other holder type is left untouched.
        if (holder instanceof MenuViewHolder) {
            ((MenuViewHolder) holder).bind(getItem(position));
        }
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title;
        private TextView desc;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused across binds as RecyclerView
            // recycles the row.
            icon = itemView.findViewById(R.id.iv_menu);
            title = itemView.findViewById(R.id.tv_title);
            desc = itemView.findViewById(R.id.tv_desc);
        }

        public void bind(ActiveMenuBean.ContentBean bean) {
            // DiskCacheStrategy.ALL keeps both the source image and the decoded resource on disk,
            // so rebinding a recycled row can skip a network refetch.
            Glide.with(context).load(bean.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(icon);
            title.setText(bean.getTitle());
            desc.setText(bean.getContent());
            // Each bind replaces the previous listener, so a recycled row reports the link of its
            // current bean rather than the one it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.onMenuSelected(bean.getLink());
                }
            });
        }

    }

}
