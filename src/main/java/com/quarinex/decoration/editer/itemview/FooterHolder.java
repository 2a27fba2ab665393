/*
 * Holds the list's footer row and marks it with the FooterItem interface; setData only stores the
 * FooterModel and changes no views.
 */
package com.quarinex.decoration.editer.itemview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.editer.model.FooterModel;

import adapter.FooterItem;

public class FooterHolder extends RecyclerView.ViewHolder implements FooterItem {
    private FooterModel model;
    public FooterHolder(View footerView) {
        super(footerView);
    }

    public void setData(FooterModel model) {
        this.model = model;
    }
}
