/*
 * A status overlay that switches between loading, empty, error and hidden. setState records the
 * state, sets up the progress bar, icon, message and button for it, and shows or hides the whole
 * view. Texts and images are fields filled with resource defaults at construction. The setters
 * only store values, so changes show up on the next setState. A button tap with a reload listener
 * set switches to loading and notifies the listener.
 */
package com.quarinex.lsgc.order.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarinex.lsgc.order.R;

/**
 * New Empty View Layout
 *
 */
public class EmptyViewLayout extends RelativeLayout implements View.OnClickListener {

    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_HIDDEN = 4;

    /**
     * The constructor never calls setState, so the inflated children keep their initial visibility
     * until the first call. getCurrentState returns STATE_LOADING until then.
     */
    private int state = STATE_LOADING;

    private ProgressBar progressBar;
    private ImageView icon;
    private TextView contentText;
    private TextView actionButton;

    private String loadingText;
    private String emptyText;
    private String errorText;
    private String buttonText;
    /**
     * Has no default; the empty state hides its button while this is null or empty.
     */
    private String emptyButtonText;

    private int emptyImageRes;
    private int errorImageRes;

    private OnReloadListener reloadListener;

    public EmptyViewLayout(Context context) {
        this(context, null);
    }

    public EmptyViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();

    }

    private void showEmpty() {
        state = STATE_EMPTY;
        progressBar.setVisibility(GONE);
        // This button shares the click handler used by the error state, so a tap here also starts
        // a reload.
        actionButton.setVisibility(TextUtils.isEmpty(emptyButtonText) ? GONE : VISIBLE);
        actionButton.setOnClickListener(this);
        actionButton.setText(emptyButtonText);
        icon.setVisibility(VISIBLE);
        icon.setImageResource(emptyImageRes);
        contentText.setVisibility(VISIBLE);
        contentText.setText(emptyText);
        setBackgroundResource(R.color.baselib_main_background);
    }

    private void showError() {
        state = STATE_ERROR;
        progressBar.setVisibility(GONE);
        // The error state always shows the button, labelled by buttonText, which defaults to the
        // reload string.
        actionButton.setText(buttonText);
        actionButton.setOnClickListener(this);
        actionButton.setVisibility(VISIBLE);
        icon.setImageResource(errorImageRes);
        icon.setVisibility(VISIBLE);
        contentText.setText(errorText);
        contentText.setVisibility(VISIBLE);
        setBackgroundResource(R.color.baselib_main_background);
    }

    private void showLoading() {
        state = STATE_LOADING;
        progressBar.setVisibility(VISIBLE);
        icon.setVisibility(GONE);
        contentText.setVisibility(TextUtils.isEmpty(loadingText) ? GONE : VISIBLE);
        contentText.setText(loadingText);
        actionButton.setVisibility(GONE);
        // Loading uses a transparent background, while the empty and error states use the main
        // background colour.
        setBackgroundResource(R.color.baselib_main_transparent);
    }

    private void applyDefaultTexts() {
        setEmptyText(getContext().getString(R.string.no_data_default));
        setErrorText(getContext().getString(R.string.error_network));
        setButtonText(getContext().getString(R.string.reload));
        setEmptyImageRes(R.mipmap.baselib_icon_nodata_default);
        setErrorImageRes(R.mipmap.baselib_icon_network_error);
    }

    private void initView() {
        // attachToRoot is true, so the returned view is this layout, and the lookups below search
        // its new children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.baselib_empty_layout, this, true);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        icon = (ImageView) view.findViewById(R.id.icon);
        icon.setVisibility(GONE);
        contentText = (TextView) view.findViewById(R.id.content);
        contentText.setVisibility(GONE);
        actionButton = (TextView) view.findViewById(R.id.button);
        actionButton.setVisibility(GONE);

        // Runs after the views are found; the setters only store values and touch no view.
        applyDefaultTexts();
    }

    public int getCurrentState() {
        return state;
    }

    public OnReloadListener getOnReloadListener() {
        return reloadListener;
    }

    /**
     * Without a listener a tap does nothing. With one, setState runs first, so onReload always
     * receives STATE_LOADING.
     */
    @Override
    public void onClick(View v) {
        if (reloadListener != null) {
            setState(STATE_LOADING);
            reloadListener.onReload(state);
        }
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setEmptyButtonText(String emptyButtonText) {
        this.emptyButtonText = emptyButtonText;
    }

    public void setEmptyImageRes(int emptyImageRes) {
        this.emptyImageRes = emptyImageRes;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    public void setOnReloadListener(OnReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    /**
     * Synchronized on this view. An unknown value such as 7 is stored but changes no view.
     * STATE_HIDDEN hides the layout and leaves its children as they were.
     */
    public synchronized void setState(int state) {
        this.state = state;
        switch (state) {
            case STATE_LOADING:
                showLoading();
                setVisibility(VISIBLE);
                break;

            case STATE_ERROR:
                showError();
                setVisibility(VISIBLE);
                break;

            case STATE_EMPTY:
                showEmpty();
                setVisibility(VISIBLE);
                break;

            case STATE_HIDDEN:
                setVisibility(GONE);
                break;
        }
    }

    /**
     * The new text stays in buttonText, so later error states keep using it.
     */
    public synchronized void setState(int state, String buttonText) {
        this.buttonText = buttonText;
        setState(state);
    }

    /**
     * The reload click listener interface
     *
     */
    public interface OnReloadListener {

        void onReload(int state);
    }

}
