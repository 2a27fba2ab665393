/*
 * Shows a frameless dialog anchored to the bottom of the screen, with the name, barcode, price and
 * image of a picked item. createDialog puts the four strings in the fragment arguments, onCreate
 * reads them back, and onViewCreated binds them to the views.
 */
package com.quarinex.home.tools;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.home.R;

public class LSPickDialog extends PickBaseDialog{


    /**
     * Fields start as empty strings, so the views show blank text when arguments are absent.
     */
    private String goodsName = "",barcode = "";
    private String price = "";
    private String imgUrl = "";

    private TypeFaceTextView goodsNameView,barcodeView,priceView;
    private ImageView goodsImage,placeholderImage;

    public static LSPickDialog createDialog(String goodName, String barcode,String price,String imgUrl){
        LSPickDialog dialog = new LSPickDialog();
        Bundle bundle = new Bundle();
        bundle.putString("name",goodName);
        bundle.putString("barcode",barcode);
        bundle.putString("price",price);
        bundle.putString("imgUrl",imgUrl);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.LSToumingDialog);
        Bundle bundle = getArguments();
        if (bundle != null){
            // Bundle.getString with a default returns "" for a missing key or a null value. So a
            // null name or price passed to createDialog displays as blank.
            goodsName = bundle.getString("name","");
            barcode = bundle.getString("barcode","");
            price = bundle.getString("price","");
            imgUrl = bundle.getString("imgUrl","");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pick,container,false);
        int width = getResources().getDisplayMetrics().widthPixels;
        // The minimum width is the full screen width, and the window sits at the bottom.
        view.setMinimumWidth(width);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        goodsNameView = view.findViewById(R.id.tv_goods_name);
        barcodeView = view.findViewById(R.id.tv_goods_barcode);
        priceView = view.findViewById(R.id.tv_goods_price);
        goodsImage = view.findViewById(R.id.iv_goods_img);

        goodsNameView.setText(goodsName);
        // Price and barcode get fixed prefixes; for example, price "12.50" shows as "￥12.50".
        priceView.setText("￥" + price);
        barcodeView.setText("条码:" + barcode);
        // The image is not written to Glide's disk cache.
        Glide.with(getContext())
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(goodsImage);

    }

}
