/*
 * Turns a list of print brands into rows that show each brand's name, and passes a tap on a name
 * to the brand-selection listener given to the constructor. The rows come from the base adapter's
 * data list, which the owner of the adapter fills.
 */
package com.quarinex.mine.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.cloudprinter.R;
import com.quarinex.printer.base.model.PrintBrand;

public class BluetoothBrandAdapter extends AbsAdapter<PrintBrand> {

    private Context context;
    /**
     * May be null, in which case taps on a name do nothing.
     */
    private BluetoothBrandListDialog.BrandSelectListener listener;

    public BluetoothBrandAdapter(Context context, BluetoothBrandListDialog.BrandSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrandViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cloud_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BrandViewHolder) holder).bind(getDataList().get(position));
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public BrandViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }

        /**
         * A new click listener is set on every bind because recycled holders are reused for other
         * positions, so the brand it captures must be the current row's.
         */
        public void bind(PrintBrand brand) {
            nameView.setText(brand.getName());
            nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBrandSelected(brand);
                    }
                }
            });
        }
    }
}
