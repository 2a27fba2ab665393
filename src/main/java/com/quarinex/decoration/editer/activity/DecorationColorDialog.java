/*
 * Builds a dialog with one text row per colour model. Each row is drawn in its own colour and
 * starts with a check mark when its model is checked. Tapping a row moves the check to that model
 * in the shared list, posts the model wrapped in a ColorModelHolder and closes the dialog.
 */
package com.quarinex.decoration.editer.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.editer.model.ChooseColorModel;

import java.util.ArrayList;
import java.util.List;

import decoration.model.ColorModelHolder;

/**
 * Lists the colours offered for a colour row (the current one marked); the picked colour is posted
 * as a ColorModelHolder, which the editor applies to the row.
 */
public class DecorationColorDialog extends DialogFragment {

    /**
     * Holds the list passed to newInstance, not a copy, so check changes made on tap are visible
     * to whoever passed it in.
     */
    private List<ChooseColorModel> colors = new ArrayList<>();

    public static DecorationColorDialog newInstance(List<ChooseColorModel> colors) {
        DecorationColorDialog dialog = new DecorationColorDialog();
        // A null list becomes an empty one, which gives a dialog with a title and no rows.
        dialog.colors = colors == null ? new ArrayList<ChooseColorModel>() : colors;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (final ChooseColorModel model : colors) {
            TextView item = new TextView(requireContext());
            item.setPadding(48, 30, 48, 30);
            item.setText((model.isCheck() ? "✓ " : "") + model.getLabel());
            // If parseColor rejects the colour string, the row keeps the default text colour and
            // the dialog still builds.
            try {
                item.setTextColor(Color.parseColor(model.getColor()));
            } catch (Exception ignored) {
            }
            item.setOnClickListener(v -> {
                for (ChooseColorModel m : colors) {
                    // This compares by identity, so only the tapped model ends up checked, even if
                    // another entry holds equal values.
                    m.setCheck(m == model);
                }
                ColorModelHolder holder = new ColorModelHolder();
                holder.setColorModel(model);
                EventBusHelper.post(holder);
                // Allowing state loss avoids an exception when the tap arrives after the host's
                // state has been saved.
                dismissAllowingStateLoss();
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new AlertDialog.Builder(requireContext()).setTitle("选择颜色").setView(list).create();
    }
}
