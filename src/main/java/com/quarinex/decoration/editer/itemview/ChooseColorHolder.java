/*
 * Shows a labelled color swatch for a ChooseColorModel and lets the user pick a replacement from a
 * fixed palette in a DecorationColorDialog. A tap registers this holder with the contract view as
 * the current color row, then opens the dialog with the entry matching the current color marked as
 * checked. The result comes back through onColorChanged, which copies the chosen color into the
 * held model and rebinds. The row background is either a model-supplied resource or the layout's
 * own background.
 */
package com.quarinex.decoration.editer.itemview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.activity.DecorationColorDialog;
import com.quarinex.decoration.editer.model.ChooseColorModel;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;

import java.util.ArrayList;
import java.util.List;

import app.decoration.callback2.ColorChangeListener;

public class ChooseColorHolder extends RecyclerView.ViewHolder implements ColorChangeListener {

    public TextView labelView;
    public View colorView;

    private ChooseColorModel model;
    private Drawable defaultBackground;
    public DecorationEditContract.View contractView;

    /**
     * Sixteen six-digit codes. showColorDialog builds one dialog entry per code, in this order.
     */
    private String[] colors = {
            "#FF6A3A", "#805AAF", "#FF3A00", "#34CF51",
            "#BF9F6E", "#42AFF6", "#F94D9C", "#333333",
            "#EBAB00", "#FFFFFF", "#FFF8E5", "#ECFFD9",
            "#FFE1D8", "#D7F2FF", "#FFE7F2", "#F7F7F7"};

    public ChooseColorHolder(View itemView, DecorationEditContract.View contractView) {
        super(itemView);
        // Captured before any bind, so it holds the layout's own background for setData to restore
        // later.
        this.defaultBackground = itemView.getBackground();
        this.contractView = contractView;
        labelView = (TextView) itemView.findViewById(R.id.tv_input_item_label);
        colorView = itemView.findViewById(R.id.v_input_color);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration happens before the dialog opens, so the current color row is
                // already set when a color is chosen.
                contractView.setCurrentColroView(ChooseColorHolder.this);
                pickColor(ChooseColorHolder.this, getModel(ChooseColorHolder.this).getColor());
            }
        });
    }


    /**
     * Both static helpers simply delegate to the given holder: one opens its dialog, the other
     * returns its model.
     */
    public static void pickColor(ChooseColorHolder adapter, String data) {
        adapter.showColorDialog(data);
    }

    public static ChooseColorModel getModel(ChooseColorHolder adapter) {
        return adapter.model;
    }

    //忽略透明度进行色值的比较
    private boolean isSameColor(String c1, String c2) {
        // The palette code c2 gets an "FF" alpha prefix before a case-insensitive compare. A
        // current value of "#ffff6a3a" therefore matches palette entry "#FF6A3A".
        if (TextUtils.isEmpty(c2)) return false;
        return c1.equalsIgnoreCase(String.format("#FF%s", c2.replaceAll("#", "")));
    }

    private void showColorDialog(String currentColor) {
        List<ChooseColorModel> data = new ArrayList<>();
        for (String color : colors) {
            ChooseColorModel model = new ChooseColorModel();
            model.setColor(color);
            // An exact case-insensitive match or a match with an FF alpha marks the entry as
            // checked. The emptiness check keeps a null current color out of isSameColor.
            if (color.equalsIgnoreCase(currentColor) || (!TextUtils.isEmpty(currentColor) && isSameColor(currentColor, color))) {
                model.setCheck(true);
            }
            data.add(model);
        }
        // The contract view's context must be a FragmentActivity, or this cast throws.
        DecorationColorDialog.newInstance(data).show(((FragmentActivity) contractView.provideContext()).getSupportFragmentManager(), "choose_color_dialog");
    }

    @Override
    public void onColorChanged(ChooseColorModel model) {
        // Only the color is copied; the label and background of the held model stay as they were.
        this.model.setColor(model.getColor());
        setData(this.model);
    }


    public void setData(ChooseColorModel model) {
        this.model = model;
        labelView.setText(model.getLabel());
        if (TextUtils.isEmpty(model.getColor())) {
            colorView.setVisibility(View.GONE);
        } else {
            colorView.setVisibility(View.VISIBLE);
            // Color.parseColor throws IllegalArgumentException on a malformed value. Only the
            // empty case is guarded, and it hides the swatch.
            colorView.setBackgroundColor(Color.parseColor(model.getColor()));
        }
        // -1 means no background resource, so the row's default background is restored.
        if (model.getBackgroudColor() != -1) {
            itemView.setBackgroundResource(model.getBackgroudColor());
        } else {
            itemView.setBackground(defaultBackground);
        }
    }
}
