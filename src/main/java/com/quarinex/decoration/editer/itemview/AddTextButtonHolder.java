/*
 * Shows a button row whose text comes from AddTextButtonModel. Tapping it asks the presenter to
 * add a text item. The click does not depend on setData.
 */
package com.quarinex.decoration.editer.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.AddTextButtonModel;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;

public class AddTextButtonHolder extends RecyclerView.ViewHolder  {

    public TextView textView;
    public DecorationEditContract.EditItemCallback presenter;

    public AddTextButtonHolder(View itemView, DecorationEditContract.EditItemCallback presenter) {
        super(itemView);
        this.presenter = presenter;

        textView = itemView.findViewById(R.id.tv_text);

        itemView.setOnClickListener(v -> onItemClick(v));
    }

    private void onItemClick(View v) {
        presenter.addText();
    }

    /**
     * Only the text is bound; the presenter callback was fixed in the constructor.
     */
    public void setData(AddTextButtonModel model) {
        textView.setText(model.getText());
    }
}
