/*
 * Edits a link row whose text field shows the link with a fixed prefix removed, while the
 * EditHrefModel stores it with the prefix added. Every edit passes through afterTextChanged, which
 * strips and re-adds the prefix before saving it to the model and shows the check and clear icons
 * only while there is text. Tapping the field or the scan icon hands this holder to the edit view
 * and opens the "return_scan" route with request code 1. onActivityResult puts the scanned link
 * into the field, so it reaches the model through the same watcher. setData detaches the watcher
 * while it fills the field, so binding does not write back into the model.
 */
package com.quarinex.decoration.editer.itemview;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.EditHrefModel;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;
import com.quarinex.router.Router;

import app.decoration.callback2.ActivityResultListener;

public class EditHrefHolder extends RecyclerView.ViewHolder implements ActivityResultListener, TextWatcher {

    /**
     * Stored links carry this prefix and the field shows only what follows it; stripPrefix and
     * addPrefix convert between the two forms.
     */
    public String prefix = "https://decor.example/?cmd=activity&src=";
    public ImageView scanButton;
    public ImageView checkView;
    public TextView hrefView;
    public ImageView clearView;
    private EditHrefModel model;
    public DecorationEditContract.EditItemCallback presenter;
    public DecorationEditContract.View editView;

    public EditHrefHolder(View itemView, DecorationEditContract.EditItemCallback presenter, DecorationEditContract.View editView) {
        super(itemView);
        this.presenter = presenter;
        this.editView = editView;
        scanButton = itemView.findViewById(R.id.iv_scan);
        checkView = itemView.findViewById(R.id.iv_check);
        hrefView = itemView.findViewById(R.id.tv_href);
        clearView = itemView.findViewById(R.id.iv_clear);
        clearView.setOnClickListener(v -> onClearClick(v));
        hrefView.setOnClickListener(v -> openScannerFromHref(editView, v));
        scanButton.setOnClickListener(v -> openScannerFromButton(editView, v));
    }

    private void onClearClick(View v) {
        // With the watcher attached, this empty text goes through afterTextChanged, which stores
        // an empty link and hides both icons.
        this.hrefView.setText("");
        presenter.unCheckAll(null);
    }

    private void openScannerFromHref(DecorationEditContract.View editView, View v) {
        // The holder is registered before navigating; request code 1 matches the only case that
        // onActivityResult handles.
        editView.setIEditView(this);
        Router.getInstance().build("return_scan")
                .navigation((Activity)editView.provideContext(), 1);

    }

    private void openScannerFromButton(DecorationEditContract.View editView, View v) {
        editView.setIEditView(this);
        // Does the same as tapping the field, so both entry points deliver the scan result to this
        // holder.
        Router.getInstance().build("return_scan")
                .navigation((Activity)editView.provideContext(), 1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Stripping before adding keeps the prefix from doubling when a full prefixed link is
        // pasted: prefix + "abc" becomes "abc", then prefix + "abc" again. Empty text stays empty,
        // because addPrefix returns it unchanged.
        model.setLink(addPrefix(stripPrefix(text)));
        if (TextUtils.isEmpty(text)) {
            checkView.setVisibility(View.GONE);
            clearView.setVisibility(View.GONE);
        } else {
            checkView.setVisibility(View.VISIBLE);
            clearView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // On success the scanned link is read from the intent's data URI.
                    String result = data.getData().toString();
                    // drop the trailing platform parameter from the scanned link
                    if (!TextUtils.isEmpty(result)) {
                        // The pattern removes everything from "?_platform_num" to the end, as long
                        // as at least one character follows it: "x?_platform_num=7" becomes "x".
                        result = result.replaceAll("\\?_platform_num.+$", "");
                    }
                    // Setting the text fires the watcher, which saves the link with its prefix
                    // into the model and shows the icons.
                    hrefView.setText(result);
                    presenter.unCheckAll(null);
                }
                break;
        }
    }

    public String addPrefix(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return prefix + url;
    }

    public void setData(EditHrefModel model) {
        this.model = model;
        // The watcher is removed while the bound text is written, so setData does not fire
        // afterTextChanged, and it is re-attached for user edits that follow.
        hrefView.removeTextChangedListener(this);
        hrefView.setText(stripPrefix(model.getLink()));
        hrefView.addTextChangedListener(this);
        // Icon visibility follows the bound text, using the same rule as afterTextChanged.
        if (TextUtils.isEmpty(hrefView.getText())) {
            checkView.setVisibility(View.GONE);
            clearView.setVisibility(View.GONE);
        } else {
            checkView.setVisibility(View.VISIBLE);
            clearView.setVisibility(View.VISIBLE);
        }

    }

    public String stripPrefix(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // replace removes every occurrence of the prefix, not just a leading one, and a link
        // without the prefix comes back unchanged.
        return url.replace(prefix, "");
    }
}
