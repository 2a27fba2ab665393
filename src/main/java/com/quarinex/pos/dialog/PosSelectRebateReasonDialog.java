/*
 * Shows a bottom-anchored list of rebate reasons and reports the one the user taps. newInstance
 * stores the list in the argument bundle and keeps the callback in a field. onCreate reads the
 * list back from the arguments. onViewCreated hands it to the adapter and maps a tapped position
 * back to the same list. setDialogWindowSize spans the full screen width and picks the height from
 * the list size. Only the list lives in the arguments, so after the framework rebuilds the dialog
 * the callback is null until setCallback runs again.
 */
package com.quarinex.pos.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.pos.R;
import com.quarinex.pos.adapter.PosRebateReasonAdapter;
import com.quarinex.pos.model.PosRebateReasonModel;
import com.quarinex.printer.base.model.PrintBrand;

import java.util.ArrayList;

/**
 * @说明：选择返利原因
 */
public class PosSelectRebateReasonDialog extends BaseDialogFragment {

    private RecyclerView recyclerView;
    private TextView cancelButton;
    /**
     * Starts empty so the sizing and adapter code have a list before onCreate replaces it with the
     * one from the arguments.
     */
    private ArrayList<PosRebateReasonModel> reasons = new ArrayList<>();
    /**
     * Not saved in the arguments, so it is lost whenever the framework rebuilds the dialog through
     * the empty constructor.
     */
    private ReasonCallback callback;

    /**
     * Public and empty so the framework can rebuild the dialog when its screen is recreated; code
     * makes instances through newInstance, which sets the arguments and callback.
     */
    public PosSelectRebateReasonDialog() {
    }


    /**
     * The list is stored under the "reasons" key as a Serializable, so its elements must be
     * serializable for the bundle to be saved.
     */
    public static PosSelectRebateReasonDialog newInstance(ArrayList<PosRebateReasonModel> list,
                                                          ReasonCallback callback) {
        PosSelectRebateReasonDialog dialog = new PosSelectRebateReasonDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("reasons",list);
        dialog.setArguments(bundle);
        dialog.setCallback(callback);
        return dialog;
    }

    /**
     * Returns without changes while no dialog or window exists yet.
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
        // Reads the same window checked above; the height decision below depends on the number of
        // reasons.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        // The width is the raw system display width in pixels, so the sheet spans edge to edge.
        params.width = Resources.getSystem().getDisplayMetrics().widthPixels;
        int len;
        // A null list also wraps its content; onCreate stores null when the bundle has no
        // "reasons" entry.
        if (reasons == null || reasons.size() < 5) {
            len = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Fewer than five reasons wrap the content; otherwise the height is half the screen,
            // e.g. 1920 px gives 960 px.
            len = (int) (ScreenUtil.getScreenHeight() * 0.5);
        }
        params.height = len;
        // Both values from params are applied together through setLayout.
        window.setLayout(params.width, params.height);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with the BottomDialog theme is set here because DialogFragment only
        // honours setStyle before its dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
        if (getArguments()!=null){
            // Replaces the initial empty list, including after a rebuild, because the argument
            // bundle outlives the instance.
            reasons = (ArrayList<PosRebateReasonModel>) getArguments().getSerializable("reasons");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_pos_select_rebate_reason, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_content);
        cancelButton = view.findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter passes the tapped position, which indexes into reasons, the same list handed
        // to setNewList below.
        PosRebateReasonAdapter posSettingMerchantAdapter = new PosRebateReasonAdapter(getContext(), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the sheet first, then reports the chosen model only if a callback is
                // still set.
                dismiss();
                if (callback != null) {
                    callback.onReasonSelected(reasons.get(position));
                }
            }
        });
        posSettingMerchantAdapter.setNewList(reasons);
        recyclerView.setAdapter(posSettingMerchantAdapter);

    }

    /**
     * Static accessor that exposes the private callback field to other classes.
     */
    public static ReasonCallback getCallback(PosSelectRebateReasonDialog posSelectRebateReasonDialog){
        return posSelectRebateReasonDialog.callback;
    }
    /**
     * Returns the live list field itself, as a raw ArrayList.
     */
    public static ArrayList getReasons(PosSelectRebateReasonDialog posSelectRebateReasonDialog){
        return posSelectRebateReasonDialog.reasons;
    }
    /**
     * Called once per tap with the model at the tapped position.
     */
    public interface ReasonCallback {
        void onReasonSelected(PosRebateReasonModel model);

    }

    /**
     * Must be called again after a rebuild, or taps only dismiss the dialog.
     */
    public void setCallback(ReasonCallback callback) {
        this.callback = callback;
    }

}
