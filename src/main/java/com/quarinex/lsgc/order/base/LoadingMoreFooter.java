/*
 * Footer row for endless lists. It inflates a progress bar and a text line and implements
 * StateView.setState with codes 0, 1 and 2.
 */
package com.quarinex.lsgc.order.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarinex.lsgc.order.R;

import ui.StateView;

public class LoadingMoreFooter extends LinearLayout implements StateView {

    private TextView textView;
    private ProgressBar progressBar;

    public LoadingMoreFooter(Context context) {
        super(context);
        initView(context);
    }

    public LoadingMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        setGravity(Gravity.CENTER);
        // Sets full-width, wrap-height params up front, so the footer spans the list when it is
        // added without params of its own.
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.baselib_endless_footer, this);
        progressBar = (ProgressBar)findViewById(R.id.progressbar);
        textView = (TextView)findViewById(R.id.text);
    }

    /**
     * 0 shows the spinner with blank text. 1 hides the whole footer and leaves the loading text
     * ready. 2 hides the spinner and shows a fixed end-of-list message. Any other code is ignored.
     * Only 0 makes the spinner visible again after 2 has hidden it.
     */
    @Override
    public void setState(int state) {
        switch (state) {
            case 2:
                textView.setText("没有更多了");
                progressBar.setVisibility(GONE);
                setVisibility(VISIBLE);
                break;
            case 1:
                textView.setText(R.string.loading);
                setVisibility(GONE);
                break;

            case 0:
                progressBar.setVisibility(VISIBLE);
                textView.setText("");
                setVisibility(VISIBLE);
                break;

            default:
                break;
        }
    }
}
