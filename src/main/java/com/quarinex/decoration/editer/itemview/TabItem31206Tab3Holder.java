/*
 * Binds one Tab31206Tab3Model to a list row that edits a title and subtitle, shows a column name,
 * and toggles the item's enable flag. Views and watchers are set up once in the constructor, and
 * setData installs the current model each time the holder is reused. The watchers and the icon
 * click act on that installed model. Enable changes go to the DecorationEditContract.View
 * listener, which decides what to redraw. The column-name text is shown on screen but never
 * written back to the model.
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
import com.quarinex.decoration.editer.model.Tab31206Tab3Model;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;

public class TabItem31206Tab3Holder extends RecyclerView.ViewHolder {


    private DecorationEditContract.View listener;
    private TextView positionView;
    private View titleContainer;
    private EditText titleEdit;
    private TextWatcher titleWatcher;
    private View descContainer;
    private EditText descEdit;
    private TextWatcher descWatcher;
    private View poolContainer;
    private ImageView editIcon;
    private TextView poolLabel;
    private TextView poolValue;
    private ImageView deleteIcon;
    /**
     * The bound item. It is null until the first setData, which the watchers and the icon click
     * depend on.
     */
    private Tab31206Tab3Model model;

    public TabItem31206Tab3Holder(View view, DecorationEditContract.View listener) {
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
                // Writes the full title text into the currently bound model after each change, so
                // the model always holds what is on screen.
                modelOf(TabItem31206Tab3Holder.this).setTitle(s.toString());
            }
        };
        titleEdit.addTextChangedListener(titleWatcher);
        // Limits the title to 4 characters and the subtitle below to 5.
        titleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        descContainer = view.findViewById(R.id.ll_desc);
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
                modelOf(TabItem31206Tab3Holder.this).setDesc(s.toString());
            }
        };
        descEdit.addTextChangedListener(descWatcher);
        descEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});

        poolContainer = view.findViewById(R.id.ll_pool);
        // In this holder the background goes on the column-name row instead of the subtitle row.
        poolContainer.setBackgroundResource(R.drawable.decoration_rect_white_bottom);
        editIcon = poolContainer.findViewById(R.id.iv_edit);
        // INVISIBLE, unlike GONE, keeps the icon's space in the layout, so the label and value
        // stay in the same place as in rows that show the icon.
        editIcon.setVisibility(View.INVISIBLE);
        poolLabel = poolContainer.findViewById(R.id.tv_input_item_label);
        // Held as a TextView with no watcher, so its text is only displayed and never reaches the
        // model.
        poolValue = poolContainer.findViewById(R.id.et_input_item);

        deleteIcon = view.findViewById(R.id.iv_delete);
        deleteIcon.setOnClickListener(v -> toggleEnable(listener, v));
    }

    private void toggleEnable(DecorationEditContract.View listener, View v) {
        // Flips the flag, so a second tap undoes the first. The icon image is only updated the
        // next time setData runs.
        model.set_enable(!model.is_enable());
        listener.onItemStateChanged();
    }

    public void setData(Tab31206Tab3Model item) {
        this.model = item;

        positionView.setText(String.format("%d", item.getShowPosition()));
        if (item.is_enable()) {
            deleteIcon.setImageResource(R.drawable.decoration_head_enable);
        } else {
            deleteIcon.setImageResource(R.drawable.decoration_head_unenable);
        }

        // Removing the watcher before setText stops afterTextChanged from writing the model's own
        // value back into it. Adding it again afterwards makes later user typing save as usual.
        titleEdit.removeTextChangedListener(titleWatcher);
        titleEdit.setText(item.getTitle());
        titleEdit.addTextChangedListener(titleWatcher);

        descEdit.removeTextChangedListener(descWatcher);
        descEdit.setText(item.getDesc());
        descEdit.addTextChangedListener(descWatcher);

        // The label is set again on every bind, while the title and subtitle labels are set only
        // once in the constructor.
        poolLabel.setText("栏目名称");
        poolValue.setText(item.getColumnname());

        deleteIcon.setVisibility(View.VISIBLE);
    }

    public static Tab31206Tab3Model modelOf(TabItem31206Tab3Holder holder) {
        return holder.model;
    }
}
