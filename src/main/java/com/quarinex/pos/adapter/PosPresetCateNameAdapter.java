/*
 * Shows a list of preset category names, each with an optional count badge and a background that
 * marks the selected row, and passes taps on a row to the listener. Each bind fills a row from the
 * model at that position. The adapter never changes selection or counts itself. A tap only passes
 * the category code and position out, so the caller must update the models' selected flags and
 * counts and refresh the list for colours and badges to change.
 */
package com.quarinex.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PresetCateNameItemModel;
import com.quarinex.router.util.TextUtils;

/**
 * 预设品类
 * 名字列表
 *
 */
public class PosPresetCateNameAdapter extends AbsAdapter<PresetCateNameItemModel> {
    /**
     * May be null, and then taps are ignored.
     */
    private OnCateSelectedListener listener;
    /**
     * Used both to inflate rows and to resolve the background colours.
     */
    private Context context;

    public PosPresetCateNameAdapter(Context context, OnCateSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_presetgoods_catename, parent, false);
        return new CateNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CateNameViewHolder viewHolder = (CateNameViewHolder) holder;
        viewHolder.bind(getItem(position), position);
    }

    /**
     * Receives the tapped row's category code and the adapter position captured when the row was
     * bound.
     */
    public interface OnCateSelectedListener {
        void onCateSelected(String categoryCode, int position);
    }

    public class CateNameViewHolder extends RecyclerView.ViewHolder {
        private TextView cateNameText;
        private TextView choseCountText;
        private RelativeLayout rootView;

        public CateNameViewHolder(@NonNull View itemView) {
            super(itemView);
            cateNameText = itemView.findViewById(R.id.tv_cateName);
            choseCountText = itemView.findViewById(R.id.tv_choseCount);
            rootView = itemView.findViewById(R.id.root_view);
        }

        /**
         * The click listener and background are reset on every bind, so a recycled row drops the
         * previous item's state. On a null model nothing is reset and the row keeps what it showed
         * before.
         */
        public void bind(PresetCateNameItemModel model, int position) {
            if (model != null) {
                String cateNameStr = TextUtils.isEmpty(model.getPresetCateName()) ? "" : model.getPresetCateName();
                cateNameText.setText(cateNameStr);
                // Only a positive count shows the badge: 3 shows "3", while 0 hides it.
                if (model.getChoseCount() > 0) {
                    choseCountText.setVisibility(View.VISIBLE);
                    choseCountText.setText(String.valueOf(model.getChoseCount()));
                } else {
                    choseCountText.setVisibility(View.GONE);
                }
                rootView.setOnClickListener(v -> onRootClick(model, position, v));
                // Selected rows are white and the rest use the light grey colour resource.
                if (model.isSelected()) {
                    rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    rootView.setBackgroundColor(ContextCompat.getColor(context, R.color._f6f6f6));
                }
            }
        }

        /**
         * The position comes from bind time, so the list must be rebound after items move for it
         * to stay correct.
         */
        private void onRootClick(PresetCateNameItemModel model, int position, View v) {
            if (listener != null) {
                listener.onCateSelected(model.getPresetCateCode(), position);
            }
        }
    }
}
