/*
 * Shows a framed error dialog for picking failures, with a title, an icon, a button and an
 * optional goods row. createDialog stores the texts, the goods and the icon id in the fragment
 * arguments. onCreate reads them back and onViewCreated binds them to the views, while the dismiss
 * listener is kept only as a field. The button dismisses the dialog, and onDismiss then forwards
 * to that listener.
 */
package com.quarinex.home.tools;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.home.R;

public class LSErrorDialog extends PickBaseDialog {
    public DialogInterface.OnDismissListener dismissListener;

    private String title;
    private LSScanPickModel.ResultBean goodsResult;
    private String buttonText;
    private int iconResId;

    private TypeFaceTextView titleView,buttonView;
    private ImageView tipsImage,goodsImage;
    private TypeFaceTextView goodsNameView;
    private LinearLayout goodsLayout;

    /**
     * Build instances through this factory, because onCreate reads the arguments without a null
     * check. Goods may be null, which hides the goods row.
     */
    public static LSErrorDialog createDialog(String errorMsg, LSScanPickModel.ResultBean goods, String buttonDescription, @DrawableRes int tipsImageId, DialogInterface.OnDismissListener dismissListener) {
        LSErrorDialog dialog = new LSErrorDialog();
        dialog.setDismissListenr(dismissListener);
        Bundle bundle = new Bundle();
        bundle.putString("title", errorMsg);
        bundle.putSerializable("goodsBean", goods);
        bundle.putInt("ivId", tipsImageId);
        bundle.putString("buttonStr", buttonDescription);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.LSDialogFrame);
        Bundle bundle = getArguments();
        title = bundle.getString("title");
        goodsResult = (LSScanPickModel.ResultBean) bundle.getSerializable("goodsBean");
        buttonText = bundle.getString("buttonStr");
        // A missing icon id reads back as 0.
        iconResId = bundle.getInt("ivId");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_error, container, false);
        int width = getResources().getDisplayMetrics().widthPixels;
        // The dialog is at least 70% of the screen width, for example 756 px on a display 1080 px
        // wide.
        view.setMinimumWidth((int)(width * 0.7));
        // Touches outside the dialog do not close it, so the button is the usual way out and the
        // dismiss listener runs from there.
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    public boolean isTouchDismissible() {
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // the listener is not restored when the fragment is recreated by the system
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tv_title);
        buttonView = view.findViewById(R.id.tv_button);
        tipsImage = view.findViewById(R.id.iv_tips);
        goodsNameView = view.findViewById(R.id.tv_goods_name);
        goodsImage = view.findViewById(R.id.iv_goods_img);
        goodsLayout = view.findViewById(R.id.ll_goods);

        titleView.setText(title);
        buttonView.setText(buttonText);
        tipsImage.setImageResource(iconResId);
        if (goodsResult != null){
            goodsLayout.setVisibility(View.VISIBLE);
            goodsNameView.setText(goodsResult.getSkuName());
            // The goods image is not written to Glide's disk cache.
            Glide.with(getContext())
                    .load(goodsResult.getSkuImg())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(goodsImage);
        }else{
            goodsLayout.setVisibility(View.GONE);
        }
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets the button close the dialog even after the host has
                // saved its state.
                dismissAllowingStateLoss();
            }
        });
    }

    public void setDismissListenr(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
