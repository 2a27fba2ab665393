/*
 * Shows a bottom-anchored promotion picker that hosts a BxhPromotionFragment as a child fragment.
 * The window spans the full screen width and takes its height from a dimension resource. The owner
 * supplies the data with setBxhPromotion and the receiver with setCallBack, ideally before the
 * dialog is shown. The fragment's callback interface is answered from the stored promotion through
 * getBxhPromotion. A selection arrives in selectItemCallBack, which closes the dialog and hands
 * the PromotionInfo on to refreshCashierFragment.
 */
package com.quarinex.appcashier.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.fragment.BxhPromotionFragment;
import com.quarinex.appcashier.model.CashierRespModel;
import com.quarinex.appcashier.model.CashierRespModel.OrderPayModel.PayTypeModel.BxhPromotion;
import com.quarinex.appcashier.model.PromotionInfo;

public class BxhPromotionDialog extends DialogFragment implements BxhPromotionFragment.IBxhPromotionCallBack, View.OnClickListener {

    /**
     * Child fragment manager, captured in onCreate so that it already exists when onViewCreated
     * attaches the list fragment.
     */
    private FragmentManager mFragmentManager;
    private IBxhPromotionDialogCallBack mCallBack;
    /**
     * Held only in this field, not in the arguments bundle, so an instance that the framework
     * recreates through the no-arg constructor starts with null here.
     */
    private CashierRespModel.OrderPayModel.PayTypeModel.BxhPromotion mBxhPromotion;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the style is set here; the bottom placement itself comes from the gravity set in
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Dialog_Bottom);
        mFragmentManager = getChildFragmentManager();
    }

    @Override
    public BxhPromotion getBxhPromotion() {
        // Never returns null: when nothing was set, a new empty BxhPromotion is built on every
        // call, so changes made to it are not kept.
        return mBxhPromotion == null ? new BxhPromotion() : mBxhPromotion;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // The gravity is changed on the live attributes object and then applied back through
        // onWindowAttributesChanged.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root size is ignored and the window size comes
        // from onStart instead.
        return inflater.inflate(R.layout.dialog_bxh_promotion_list, null, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Sized in onStart because the dialog window exists by then; on a 1080-pixel-wide screen
        // the width is 1080 and the height is the cashier_bxh_promotion_dialog_height dimension in
        // pixels.
        if (dialog != null && null != dialog.getWindow()) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int height = getActivity().getResources().getDimensionPixelOffset(R.dimen.cashier_bxh_promotion_dialog_height);
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) view.findViewById(R.id.bxh_promotion_close_iv)).setOnClickListener(this);
        BxhPromotionFragment bxhPromotionFragment = new BxhPromotionFragment();
        // The callback is set before the commit, so the fragment already has it when it runs.
        bxhPromotionFragment.setCallBack(this);
        // Uses replace rather than add, so a fragment already sitting in the container is removed
        // instead of being stacked under the new one.
        mFragmentManager.beginTransaction().replace(R.id.bxh_promotion_fragment, bxhPromotionFragment).commit();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (R.id.bxh_promotion_close_iv == id) {
            dismiss();
        }
    }

    @Override
    public void selectItemCallBack(PromotionInfo promotionInfo) {
        // Dismisses first, then forwards the choice; with no callback set, the pick only closes
        // the dialog.
        dismiss();
        if (mCallBack != null) {
            mCallBack.refreshCashierFragment(promotionInfo);
        }
    }

    public void setBxhPromotion(BxhPromotion bxhPromotion) {
        mBxhPromotion = bxhPromotion;
    }

    public void setCallBack(IBxhPromotionDialogCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Implemented by the dialog's owner to receive the promotion the user picked.
     */
    public interface IBxhPromotionDialogCallBack {
        void refreshCashierFragment(PromotionInfo promotionInfo);
    }
}
