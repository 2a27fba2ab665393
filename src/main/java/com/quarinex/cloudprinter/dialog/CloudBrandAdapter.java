/*
 * RecyclerView adapter that shows one row per brand model, inflating item_cloud_brand and writing
 * each model's pname into the row's tv_name view. Tapping that text passes the bound model to the
 * listener given at construction; with a null listener, taps do nothing.
 */
package com.quarinex.cloudprinter.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.cloudprinter.R;
import com.quarinex.cloudprinter.model.EvlaTraBrandModel;

public class CloudBrandAdapter extends AbsAdapter<EvlaTraBrandModel> {
    private Context context;
    private CloudBrandListDialog.BrandSelectListener listener;

    public CloudBrandAdapter(Context context, CloudBrandListDialog.BrandSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The holder cast holds because onCreateViewHolder always builds a BrandViewHolder; the item
     * comes from the list set through the base adapter.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BrandViewHolder) holder).bindModel((EvlaTraBrandModel) getDataList().get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BrandViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cloud_brand, viewGroup, false));
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public BrandViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name);
        }

        public void bindModel(EvlaTraBrandModel model) {
            nameView.setText(model.getPname());
            // A fresh click listener replaces the old one each time a recycled holder is rebound,
            // so a tap reports the model currently shown rather than an earlier one.
            nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBrandSelected(model);
                    }
                }
            });
        }
    }
}
