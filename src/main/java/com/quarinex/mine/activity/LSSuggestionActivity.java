/*
 * Shows a feedback screen with a styled title bar and a text box, and passes the typed text to the
 * presenter when submit is tapped. Each resume reports a monitor event that carries the optional
 * referrer URL from the launching intent.
 */
package com.quarinex.mine.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.common.view.clear.ClearEditText;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.mine.R;
import com.quarinex.mine.presenter.LSSuggestionContract;
import com.quarinex.mine.presenter.LSSuggestionPresenter;
import com.quarinex.monitor.Monitor;

import annotations.Route;

@Route(path = "feedback")
public class LSSuggestionActivity extends BSBaseActivity<LSSuggestionContract.View, LSSuggestionPresenter> implements LSSuggestionContract.View {

    @BindView(R.id.title_bar)
    public TitleBarLayout titleBar;
    @BindView(R.id.et_suggest_content)
    public ClearEditText etSuggestContent;
    @BindView(R.id.tv_submit)
    public TypeFaceTextView tvSubmit;

    @Override
    public LSSuggestionPresenter createPresenter() {
        return new LSSuggestionPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the shared title bar background drawable to the status bar area for this screen.
        StatusBarUtils.applyTitleBarStatusBar(this, titleBar, R.drawable.bzui_titlebar_background, 255, true);
        // Sets the title text shown on the bar; the null argument is passed as is.
        TitleBarUtils.setupTitleBar(titleBar, this, "意见反馈", null, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tv_submit)
    public void subSuggestion() {
        // The text goes to the presenter unchanged, with no check here, so an empty box is sent as
        // an empty string.
        mPresenter.submitSuggestion(etSuggestContent.getText().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stays null when there is no intent or it lacks the key_refer_url extra, and null is then
        // what gets reported.
        String refer = null;
        if (getIntent() != null) {
            refer = getIntent().getStringExtra("key_refer_url");
        }
        
        // The class name is passed twice and the method name as "onResume", with the referrer as
        // the last argument.
        Monitor.onMonitorEnter(this, "com.quarinex.mine.activity.LSSuggestionActivity", "com.quarinex.mine.activity.LSSuggestionActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, refer);
    }

}
