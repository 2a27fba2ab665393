/*
 * Binds an EditTextAreaModel to a multi-line input row with label, hint, line limit, optional
 * limit tips, an editable flag and the model's input filters. The watcher is attached once in the
 * constructor and writes every text change into whichever model is bound at that moment. That is
 * why setData replaces the model before it sets the text.
 */
package com.quarinex.decoration.editer.itemview;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.EditTextAreaModel;

public class EditTextAreaHolder extends RecyclerView.ViewHolder implements TextWatcher {
    public TextView labelView;
    public TextView limitView;
    public EditText editText;
    public EditTextAreaModel model;

    public EditTextAreaHolder(View itemView) {
        super(itemView);
        labelView = itemView.findViewById(R.id.tv_input_item_label);
        limitView = itemView.findViewById(R.id.tv_input_item_limit_tips);
        editText = itemView.findViewById(R.id.et_input_item);
        editText.addTextChangedListener(this);
    }

    public void setData(EditTextAreaModel model) {
        this.model = model;
        // The line limit comes from the model on each bind, so a recycled row takes the new row's
        // limit.
        editText.setMaxLines(model.getMaxLine());
        labelView.setText(model.getLabel());
        editText.setHint(model.getHint());
        // A recycled view's filters from its previous row are cleared first, so they cannot cut
        // the new text that the watcher then writes into this model.
        editText.setFilters(new InputFilter[]{});
        // This fires the watcher, which writes the same text back into the newly bound model.
        editText.setText(model.getText());
        // A value of -1 leaves the row's current background untouched; no default is restored
        // here.
        if (model.getBackgroudColor() != -1) {
            itemView.setBackgroundResource(model.getBackgroudColor());
        }
        // Limit tips are written only when non-empty, so in that case the view keeps whatever text
        // it already had.
        if (limitView != null && !TextUtils.isEmpty(model.getInputLimitTips())) {
            limitView.setText(model.getInputLimitTips());
        }
        editText.setEnabled(model.is_allow_edit());
        // Filters go on after the text, so they limit only further input and not the bound value.
        if (model.getInputFilters() != null) {
            editText.setFilters(model.getInputFilters());
        } else {
            editText.setFilters(new InputFilter[]{});
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The full text replaces the model's text on every change, including changes made by
        // setData.
        model.setText(s.toString());
    }
}
