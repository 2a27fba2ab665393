/*
 * Shows a frameless bottom sheet that lists every print brand. Picking a brand saves its id under
 * the preference key "printer_brand", tells the optional callback and closes the sheet. The cancel
 * text closes the sheet without saving anything. setDialogWindowSize sizes the window, and
 * BluetoothBrandAdapter draws the rows through an inner listener that wraps the caller's callback,
 * so the save always comes before the callback.
 */
package com.quarinex.mine.dialog;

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
import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.printer.base.model.PrintBrand;

import java.util.Arrays;

import printer.util.PreferenceStore;

public class BluetoothBrandListDialog extends BaseDialogFragment {

    /**
     * Set through newInstance or setCallback and may stay null. A selection is then still saved
     * and the sheet still closes.
     */
    private BrandSelectListener callback;
    private RecyclerView rvContent;
    private TextView tvCancel;

    public interface BrandSelectListener {

        void onBrandSelected(PrintBrand brand);
    }

    public void setCallback(BrandSelectListener callback) {
        this.callback = callback;
    }

    public static BluetoothBrandListDialog newInstance(BrandSelectListener callback) {

        BluetoothBrandListDialog fragment = new BluetoothBrandListDialog();
        fragment.setCallback(callback);
        return fragment;
    }

    /**
     * Returns with nothing changed when there is no dialog yet or the dialog has no window.
     */
    @Override
    public void setDialogWindowSize() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Dialog 宽度充满整个屏幕
        params.width = Resources.getSystem().getDisplayMetrics().widthPixels;
        // 品牌少于5个时高度自适应，否则为屏幕高度的一半
        params.height = PrintBrand.values().length < 5 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (ScreenUtil.getScreenHeight() * 0.5);
        // With 4 brands the height is WRAP_CONTENT. With 5 or more it is half of ScreenUtil's
        // screen height, cut to an int, for example 1000 pixels on a 2000-pixel screen, and the
        // list scrolls inside it.
        window.setLayout(params.width, params.height);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        rvContent = view.findViewById(R.id.rv_content);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        AbsAdapter<PrintBrand> adapter = new BluetoothBrandAdapter(getContext(), new BrandSelectListener() {
            @Override
            public void onBrandSelected(PrintBrand brand) {
                // Stored before the callback runs, so the new brand id is already in preferences
                // when the callback is called.
                PreferenceStore.putInt2("printer_brand", brand.getId());
                if (callback != null) {
                    callback.onBrandSelected(brand);
                }
                dismiss();
            }
        });
        // Every enum constant is listed, in declaration order.
        adapter.setNewList(Arrays.asList(PrintBrand.values()));
        rvContent.setAdapter(adapter);
    }


}
