/*
 * Shows a centered, cancelable dialog built from a fixed layout with no caller data; its only
 * logic is a close button that dismisses it. Unlike the other dialogs here, it extends
 * BaseDialogFragment and uses the DialogNoFrame style.
 */
package com.quarinex.decoration.marketing.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.decoration.R;

public class SpecsNodataDialog extends BaseDialogFragment {

    private TextView closeView;

    public static SpecsNodataDialog getInstance() {
        return new SpecsNodataDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.decoration_specs_nodata_dialog, container, false);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close button is looked up here rather than in onCreateView, so it becomes usable
        // only once the view has been created.
        closeView = view.findViewById(R.id.close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // Lets the back key dismiss the dialog as well as the close button.
        setCancelable(true);
    }
}
