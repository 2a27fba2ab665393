/*
 * Shows a bottom-anchored card picker that hosts a CardListFragment in a child container. The
 * window spans the full screen width and takes a fixed height from a dimension resource. The owner
 * passes the cards with setCardList, and the fragment's callback interface reads them back through
 * getCardList. This class has no selection callback of its own; it closes through the close icon
 * or a tap outside.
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
import com.quarinex.appcashier.fragment.CardListFragment;
import com.quarinex.appcashier.model.CashierRespModel;

import java.util.ArrayList;
import java.util.List;

public class CardListDialog extends DialogFragment implements CardListFragment.ICardListCallBack, View.OnClickListener {

    private List<CashierRespModel.OrderPayModel.PayTypeModel.DetailModel> mCardList;
    /**
     * Child fragment manager, taken in onCreate so that onViewCreated can attach the list
     * fragment.
     */
    private FragmentManager mFragmentManager;

    public CardListDialog() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme sets the look; the bottom placement is applied in onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Dialog_Bottom);
        mFragmentManager = getChildFragmentManager();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // onWindowAttributesChanged pushes the changed gravity to the window.
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the window dimensions set in onStart decide the size.
        return inflater.inflate(R.layout.dialog_card_list, null, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Width is the full display width in pixels, and height is the cashier_card_dialog_height
        // dimension; both are applied only once a window exists.
        if (dialog != null && null != dialog.getWindow()) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int height = getActivity().getResources().getDimensionPixelOffset(R.dimen.cashier_card_dialog_height);
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) view.findViewById(R.id.card_close_iv)).setOnClickListener(this);
        CardListFragment cardListFragment = new CardListFragment();
        // The callback is attached before the commit, so the fragment can call getCardList as soon
        // as it runs.
        cardListFragment.setCallBack(this);
        // replace removes any fragment already in the container before the new one goes in.
        mFragmentManager.beginTransaction().replace(R.id.card_list_fragment, cardListFragment).commit();
    }

    /**
     * Stores the caller's list reference as is; it is not copied and is not saved in arguments.
     */
    public void setCardList(List<CashierRespModel.OrderPayModel.PayTypeModel.DetailModel> cardList) {
        mCardList = cardList;
    }

    @Override
    public void onClick(View view) {
        // Null guard before reading the id.
        if (view == null) {
            return;
        }
        int id = view.getId();
        if (R.id.card_close_iv == id) {
            dismiss();
        }
    }

    @Override
    public List<CashierRespModel.OrderPayModel.PayTypeModel.DetailModel> getCardList() {
        // Never returns null: an unset list yields a new empty ArrayList on each call, and
        // additions to that list are lost.
        return mCardList == null ? new ArrayList<>() : mCardList;
    }
}
