/*
 * Binds one CMS31200TagItemModel to a checkable tag row whose description field is visible only
 * while the tag is enabled. The checkbox and the description watcher both write into the model
 * installed by bind. A checkbox change is also reported to the DecorationEditContract.View
 * listener. bind removes both listeners while it fills in stored values, so rebinding a reused row
 * neither writes back nor fires a state change.
 */
package com.quarinex.decoration.editer.itemview;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.CMS31200TagItemModel;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;

public class TagItemHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener  {

    private TextView titleView;
    private EditText descEdit;
    private View divider;
    private ImageView iconView;
    private CheckBox checkBox;

    private DecorationEditContract.View listener;
    private CMS31200TagItemModel model;
    private int position;
    private int index;
    /**
     * Created once in the constructor; bind removes and adds this same instance each time.
     */
    private TextWatcher descWatcher;

    public TagItemHolder(View itemView,  DecorationEditContract.View listener) {
        super(itemView);
        this.listener = listener;
        titleView = itemView.findViewById(R.id.tv_text);
        descEdit = itemView.findViewById(R.id.et_edit);
        divider = itemView.findViewById(R.id.line);
        iconView = itemView.findViewById(R.id.iv_icon);


        checkBox = itemView.findViewById(R.id.cb_select);
        checkBox = itemView.findViewById(R.id.cb_select);
        checkBox.setOnCheckedChangeListener(this);

        descWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the full edited text as the bound model's description.
                modelOf(TagItemHolder.this).setDesc(s.toString());
            }
        };
        descEdit.addTextChangedListener(descWatcher);
    }

    public static CMS31200TagItemModel modelOf(TagItemHolder holder) {
        return holder.model;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the flag changes here. The description field's visibility follows it the next time
        // bind runs.
        model.set_enable(isChecked);
        listener.onItemStateChanged();
    }

    public void bind(CMS31200TagItemModel data, int position, int index) {
        this.model = data;
        this.position = position;
        this.index = index;

        titleView.setText(data.getText());

        descEdit.removeTextChangedListener(descWatcher);
        descEdit.setText(data.getDesc()); // 展示输入信息
        descEdit.addTextChangedListener(descWatcher);

        // 先移除监听，避免回填选中状态时触发回调
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(data.is_enable());
        checkBox.setOnCheckedChangeListener(this);
        // 是否展示输入框
        if (data.is_enable()) {
            descEdit.setVisibility(View.VISIBLE);
        } else {
            descEdit.setVisibility(View.GONE);
        }

        // -1 is BaseEditModel's default and means no color was set; in that case the row keeps
        // whatever background it has. Any other value is used as a drawable resource id.
        if (data.getBackgroudColor() != -1) {
            itemView.setBackgroundResource(data.getBackgroudColor());
        }
    }
}
