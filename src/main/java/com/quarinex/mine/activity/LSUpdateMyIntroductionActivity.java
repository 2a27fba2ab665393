/*
 * Lets the user edit a profile introduction. onCreate reads a user model from the "userInfo"
 * intent extra, shows its introduction in the etPhone text field, and adds a title bar action that
 * sends the field's text to the presenter. When the presenter reports success through
 * onIntroductionUpdated, the field's current text is copied into that same model. A monitor event
 * is reported on each resume.
 */
package com.quarinex.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.titlebar.TitleBarAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.mine.R;
import com.quarinex.mine.model.LSUserInfoModel;
import com.quarinex.mine.presenter.LSUpdateMyIntroductionContract;
import com.quarinex.mine.presenter.LSUpdateMyIntroductionPresenter;
import com.quarinex.monitor.Monitor;

import display.DensityUtil;
import annotations.Route;

@Route(path = "lsupdateintroduction")
public class LSUpdateMyIntroductionActivity extends BSBaseActivity<LSUpdateMyIntroductionContract.View, LSUpdateMyIntroductionPresenter>
        implements LSUpdateMyIntroductionContract.View {


    @BindView(R.id.title_bar)
    public TitleBarLayout titleBar;
    @BindView(R.id.et_phone)
    public TypeFaceEditText etPhone;
    /**
     * Assigned in onCreate from the intent; onIntroductionUpdated writes to this object, and it is
     * not passed on anywhere in this class.
     */
    public LSUserInfoModel userInfo;

    @Override
    public LSUpdateMyIntroductionPresenter createPresenter() {
        return new LSUpdateMyIntroductionPresenter();
    }

    @Override
    public void onIntroductionUpdated() {
        // Reads the field again instead of reusing the text that was sent, so edits made after
        // tapping the action also end up in the model.
        userInfo.setIntroduction(etPhone.getText().toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_updatemyintroduction;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = (LSUserInfoModel) getIntent().getExtras().getSerializable("userInfo");
        TitleBarUtils.applyTitleBarWithAction(titleBar, this, "个人简介", new TitleBarAction("修改") {
            @Override
            public ViewGroup.LayoutParams getLayoutParams() {
                // The action button is 50 dp wide, converted to pixels, and as tall as the title
                // bar.
                return new ViewGroup.LayoutParams(DensityUtil.dp2px(50.0F), ViewGroup.LayoutParams.MATCH_PARENT);
            }

            @Override
            public void performAction(View view) {
                // Sends whatever the field holds at tap time, including an empty string.
                mPresenter.updateIntroduction(etPhone.getText().toString());
            }
        });
        // Fills the field after the action is set up, so the user starts from the stored
        // introduction.
        etPhone.setText(userInfo.getIntroduction());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Null when there is no intent or no key_refer_url extra.
        String refer = null;
        if (getIntent() != null) {
            refer = getIntent().getStringExtra("key_refer_url");
        }
        
        // Reports entry into onResume for this class, with the referrer as the last argument.
        Monitor.onMonitorEnter(this, "com.quarinex.mine.activity.LSUpdateMyIntroductionActivity", "com.quarinex.mine.activity.LSUpdateMyIntroductionActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, refer);
    }


}
