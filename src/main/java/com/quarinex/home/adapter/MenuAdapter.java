/*
 * Displays menu groups as rows, each with a name and a grid of child entries built from that
 * group's children. One editMode flag is read by every grid: it shows or hides a per-child marker
 * and is passed to the listener on each click. setEdit flips the flag and rebinds all rows so that
 * every grid picks up the new mode.
 */
package com.quarinex.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.adapter.adapters.ItemViewHolder;
import com.quarinex.adapter.adapters.LayoutAdapter;
import com.quarinex.basic.adapter.BaseListAdapter;
import com.quarinex.basic.view.grid.SimpleGridView;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.home.R;
import com.quarinex.home.model.MenuChildModel;
import com.quarinex.home.model.MenuParentModel;

import java.util.List;

public class MenuAdapter extends LayoutAdapter<MenuParentModel> {
    private Context context;
    private MenuAdapter.ChildClickListener listener;
    /**
     * This flag is read when a row is bound and again when a child is clicked. It changes only
     * through setEdit, which triggers the redraw.
     */
    private boolean editMode = false;

    public interface ChildClickListener {
        /**
         * parentPosition is the group's row index and childPosition is the entry's index inside
         * that group's grid.
         */
        void onChildClick(int parentPosition, int childPosition, boolean editMode);
    }

    public MenuAdapter(Context context, int layoutId, List<MenuParentModel> datas,
                       MenuAdapter.ChildClickListener listener) {
        super(context, layoutId, datas);
        this.context = context;
        this.listener = listener;
    }

    /**
     * A fresh grid adapter is made on every bind, so a reused row always shows the children of the
     * item now bound to it.
     */
    @Override
    public void convert(ItemViewHolder holder, final MenuParentModel item) {
        ((SimpleGridView) holder.findView(R.id.gv)).setAdapter(new BaseListAdapter<MenuChildModel>(context, R.layout.view_brand_item_gridview, item
                .getChildren()) {

            @Override
            public void bindView(ViewGroup parent, View itemView, MenuChildModel data, int position) {
                // Outside edit mode the marker is GONE and takes no space. Inside it, isMyCheck
                // picks ls_yitianjia when true and ls_tianjia when false.
                itemView.findViewById(R.id.isselect).setVisibility(editMode ? View.VISIBLE : View.GONE);
                ((ImageView) itemView.findViewById(R.id.isselect)).setImageResource(data.isMyCheck() ? R
                        .drawable
                        .ls_yitianjia : R.drawable.ls_tianjia);
                ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
                // The layout's textView must be a TypeFaceTextView, or this cast throws.
                TextView textView = (TypeFaceTextView) itemView.findViewById(R.id.textView);
                // The same drawable is used as the placeholder while loading and when loading
                // fails.
                Glide.with(context).load(data.getIconUrl())
                        .error(R.drawable.ls_empty_menu)
                        .placeholder(R.drawable.ls_empty_menu)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
                textView.setText(data.getName());
            }
        });
        ((SimpleGridView) holder.findView(R.id.gv)).setOnItemClickListener(new SimpleGridView.OnItemClickListener() {
            @Override
            public void onItemClick(Object parent, View view, int position) {
                // The parent index comes from getPosition(item) when the click happens, not from a
                // value stored at bind time. editMode is also read then, so the listener always
                // gets the current mode.
                listener.onChildClick(getPosition(item), position, editMode);
            }
        });

        holder.setText4(R.id.tv, item.getName());
    }

    /**
     * notifyDataSetChanged rebinds every row, for example, setEdit(true) rebuilds all grids with
     * their markers VISIBLE.
     */
    public void setEdit(boolean edit) {
        this.editMode = edit;
        notifyDataSetChanged();
    }
}
