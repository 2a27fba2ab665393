/*
 * Shows a list that mixes CmsModel items with items of other kinds. CmsModel items are rendered by
 * CmsView instances built by CmsViewFactoryImpl2, and every other item is created and bound by
 * abstract methods that a subclass supplies. The adapter registers itself as the listener on each
 * CmsView it binds. It passes those view events on to the listener given to its constructor, and
 * skips them when that listener is null.
 */
package com.quarinex.material.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.template.CmsViewFactoryImpl2;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewFake;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;

import java.util.ArrayList;
import java.util.List;

public abstract  class MaterialBaseCmsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CmsViewListener {

    private final Context context;
    private final CmsViewListener listener;
    private CmsViewFactoryImpl2 cmsViewFactory;
    public List<Object> items;

    /**
     * A null list becomes a new empty ArrayList, so items is never null. A non-null list is kept
     * as given, so later edits here write into the caller's list.
     */
    public MaterialBaseCmsAdapter(Context context, List<Object> items, CmsViewListener listener) {
        this.items = nullToEmpty(items);
        this.context = context;
        this.listener = listener;
        cmsViewFactory = new CmsViewFactoryImpl2();
    }

    private List<Object> nullToEmpty(List lists) {
        return lists == null ? new ArrayList<>() : lists;
    }

    public void addAll(List<? extends Object> list) {
        items.addAll(nullToEmpty(list));
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying RecyclerView; replaceAll relies on the addAll that
     * follows to send the notification.
     */
    public void clear() {
        items.clear();
    }

    public void replaceAll(List<? extends Object> list) {
        // Copying first keeps the data when the caller passes this adapter's own list, such as the
        // one from getDatas, which clear would otherwise empty before addAll reads it.
        List<Object> copy = new ArrayList<>(nullToEmpty(list));
        clear();
        addAll(copy);
    }

    public List<Object> getDatas() {
        return nullToEmpty(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * CmsModel items report their own view type; anything else falls back to RecyclerView's
     * default of 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof CmsModel) {
            return (((CmsModel) items.get(position))).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object obj = items.get(position);
        if (obj instanceof CmsModel) {
            RecyclerViewHolder holder1 = (RecyclerViewHolder) holder;
            CmsView cmsView = (CmsView) holder1.itemView;
            // Registering the adapter as listener sends view events through the null-checked
            // forwarding methods below.
            cmsView.setCmsViewListener(this);
            cmsView.setData((CmsModel) obj, null);
        } else {
            onBindOtherViewHolder(holder, position, obj);
        }
    }

    public abstract void onBindOtherViewHolder(RecyclerView.ViewHolder holder, int position, Object obj);

    /**
     * Each forwarding method passes the call unchanged to the constructor's listener, and does
     * nothing when that listener was null.
     */
    @Override
    public void onCmsReportEvent(Object o, int i, String s, String s1, String s2) {
        if (listener != null) {
            listener.onCmsReportEvent(o, i, s, s1, s2);
        }
    }

    @Override
    public void onCmsViewClickListener(CmsModel cmsModel, String s, boolean b) {
        if (listener != null) {
            listener.onCmsViewClickListener(cmsModel, s, b);
        }
    }

    @Override
    public void onCmsViewDisplayImage(ImageView imageView, String s, ImageSizeType imageSizeType, int i) {
        if (listener != null) {
            listener.onCmsViewDisplayImage(imageView, s, imageSizeType, i);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types the CMS factory recognises get its view. Others go to the subclass, and a null
        // from it yields an empty CmsViewFake, so this method never returns null.
        if (cmsViewFactory.isCmsView(viewType, "")) {
            return cmsViewFactory.createView(context, viewType, "");
        }
        RecyclerView.ViewHolder viewHolder = onCreateOtherViewHolder(parent, viewType);
        if (viewHolder != null) {
            return viewHolder;
        } else {
            return RecyclerViewHolder.fromView(context, new CmsViewFake(context));
        }
    }

    public abstract  RecyclerView.ViewHolder onCreateOtherViewHolder(ViewGroup parent, int viewType);
}
