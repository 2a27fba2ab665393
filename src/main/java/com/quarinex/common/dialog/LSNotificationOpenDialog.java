/*
 * Non-cancelable prompt that asks the user to turn on notifications, with a close icon and a
 * go-to-settings button. onViewCreated sizes the content block from the screen width at a fixed
 * aspect ratio and places the settings button near the block's bottom. It also attaches click
 * handlers that each report a tracking event first. Close dismisses the dialog. The settings
 * button leaves dismissal to the listener passed to newInstance.
 */
package com.quarinex.common.dialog;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.common.R;
import com.quarinex.component.function.statistic.TrackModule;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.view.font.TypeFaceTextView;

/**
 * 通知权限管理弹框
 */
public class LSNotificationOpenDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private TypeFaceTextView gotoSetButton;

    /**
     * Held in a field, so it is lost if the framework recreates the fragment.
     */
    private DialogInterface.OnClickListener clickListener;
    public static LSNotificationOpenDialog newInstance(
                    DialogInterface.OnClickListener clickListener) {
        LSNotificationOpenDialog dialog = new LSNotificationOpenDialog();
        dialog.setClickListener(clickListener);
        return dialog;
    }

    private void setClickListener(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
        // Back presses and outside taps are ignored, so the close icon is the dialog's own way
        // out.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                    @Nullable ViewGroup container,
                    @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_open_notification, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //计算遮罩长宽，和跳转按钮相对位置
        RelativeLayout relativeLayout = view.findViewById(R.id.rl_content);
        // Width is 86% of the screen width from system resources, truncated to an int. A 1080 px
        // screen gives 1080 * 86 / 100 = 928.
        int defaultWidth =
                        Resources.getSystem().getDisplayMetrics().widthPixels * 86 / 100;//屏幕宽度的86%
        // Height keeps a 900:1080 width-to-height ratio, so a width of 928 gives 928 * 1080 / 900
        // = 1113 after truncation.
        int defaultHeight = defaultWidth * 1080 / 900;
        // The cast requires rl_content's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        layoutParams.height = defaultHeight;
        layoutParams.width = defaultWidth;
        relativeLayout.setLayoutParams(layoutParams);

        gotoSetButton = view.findViewById(R.id.tv_gotoSet);
        ViewGroup.MarginLayoutParams gotoSetParams =
                        (ViewGroup.MarginLayoutParams) gotoSetButton.getLayoutParams();
        // The top margin puts the button's bottom edge 17dp above the block's bottom. With height
        // 1113, a 17dp gap that comes to 51 px and a 120 px button, the margin is 942. This needs
        // the button's layout height to be an exact pixel size.
        int topMargin = defaultHeight
                        - DensityUtil.dip2px(view.getContext(), 17f)
                        - gotoSetParams.height;
        gotoSetParams.topMargin = topMargin;
        gotoSetButton.setLayoutParams(gotoSetParams);

        closeButton = view.findViewById(R.id.img_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭按钮埋点上报
                TrackModule t = new TrackModule.TrackModuleBuilder().setBussinessType("0").setPageId2("010101").setClickId2("800455").build();
                Internal.getInstance().getTrackClient().reportModule(TrackModule.MaiDianType.CLICK, t);
                LSNotificationOpenDialog.this.dismissAllowingStateLoss();
            }
        });

        gotoSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转设置按钮埋点上报
                TrackModule t = new TrackModule.TrackModuleBuilder().setBussinessType("0").setPageId2("010101").setClickId2("250006").build();
                Internal.getInstance().getTrackClient().reportModule(TrackModule.MaiDianType.CLICK, t);
                // This button never dismisses the dialog itself; with no listener, a tap only
                // reports the event. The listener receives the current dialog and the which value
                // 1.
                if (getClickListener(LSNotificationOpenDialog.this) != null) {
                    getClickListener(LSNotificationOpenDialog.this)
                                    .onClick(getDialog(), 1);
                }
            }
        });
    }

    /**
     * Static accessor that gives the click handlers the private listener.
     */
    public static DialogInterface.OnClickListener getClickListener(LSNotificationOpenDialog ls) {
        return ls.clickListener;
    }
}
