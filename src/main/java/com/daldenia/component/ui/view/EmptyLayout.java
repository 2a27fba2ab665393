/*
 * FrameLayout that switches among four states through setErrorType: a progress bar while loading,
 * an image, message and optional button when there is no data, a network-dependent error message
 * on load failure, or a 300 ms fade to GONE when hidden. The no-data image, text and button
 * visibility are stored by setters and applied only when that state is next entered. errorState
 * tracks the state and is also reset by setVisibility(GONE). Taps on the content area and the
 * button go to listeners that are read at click time.
 */
package com.daldenia.component.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarinex.component.R;
import com.quarinex.component.util.ScreenUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Emptyview，提供加载数据失败等默认提示以及自定义图片文字提示
 */
public class EmptyLayout extends FrameLayout{

    /**加载失败*/
    public static final int TYPE_LOAD_ERROR = 1;
    /**加载中*/
    public static final int TYPE_LOADING = 2;
    /**没有数据*/
    public static final int TYPE_NO_DATA = 3;
    /**隐藏*/
    public static final int TYPE_HIDE = 4;


    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorStateDef {
    }

    private final Context context;
    /**
     * Starts as TYPE_HIDE; setErrorType changes it, and making the view GONE forces it back to
     * TYPE_HIDE, including at the end of the hide fade.
     */
    private @ErrorStateDef int errorState = TYPE_HIDE;

    private LinearLayout contentLayout;
    private TextView messageText;
    private ImageView errorImage;
    private ProgressBar progressBar;
    private TextView buttonText;

    private int noDataImage;
    private String noDataContent = "";
    /**
     * Read only when TYPE_NO_DATA is entered, so setButtonVisiable must be called before
     * setErrorType to take effect.
     */
    private boolean buttonVisible = false;
    /**
     * Looked up when the button is tapped, so it can be set or replaced after construction; while
     * it is null, taps do nothing.
     */
    private OnClickListener btnclickListener;

    public void hide(){
        setErrorType(TYPE_HIDE);
    }

    private OnClickListener onClickListener;


    public int getErrorState() {
        return errorState;
    }

    public boolean isHide() {
        return errorState == TYPE_HIDE;
    }

    public boolean isLoadError() {
        return errorState == TYPE_LOAD_ERROR;
    }

    public boolean isLoading(){
        return errorState == TYPE_LOADING;
    }

