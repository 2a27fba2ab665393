/*
 * Binds a row that shows a title and an optional tip and, when tapped, asks the edit presenter to
 * add a 31203 pool item. The tap needs no model, so the click works even before setData has run.
 */
package com.quarinex.decoration.editer.itemview;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.Add31203PoolItemModel;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;

public class Add31203PoolItemHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView tipsView;
    public DecorationEditContract.EditItemCallback presenter;
    private Add31203PoolItemModel model;

    public Add31203PoolItemHolder(View itemView, DecorationEditContract.EditItemCallback presenter) {
        super(itemView);
        this.presenter = presenter;

        titleView = itemView.findViewById(R.id.tv_title);
        tipsView = itemView.findViewById(R.id.tv_tips);

        itemView.setOnClickListener(v -> onItemClick(v));
    }

    private void onItemClick(View v) {
        presenter.add31203PoolItem();
    }

    public void setData(Add31203PoolItemModel model) {
        this.model = model;
        // A null or empty tip hides the tip view with GONE so it takes no space. Otherwise the
        // text is set and the view is made visible again, which matters when a recycled row had
        // hidden it.
        if (TextUtils.isEmpty(model.getTips())) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setText(model.getTips());
            tipsView.setVisibility(View.VISIBLE);
        }
        // An empty title leaves the view's previous text in place, so a recycled row can still
        // show an earlier title.
        if (!TextUtils.isEmpty(model.getTitle())) {
            titleView.setText(model.getTitle());
        }
    }
}
