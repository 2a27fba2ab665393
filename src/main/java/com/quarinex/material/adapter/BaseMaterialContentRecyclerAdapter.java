/*
 * Shows a list of Material items in a RecyclerView, each drawn by a MaterialView that the shared
 * DefaultMaterialViewFactory builds. The view type chosen in getItemViewType goes straight to the
 * factory in onCreateViewHolder. Binding hands each item to its view and attaches a click handler.
 * Subclasses override the two empty hooks to customise binding and to react to clicks.
 */
package com.quarinex.material.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.view.MaterialView;

import material.registry.DefaultMaterialViewFactory;

public class BaseMaterialContentRecyclerAdapter extends AbsAdapter<Object> {

    public static final int VIEW_TYPE_DEFAULT = 0;
    public final DefaultMaterialViewFactory viewFactory;
    public Context context;

    public BaseMaterialContentRecyclerAdapter(Context context) {
        this.context = context;
        this.viewFactory = DefaultMaterialViewFactory.getInstance();
    }

    /**
     * Material items use their content_type as the view type, so each content type gets its own
     * view from the factory; any other object gets 0.
     */
    @Override
    public int getItemViewType(int position) {
        Object o = getDataList().get(position);
        if (o instanceof Material) {
            return ((Material) o).content_type;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object o = getDataList().get(position);
        // Items that are not Material are left unbound. The itemView cast assumes the factory
        // built a MaterialView for this content_type.
        if (holder instanceof RecyclerViewHolder && o instanceof Material) {
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
            Material material = (Material) o;
            MaterialView materialView = (MaterialView) viewHolder.itemView;
            MaterialContent materialContent = material.getMaterialContent();
            // The hook runs before setMaterial, so a subclass sees the view before it is filled.
            onBindMaterialView(materialView, material);
            materialView.setMaterial(material);
            // The listener keeps the content read at bind time; a recycled holder gets a new
            // listener on its next bind.
            materialView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMaterialClick(material, materialContent);
                }
            });
        }
    }

    public void onBindMaterialView(MaterialView materialView, Material material) {
    }

    public void onMaterialClick(Material material, MaterialContent materialContent) {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(context, viewFactory.createView(context, viewType));
    }

}