    public EmptyLayout(Context context) {
        this(context, null);
    }


    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();

    }



    private int dpToPx(Context context, float dipValue){
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    private void initViews() {
        // Being clickable makes the layout consume touches, so taps do not pass through to views
        // underneath while a state is shown.
        setClickable(true);
        setBackgroundResource(R.color.windowBackground);

        // With this view as root, the layout is attached here and the returned view is this one,
        // so the lookups below search its children.
        View view = View.inflate(context, R.layout.bbs_view_error_layout, this);
        contentLayout = (LinearLayout) view.findViewById(R.id.ll_content);
        errorImage = (ImageView) view.findViewById(R.id.img_error_layout);
        messageText = (TextView) view.findViewById(R.id.tv_error_layout);
        progressBar = (ProgressBar) view.findViewById(R.id.animProgress);
        buttonText = (TextView) view.findViewById(R.id.tv_error_button);

        contentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        buttonText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(btnclickListener != null){
                    btnclickListener.onClick(view);
                }
            }
        });
    }

    /**
     * 设置状态
     */
    public void setErrorType(@ErrorStateDef int type) {
        // Cancels any fade-out still running from an earlier hide, so its end listener cannot set
        // GONE after a new state is shown; the cancel runs that listener, so the state is set after.
        animate().cancel();
        this.errorState = type;
        // There is no default branch: a value other than the four constants is stored in
        // errorState but changes no view.
        switch (type) {
            case TYPE_LOADING:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                errorImage.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                buttonText.setVisibility(View.GONE);
                break;
            case TYPE_NO_DATA:
                setVisibility(View.VISIBLE);
                errorImage.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                buttonText.setVisibility(buttonVisible ? View.VISIBLE : View.GONE);
                setNoDataImage();
                setTvNoDataContent();
                break;
            // errorState is already TYPE_HIDE, so isHide is true during the fade; alpha is reset
            // to 1 after GONE so the next state shows opaque. If the view is already GONE, nothing
            // happens.
            case TYPE_HIDE:
                if(getVisibility() != View.GONE){
                    animate().alpha(0.0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            setVisibility(View.GONE);
                            setAlpha(1.0f);
                        }
                    }).start();
                }
                break;
            case TYPE_LOAD_ERROR:
                // The message resource depends on a network check made at call time, so the text
                // is re-evaluated on each entry into this state.
                if (ScreenUtil.isNetworkAvailable(this.getContext())) {
                    messageText.setText(R.string.bbs_error_view_load_error_click_to_refresh);
                } else {
                    messageText.setText(R.string.bbs_error_view_network_error_click_to_refresh);
                }
                errorImage.setBackgroundResource(R.drawable.bbs_error_common);
                setVisibility(View.VISIBLE);
                messageText.setVisibility(View.VISIBLE);
                errorImage.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // The button stays hidden here, whatever setButtonVisiable was given.
                buttonText.setVisibility(View.GONE);
                break;
        }
    }

    public void setButtonText(String tvText){
        // Null or empty text leaves the previous label in place.
        if(!TextUtils.isEmpty(tvText)){
            buttonText.setText(tvText);
        }
    }

    public void setButtonVisiable(boolean isShow){
        this.buttonVisible = isShow;
    }

    public void setContentClickable(boolean clickable) {
        contentLayout.setClickable(clickable);
    }

    public void setContentGravity(int gravity) {
        // Example: Gravity.TOP gives a top margin of 100 pixels and any other gravity gives 0; the
        // value goes to topMargin unscaled.
        setContentGravity(gravity, gravity == Gravity.TOP ? 100 : 0);
    }

    public void setContentGravity(int gravity, int topMargin) {
        // The cast expects the content view's params to be FrameLayout.LayoutParams; the existing
        // params object is edited in place.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) contentLayout.getLayoutParams();
        layoutParams.gravity = gravity;
        layoutParams.topMargin = topMargin;
    }

    @Override
    public void setVisibility(int visibility) {
        // Keeps errorState in step when code outside setErrorType hides the view; INVISIBLE and
        // VISIBLE leave the state unchanged.
        if(visibility == View.GONE){
            errorState = TYPE_HIDE;
        }
        super.setVisibility(visibility);
    }

    public void setImage(int imgResource){
        errorImage.setBackgroundResource(imgResource);
    }

    public void setMessage(String msg){
        messageText.setText(msg);
    }

    public void setNoDataContent(String noDataContent) {
        this.noDataContent = noDataContent;
    }

    public void setNoDataImage() {
        // A positive id set through setNoDataImage(int) takes priority; otherwise the bundled
        // empty image is used.
        if (noDataImage > 0) {
            errorImage.setBackgroundResource(noDataImage);
        } else {
            errorImage.setBackgroundResource(R.drawable.bbs_empty_common);
        }
    }

    public void setNoDataImage(int imgResId) {
        this.noDataImage = imgResId;
    }

    public void setTvNoDataContent() {
        // Custom text is used once setNoDataContent has stored a non-empty string; until then the
        // default no-data string resource is used.
        if (!noDataContent.equals("")) {
            messageText.setText(noDataContent);
        } else {
            messageText.setText(R.string.bbs_error_view_no_data);
        }
    }

    public void setNoDataTextSize(float sp){
        if(messageText != null){
            // TextView.setTextSize(float) treats the value as scaled pixels.
            messageText.setTextSize(sp);
        }
    }


    public void setOnButtonClickListener(OnClickListener tvButtonListener) {
        btnclickListener = tvButtonListener;
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

}
