/*
 * Binds one product row in a reorderable edit list. bind fills the index label, checkbox and
 * product view from a ProductInfo and stores the row's adapter position. The up, down and stick
 * buttons later read that stored position to ask the edit view to move the item, then notify the
 * adapter over the affected range. Checking the box writes the flag into the bound ProductInfo and
 * reports it to the presenter, so bind must run before any click or check event reaches this
 * holder.
 */
package com.quarinex.decoration.editer.itemview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;
import com.quarinex.decoration.editer.view.EditProductView;

public class GarnoRexItemHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

    private DecorationEditContract.EditItemCallback presenter;
    private DecorationEditContract.View editView;
    private TextView positionText;
    private EditProductView productView;
    /**
     * Source index for every move handler, taken from the last bind call; it is only as current as
     * that bind.
     */
    private int position;

    private CheckBox selectCheckBox;

    private View upButton;

    private View downButton;

    private View stickButton;
    private ProductInfo data;

    public GarnoRexItemHolder(View itemView, DecorationEditContract.EditItemCallback presenter, DecorationEditContract.View itemEditor) {
        super(itemView);
        this.presenter = presenter;
        this.editView = itemEditor;

        positionText = itemView.findViewById(R.id.tv_position);
        productView = itemView.findViewById(R.id.product_view);

        selectCheckBox = itemView.findViewById(R.id.cb_select);
        upButton = itemView.findViewById(R.id.iv_up);
        downButton = itemView.findViewById(R.id.iv_down);
        stickButton = itemView.findViewById(R.id.iv_stick);


        selectCheckBox.setOnCheckedChangeListener(this);
        downButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moving down touches two rows: for position 3 the range starts at min(3,4)=3 with
                // count |3-4|+1=2, so rows 3 and 4 are redrawn and both index labels renumbered.
                int from = position;
                int to = position + 1;

                itemEditor.moveItem(from, to);

                editView.getRecyclerView().getAdapter().notifyItemRangeChanged(Math.min(from, to), Math.abs(from - to) + 1);
            }
        });
        upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int from = position;
                int to = position - 1;

                itemEditor.moveItem(from, to);
                editView.getRecyclerView().getAdapter().notifyItemRangeChanged(Math.min(from, to), Math.abs(from - to) + 1);
                // The list scrolls to the top only when the row lands on index 0, so the moved
                // item stays in view.
                if (to == 0) {
                    editView.getRecyclerView().scrollToPosition(0);
                }
            }
        });

        stickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int from = position;
                // Pinning from position 5 to 0 redraws from min=0 with count 6, covering every row
                // whose index shifted by one.
                int to = 0;

                itemEditor.moveItem(from, to);
                editView.getRecyclerView().getAdapter().notifyItemRangeChanged(Math.min(from, to), Math.abs(from - to) + 1);
                LinearLayoutManager manager = (LinearLayoutManager) editView.getRecyclerView().getLayoutManager();
                // The list scrolls only if the first visible item is already index 0, so the new
                // top row is not left above the viewport.
                if (manager != null && manager.findFirstVisibleItemPosition() == 0) {
                    editView.getRecyclerView().scrollToPosition(0);
                }
                editView.showToast("置顶成功");
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The flag is stored on the model before the presenter is told, so the presenter already
        // sees the new selection state.
        data.setSelected(b);
        if (b) {
            presenter.check(data);
        } else {
            presenter.unCheck(data);
        }
    }

    public void bind(ProductInfo productInfo, int position, int maxSelectCount) {
        // The listener is detached before setChecked so that restoring a recycled row's state does
        // not fire onCheckedChanged and report a check the user never made.
        selectCheckBox.setOnCheckedChangeListener(null);
        data = productInfo;

        this.position = position;
        // The label is one-based: position 0 shows "1".
        CharSequence pos = "" + (position + 1);
        positionText.setText(pos);

        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setChecked(productInfo.isSelected());
        selectCheckBox.setOnCheckedChangeListener(this);
        productView.setData(productInfo);
        stickButton.setVisibility(View.VISIBLE);

        // The first row is already at the top, so its stick button is hidden with INVISIBLE, which
        // keeps its space and the row's alignment with the others.
        if (position > 0) {
            stickButton.setVisibility(View.VISIBLE);
        } else {
            stickButton.setVisibility(View.INVISIBLE);
        }
    }
}
