/*
 * Lists rebate reasons by case name and reports taps through the platform's
 * AdapterView.OnItemClickListener. The click listener is set in onBindViewHolder rather than in
 * the holder, so each rebind replaces it with one that carries the row's new position.
 */
package com.quarinex.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PosRebateReasonModel;

public class PosRebateReasonAdapter extends AbsAdapter<PosRebateReasonModel> {
    private Context context;
    private AdapterView.OnItemClickListener listener;

    public PosRebateReasonAdapter(Context context, AdapterView.OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rebate_reason, parent, false);
        return new ReasonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReasonViewHolder reasonViewHolder = (ReasonViewHolder) holder;
        reasonViewHolder.bind(getItem(position));
        reasonViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // The receiver gets a null parent and must not use it. The id always equals
                    // the position, so the third row reports 2 and 2.
                    listener.onItemClick(null, holder.itemView, position, position);
                }
            }
        });
    }

    public class ReasonViewHolder extends RecyclerView.ViewHolder {
        private TypeFaceTextView reasonText;

        public ReasonViewHolder(@NonNull View itemView) {
            super(itemView);
            reasonText = itemView.findViewById(R.id.tv_name);
        }

        /**
         * A null case name shows as empty text, because TextView treats null as empty.
         */
        public void bind(PosRebateReasonModel model) {
            String caseNameStr = model.getCaseName();
            reasonText.setText(caseNameStr);
        }
    }
}
