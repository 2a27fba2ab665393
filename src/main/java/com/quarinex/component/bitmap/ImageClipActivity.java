/*
 * Shows a picked image in a ClipImageLayout, lets the user frame it, and returns the clipped
 * bitmap to whoever started it. A caller launches it through one of the two static helpers,
 * passing an input URI and an optional output URI as intent extras. onCreate sets the layout,
 * wires the views, then reads the extras and decodes the image at screen size. On confirm the clip
 * is written to the output URI and that URI is returned, or, when no output URI was given, the
 * bitmap itself is put in the result. Cancel or a null clip closes without setting a result.
 */
package com.quarinex.component.bitmap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.quarinex.component.R;

import com.quarinex.component.file.ImageSaveUtils;
import com.quarinex.component.util.StringUtils;

public class ImageClipActivity extends AppCompatActivity {
    private ClipImageLayout clipLayout;
    private TextView confirmButton;
    private Uri outputUri;
    private TextView cancelButton;

    /**
     * Same intent as startClipActivity, but the result goes to the fragment's onActivityResult;
     * the transition is still applied on the activity.
     */
    public static void startClipActivityFromFragment(Activity activity, DialogFragment fragment, Uri inputUri, Uri outputUri, int requestCode) {
        Intent intent = new Intent(activity, ImageClipActivity.class);
        // These extra keys must match the ones read in readIntentExtras.
        intent.putExtra("android.intent.extra.STREAM", inputUri);
        intent.putExtra("output", outputUri);
        fragment.startActivityForResult(intent, requestCode);
        // Enter animation; finish applies the matching exit animation.
        activity.overridePendingTransition(R.anim.push_up_in, 0);
    }

    public static void startClipActivity(Activity activity, Uri inputUri, Uri outputUri, int requestCode) {
        Intent intent = new Intent(activity, ImageClipActivity.class);
        intent.putExtra("android.intent.extra.STREAM", inputUri);
        intent.putExtra("output", outputUri);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.push_up_in, 0);
    }

    /**
     * A null URI or a failed decode only shows a toast; the layout stays empty and the activity
     * stays open.
     */
    private void loadSourceImage(Uri source) {
        if(source == null) {
            StringUtils.showToast(this, this.getString(R.string.base_invalid));
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);//窗口管理者
            windowManager.getDefaultDisplay().getMetrics(metrics);//获取屏幕宽高
            // The requested size is the full screen in pixels, e.g. a 1080x1920 screen asks for
            // decodeFileScaled(path, 1080, 1920).
            int reqWidth = metrics.widthPixels;
            int reqHeight = metrics.heightPixels;
            // Only the URI's path component is used, so the source is read as a file path.
            Bitmap bitmap = BitmapDecoder.decodeFileScaled(source.getPath(), reqWidth, reqHeight);
            if(bitmap == null) {
                StringUtils.showToast(this, this.getString(R.string.base_invalid));
            } else {
                this.clipLayout.setImageBitmap(bitmap);
            }

        }
    }

    /**
     * savedInstanceState is unused; the extras come from the launching intent on every creation.
     */
    public void readIntentExtras(Bundle savedInstanceState) {

        Uri source = (Uri)this.getIntent().getParcelableExtra("android.intent.extra.STREAM");
        // May be null, which sends the confirm button down the branch that returns the bitmap
        // itself.
        this.outputUri = (Uri)this.getIntent().getParcelableExtra("output");
        this.loadSourceImage(source);
    }
//关闭时增加向下退出动画
    public void finish() {
        // The transition is set after super.finish so the exit animation applies to this close;
        // both buttons close through here.
        super.finish();
        this.overridePendingTransition(0, R.anim.push_down_out);
    }

    public void initView() {
        this.clipLayout = (ClipImageLayout) this.findViewById(R.id.clipImageLayout);
        this.clipLayout.setFrameImageResource(R.drawable.bitmap_crop_frame);
        this.confirmButton = (TextView) this.findViewById(R.id.tv_crop_ok);
        this.cancelButton = (TextView) this.findViewById(R.id.tv_crop_cancel);
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // If clip returns null, no result is set, so the caller receives the default
                // canceled result.
                Bitmap bitmap = clipLayout.getClippedBitmap();
                if(bitmap != null) {
                    if(outputUri != null) {
                        // The clip is written to the caller's output URI, which the result
                        // then hands back.
                        ImageSaveUtils.writeBitmapToUri(ImageClipActivity.this, bitmap, outputUri);
                        Intent e = new Intent();
                        e.putExtra("android.intent.extra.STREAM", outputUri);
                        // -1 is Activity.RESULT_OK.
                        setResult(-1, e);
                        // Only the URI is returned, so the bitmap is released once it has been
                        // written.
                        bitmap.recycle();
                    } else {
                        // the bitmap is parceled with the result, so it must not be recycled here
                        Intent e1 = new Intent();
                        e1.putExtra("data", bitmap);
                        setResult(-1, e1);
                    }
                }

                // Runs in every case, so a confirm always closes the screen even when nothing was
                // clipped.
                finish();
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_bitmap_clip);
        this.initView();
        // Must come after initView, because loading the image calls setImageBitmap on clipLayout.
        this.readIntentExtras(savedInstanceState);

    }

    public void onResume() {
        super.onResume();
    }

    public void onDestroy() {
        super.onDestroy();
    }
}
