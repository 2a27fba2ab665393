/*
 * Attaches RecommendDataActivity's layout views to its fields and wires two click handlers, then
 * undoes both in unbind. Each constructor finds every view by id under a root view and stores it
 * on the activity. For the upload area and the remove-video icon, it also installs a listener that
 * calls back into the activity. unbind may run only once per binding: it drops the activity
 * reference, nulls every field it set, and detaches the two listeners through views this binding
 * kept for itself.
 */
package com.quarinex.decoration.marketing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;

import listener.ClickListener;

public class RecommendDataActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled in. unbind sets this to null, and that null value is the
     * marker that the bindings were cleared.
     */
    private RecommendDataActivity target;

    /**
     * The two clickable views are held here as well as on the activity because unbind nulls the
     * activity's fields before it detaches their listeners.
     */
    private View llUploadVideoView;
    private View ivRemoveCurrentVideoView;

    @UiThread
    public RecommendDataActivity_ViewBinding(RecommendDataActivity target) {
        // Searches the window's decor view, so the activity's content must already be set; any
        // required view absent from that tree makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendDataActivity_ViewBinding(final RecommendDataActivity target, View source) {
        this.target = target;

        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarLayout'", TitleBarLayout.class);
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
        target.ivRecommendDataHead = Utils.findRequiredViewAsType(source, R.id.iv_recommend_data_head, "field 'ivRecommendDataHead'", ImageView.class);
        target.etRecommendData = Utils.findRequiredViewAsType(source, R.id.et_recommend_data, "field 'etRecommendData'", EditText.class);
        target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'tvInputCount'", TextView.class);
        target.llUploadVideoWrapper = Utils.findRequiredViewAsType(source, R.id.ll_upload_video_wrapper, "field 'llUploadVideoWrapper'", LinearLayout.class);
        View view;
        // A missing id throws with this description, which names both the field and the click
        // method. castView then throws if the view found is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_upload_video, "field 'llUploadVideo' and method 'chooseAndUploadRecommendVideo'");
        target.llUploadVideo = Utils.castView(view, R.id.ll_upload_video, "field 'llUploadVideo'", LinearLayout.class);
        llUploadVideoView = view;
        // The anonymous listener captures target, so the view holds a reference to the activity
        // until unbind clears it.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseAndUploadRecommendVideo();
            }
        });
        target.ivCurrentVideo = Utils.findRequiredViewAsType(source, R.id.iv_current_video, "field 'ivCurrentVideo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_remove_current_video, "field 'ivRemoveCurrentVideo' and method 'removeCurrentVideo'");
        target.ivRemoveCurrentVideo = Utils.castView(view, R.id.iv_remove_current_video, "field 'ivRemoveCurrentVideo'", ImageView.class);
        ivRemoveCurrentVideoView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.removeCurrentVideo();
            }
        });
        target.llCurrentVideo = Utils.findRequiredViewAsType(source, R.id.ll_current_video, "field 'llCurrentVideo'", RelativeLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendDataActivity target = this.target;
        // A second call throws here because the first call already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLayout = null;
        target.llTitleBar = null;
        target.ivRecommendDataHead = null;
        target.etRecommendData = null;
        target.tvInputCount = null;
        target.llUploadVideoWrapper = null;
        target.llUploadVideo = null;
        target.ivCurrentVideo = null;
        target.ivRemoveCurrentVideo = null;
        target.llCurrentVideo = null;
        target.llContent = null;
        target.rootView = null;

        // Detaching the listeners ends the views' hold on the activity, which the anonymous
        // listeners captured.
        llUploadVideoView.setOnClickListener(null);
        llUploadVideoView = null;
        ivRemoveCurrentVideoView.setOnClickListener(null);
        ivRemoveCurrentVideoView = null;
    }
}
