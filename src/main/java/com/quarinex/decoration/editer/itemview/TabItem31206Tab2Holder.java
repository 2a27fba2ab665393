/*
 * Binds one Tab31206Tab2Model to a list row with a position number, a title field, a subtitle
 * field and an enable toggle icon, and writes edits back into that model. The constructor sets up
 * views and text watchers once per holder, and setData swaps in a new model each time RecyclerView
 * reuses the holder. The watchers fetch the model through modelOf when the text changes, so they
 * write to whichever model was bound last. Tapping the icon flips the model's enable flag and
 * notifies the shared DecorationEditContract.View listener, which handles any redraw.
 */
package com.quarinex.decoration.editer.itemview;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.Tab31206Tab2Model;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;

public class TabItem31206Tab2Holder extends RecyclerView.ViewHolder {


    /**
     * Receives onItemStateChanged after each enable toggle. The field is public, so code outside
     * this class can read or replace it.
     */
    public DecorationEditContract.View listener;
    private TextView positionView;
    private View titleContainer;
    private EditText titleEdit;
    private TextWatcher titleWatcher;
    private View descContainer;
    private EditText descEdit;
    private TextWatcher descWatcher;
    private ImageView deleteIcon;
    /**
     * The bound item. It is null until the first setData, so the watchers and the icon click
     * depend on setData having run.
     */
    private Tab31206Tab2Model model;

    public TabItem31206Tab2Holder(View view, DecorationEditContract.View listener) {
        super(view);
        this.listener = listener;

        positionView = view.findViewById(R.id.tv_position);


        titleContainer = view.findViewById(R.id.ll_title);
        ((TextView) titleContainer.findViewById(R.id.tv_input_item_label)).setText("主标题");
        titleEdit = titleContainer.findViewById(R.id.et_input_item);
        titleEdit.setHint("请输入主标题文案");
        titleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole current text into the model after every edit, including
                // deletions down to an empty string.
                modelOf(TabItem31206Tab2Holder.this).setTitle(s.toString());
            }
        };
        titleEdit.addTextChangedListener(titleWatcher);
        // Limits title input to 4 characters; the subtitle field below allows 5.
        titleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        descContainer = view.findViewById(R.id.ll_desc);
        // In this holder only the subtitle container gets this background.
        descContainer.setBackgroundResource(R.drawable.decoration_rect_white_bottom);
        ((TextView) descContainer.findViewById(R.id.tv_input_item_label)).setText("副标题");
        descEdit = descContainer.findViewById(R.id.et_input_item);
        descEdit.setHint("请输入副标题文案");
        descWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                modelOf(TabItem31206Tab2Holder.this).setDesc(s.toString());
            }
        };
        descEdit.addTextChangedListener(descWatcher);
        descEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});

        deleteIcon = view.findViewById(R.id.iv_delete);
        deleteIcon.setOnClickListener(v -> toggleEnable(listener, v));
    }

    private void toggleEnable(DecorationEditContract.View listener, View v) {
        // Flips the flag rather than setting it, so two taps return to the starting state. The
        // icon image is not changed here; it only reflects the flag on the next setData.
        model.set_enable(!model.is_enable());
        listener.onItemStateChanged();
    }

    public void setData(Tab31206Tab2Model item) {
        this.model = item;

        positionView.setText(String.format("%d", item.getShowPosition()));
        if (item.is_enable()) {
            deleteIcon.setImageResource(R.drawable.decoration_head_enable);
        } else {
            deleteIcon.setImageResource(R.drawable.decoration_head_unenable);
        }

        // The watcher is removed while the model's own title is written in. Otherwise
        // afterTextChanged would fire and write the same value back into the model. It is added
        // again so that later user edits are saved.
        titleEdit.removeTextChangedListener(titleWatcher);
        titleEdit.setText(item.getTitle());
        titleEdit.addTextChangedListener(titleWatcher);

        descEdit.removeTextChangedListener(descWatcher);
        descEdit.setText(item.getDesc());
        descEdit.addTextChangedListener(descWatcher);

        // Set on every bind so a reused row always shows the toggle icon.
        deleteIcon.setVisibility(View.VISIBLE);
    }

    public static Tab31206Tab2Model modelOf(TabItem31206Tab2Holder holder) {
        return holder.model;
    }
}
