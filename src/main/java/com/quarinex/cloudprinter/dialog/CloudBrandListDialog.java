/*
 * Bottom-anchored dialog fragment that lists brand models and reports the user's pick. The
 * constructor stores the list and a listener. onCreate sets a frameless style, onCreateView
 * inflates the layout, and onViewCreated wires a cancel text that dismisses and a vertical list
 * whose adapter forwards a selection and then dismisses. The overridden setDialogWindowSize
 * stretches the window to full screen width and picks a height from the list size.
 */
package com.quarinex.cloudprinter.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.cloudprinter.R;
import com.quarinex.cloudprinter.model.EvlaTraBrandModel;
import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.component.util.ScreenUtil;

import java.util.List;

public class CloudBrandListDialog extends BaseDialogFragment {

    private List<EvlaTraBrandModel> brands;
    private RecyclerView recyclerView;
    private TextView cancelView;

    private BrandSelectListener listener;

    /**
     * The brand list is required: setDialogWindowSize reads its size and would throw on null.
     */
    public CloudBrandListDialog(List<EvlaTraBrandModel> brands, BrandSelectListener listener) {
        this.brands = brands;
        this.listener = listener;
    }

    @Override
    public void setDialogWindowSize() {
        // Either null check makes the method return without resizing anything.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Width comes from the system display metrics, so the window spans the full screen width.
        lp.width = Resources.getSystem().getDisplayMetrics().widthPixels;
        int height;
        // More than five brands wraps the content; five or fewer gets a fixed half-screen height,
        // e.g. a screen 2000 px tall gives 1000 px.
        if (brands.size() > 5) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            height = (int) (0.5 * ScreenUtil.getScreenHeight());
        }
        lp.height = height;
        // setLayout writes the size into these same attributes and pushes them to the window,
        // which also carries the bottom gravity set above.
        window.setLayout(lp.width, height);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog itself is built, for the frameless
        // BottomDialog style to apply.
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_cloud_brand_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_content);
        cancelView = view.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The inner listener wraps the caller's one, so the dialog dismisses after every selection
        // even when no outer listener was given.
        AbsAdapter<EvlaTraBrandModel> adapter = new CloudBrandAdapter(getContext(), new BrandSelectListener() {
            @Override
            public void onBrandSelected(EvlaTraBrandModel model) {
                if (listener != null) {
                    listener.onBrandSelected(model);
                }
                dismiss();
            }
        });
        // The same list object drives both the rows shown here and the height choice in
        // setDialogWindowSize.
        adapter.setNewList(brands);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Callback for the chosen brand, used both by the adapter rows and by callers of this dialog.
     */
    public interface BrandSelectListener {
        void onBrandSelected(EvlaTraBrandModel model);
    }
}
