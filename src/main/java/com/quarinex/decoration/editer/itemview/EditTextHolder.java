/*
 * Binds an EditTextModel to a single-line text row with clear, delete and link buttons and a link
 * line. Typing writes each change into the model and updates the clear icon, which is shown only
 * while the field has focus and is not empty. The link button registers this holder with the edit
 * view and runs an add-jump action prefilled with the current link; onItemAction then stores the
 * returned link and refreshes the list. Delete hands the bound model to the presenter.
 */
package com.quarinex.decoration.editer.itemview;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.action.AddJumpAction;
import com.quarinex.decoration.editer.model.EditTextModel;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;
import com.quarinex.decoration.live.view.GoodsView;

import app.live.callback.EditListener;

import event.ChooseMarketEvent;

import app.decoration.callback2.ActivityResultListener;

public class EditTextHolder extends RecyclerView.ViewHolder implements TextWatcher, ActivityResultListener, EditListener {
    public DecorationEditContract.View editView;
    public DecorationEditContract.EditItemCallback presenter;
    public EditText editText;
    public EditTextModel model;
    public ImageView clearView;
    public ImageView deleteButton;
    public ImageView linkButton;
    private View linkLayout;
    private TextView linkTextView;

    public EditTextHolder(View itemView, DecorationEditContract.EditItemCallback presenter, DecorationEditContract.View editView) {
        super(itemView);
        this.presenter = presenter;
        this.editView = editView;
        editText = itemView.findViewById(R.id.et_text);
        // Attached once here, the watcher also fires during setData, so a model must be bound
        // before any text is set.
        editText.addTextChangedListener(this);
        clearView = itemView.findViewById(R.id.iv_clear);
        linkButton = itemView.findViewById(R.id.iv_link);
        linkLayout = itemView.findViewById(R.id.cl_Link);
        linkTextView = itemView.findViewById(R.id.tv_link_text);
        deleteButton = itemView.findViewById(R.id.iv_delete);
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through afterTextChanged, which stores empty text in the model and
                // hides the clear icon.
                editText.setText("");
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.delete(model);
            }
        });

        linkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder registers as result and edit listener before the action runs, so its
                // outcome returns to this row through onItemAction.
                editView.setIEditView(EditTextHolder.this);
                editView.setListener(EditTextHolder.this);
                AddJumpAction addJumpAction = new AddJumpAction(editView);
                // The action starts from the model's current link, which may be empty.
                addJumpAction.setLink(model.getLink());
                addJumpAction.perform();
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus changes alone can change the clear icon, with no change to the text.
                refreshFocus();
            }
        });
    }

    private void refreshFocus() {
        updateClearVisibility();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }



    @Override
    public void onItemSelected(ChooseMarketEvent event) {
        presenter.handleEvent(event);
    }

    @Override
    public void onGoodsViewAttached(GoodsView view) {

    }

    @Override
    public void onItemAction(ChooseMarketEvent event, String data) {
        // The returned data becomes the link, and the refresh redraws the row with its link line.
        model.setLink(data);
        editView.refresh();
    }

    @Override
    public void afterTextChanged(Editable s) {
        model.setText(s.toString());
        // The text is saved before the icon is updated; the icon rule reads the field, not the
        // model.
        updateClearVisibility();
    }

    private void updateClearVisibility() {
        // Focused with "abc" gives VISIBLE. Focused and empty, or unfocused, gives INVISIBLE,
        // which keeps the icon's space in the layout.
        if (editText.hasFocus()) {
            clearView.setVisibility(TextUtils.isEmpty(editText.getText()) ? View.INVISIBLE : View.VISIBLE);
        } else {
            clearView.setVisibility(View.INVISIBLE);
        }
    }

    public void setData(EditTextModel model) {
        this.model = model;
        // This fires the watcher, which writes the same text into the new model and updates the
        // clear icon.
        editText.setText(model.getText());
        editText.setHint(model.getHint());
        // Rows without a link layout stop here, so their link stays hidden.
        if (linkLayout == null) {
            return;
        }
        if (TextUtils.isEmpty(model.getLink())) {
            linkLayout.setVisibility(View.GONE);
        } else {
            linkLayout.setVisibility(View.VISIBLE);
            linkTextView.setText(model.getLink());
        }
    }

}
