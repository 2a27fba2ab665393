/*
 * Edits a numeric margin value for a ChooseMarginModel. The holder acts as its own TextWatcher,
 * and every text change stores the raw input string back into the bound model.
 */
package com.quarinex.decoration.editer.itemview;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ChooseMarginModel;

public class ChooseMarginHolder extends RecyclerView.ViewHolder implements TextWatcher {

    public TextView labelView;
    public EditText inputView;

    public ChooseMarginModel model;

    public ChooseMarginHolder(View itemView) {
        super(itemView);
        labelView = (TextView) itemView.findViewById(R.id.tv_input_item_label);
        inputView = (EditText) itemView.findViewById(R.id.et_input_item);
        // Switches to the numeric keyboard and restricts input to digits.
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stores the text exactly as typed, including an empty string once the field is cleared.
        model.setMargin(s.toString());
    }

    public void setData(ChooseMarginModel model) {
        // Detaching first keeps the following setText from firing afterTextChanged during the
        // bind. Re-adding afterwards keeps exactly one watcher on the field.
        inputView.removeTextChangedListener(this);
        this.model = model;
        labelView.setText(model.getLabel());
        inputView.setText(model.getMargin());
        inputView.addTextChangedListener(this);

        if (model.getBackgroudColor() != -1) {
            itemView.setBackgroundResource(model.getBackgroudColor());
        }

        // The hint is replaced only for a non-empty value, so an empty hint keeps the previous
        // one.
        if (!TextUtils.isEmpty(model.getHint())) {
            inputView.setHint(model.getHint());
        }
    }
}
