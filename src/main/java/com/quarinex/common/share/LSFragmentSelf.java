/*
 * Shows a share panel whose three buttons each push a fixed string code into a BehaviorSubject
 * supplied by the host. Its cancel button closes the enclosing KwShareStubFragment. The subject
 * arrives through bindTitleSubject, and nothing in this class reads the box passed to
 * setShareParamBox.
 */
package com.quarinex.common.share;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseFragment;
import com.quarinex.kwmoduleshare.fragment.KwShareStubFragment;
import com.daldenia.component.R;

import io.reactivex.subjects.BehaviorSubject;

import share2.ShareStubHost;

import share3.ShareParamBox;

/**
 * 自己处理分享
 */
public class LSFragmentSelf extends BSBaseFragment implements ShareStubHost {

    /**
     * Set only by bindTitleSubject. Being a BehaviorSubject, it also hands its latest code to
     * subscribers that attach later.
     */
    private BehaviorSubject<String> subject;

    /**
     * Factory without arguments; bindTitleSubject must be called before any share button is tapped,
     * since the click handlers use subject unguarded.
     */
    public static LSFragmentSelf getInstance() {
        return new LSFragmentSelf();
    }

    @Override
    public void bindTitleSubject(BehaviorSubject<String> subject) {
        this.subject = subject;
    }

    @Override
    public ExBasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ls_fragment_share;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setShareParamBox(ShareParamBox box) {

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting the minimum width to the display width makes the panel span the full screen,
        // even when its container would otherwise wrap its content.
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);

        bindShareButtons(view);
    }

    private void bindShareButtons(View view) {
        // 分享内容按钮
        TextView shareView1 = view.findViewById(R.id.share_tv_share_one);
        TextView shareView2 = view.findViewById(R.id.share_tv_share_two);
        TextView shareView3 = view.findViewById(R.id.share_tv_share_three);
        shareView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button emits its own fixed code, and whatever subscribes to the subject
                // decides what the code means.
                subject.onNext("5");
            }
        });
        shareView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subject.onNext("6");
            }
        });
        shareView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subject.onNext("9");
            }
        });

        // 取消按钮
        view.findViewById(R.id.share_tv_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel closes only when it is hosted as a child of KwShareStubFragment;
                // otherwise cancel does nothing. dismissAllowingStateLoss still dismisses after
                // the host's state has been saved, without throwing.
                if (getParentFragment() instanceof KwShareStubFragment) {
                    ((KwShareStubFragment) getParentFragment()).dismissAllowingStateLoss();
                }
            }
        });
    }
}
