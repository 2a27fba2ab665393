/*
 * Shows a full-width bottom sheet that offers two ways to get a poster image at a given aspect
 * ratio: pick one photo from the album with cropping, or open a product search screen. newInstance
 * stores the aspect pair in the arguments, onCreate restores it, and onViewCreated builds
 * single-photo crop options from it. setup must supply an Activity context and a request code
 * before either button is tapped, because both handlers cast the context to Activity and start the
 * next screen for a result with that code. Each handler dismisses the dialog after launching.
 */
package com.quarinex.decoration.poster.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.album.AlbumHelper;
import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.R;
import com.quarinex.router.Router;

import event.AspectRatioEvent;

public class PosterImageDialog extends BaseDialogFragment {

    private TextView albumView;
    private TextView productsView;
    private Context context;
    /**
     * Passed unchanged to both the album launch and the product-search launch, so both results
     * arrive under the same code.
     */
    private int requestCode;
    private AlbumMediaOptions mediaOptions;
    /**
     * Both default to 0 when the arguments are missing, and both feed the crop options and the
     * posted event.
     */
    private int aspectX;
    private int aspectY;

    public static PosterImageDialog newInstance(int aspectX, int aspectY) {

        PosterImageDialog imageDialog = new PosterImageDialog();
        Bundle args = new Bundle();
        args.putInt("AspectX", aspectX);
        args.putInt("AspectY", aspectY);
        imageDialog.setArguments(args);
        return imageDialog;
    }

    /**
     * Kept outside the arguments; a context that is not an Activity makes either button handler
     * throw ClassCastException.
     */
    public void setup(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.aspectX = arguments.getInt("AspectX", 0);
            this.aspectY = arguments.getInt("AspectY", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.decoration_poster_img_dialog, container, false);
        albumView = view.findViewById(R.id.ablum);
        productsView = view.findViewById(R.id.products);
        // Stretches the sheet to the full screen width in pixels so it spans the bottom edge.
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AlbumMediaOptions.Builder optionBuilder = new AlbumMediaOptions.Builder();
        // One photo only, cropped to aspectX:aspectY, so 3 and 4 give a 3:4 crop.
        optionBuilder.selectPhotoOnly().setMultiPhoto(false).setCrop(true).setAspect(aspectX, aspectY).setMaxCount(1);
        mediaOptions = optionBuilder.build();
        albumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumHelper.createSelectionCreator().setOptions(mediaOptions).startGalleryForResult((Activity) context, requestCode);
                dismissAllowingStateLoss();
            }
        });
        productsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the route by name first, then posts the aspect pair as an
                // AspectRatioEvent, and only then dismisses.
                Router.getInstance().build("decoration_search_product").navigation((Activity) context, requestCode);
                AspectRatioEvent event = new AspectRatioEvent();
                event.setAspectX(aspectX);
                event.setAspectY(aspectY);
                EventBusHelper.post(event);
                dismissAllowingStateLoss();
            }
        });
    }

    public void initData() {
    }
}
