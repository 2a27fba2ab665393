/*
 * Base for data-binding activities that need no presenter: the presenter types are fixed to the
 * common base, and createPresenter is sealed to return null.
 */
package com.quarinex.basic.base.jetpack;

import androidx.databinding.ViewDataBinding;

import com.quarinex.common.base.BSBasePresenter;
import com.quarinex.common.base.BSBaseView;

public abstract class JPBaseActivity<B extends ViewDataBinding> extends JPMvpBaseActivity<B, BSBaseView, BSBasePresenter<BSBaseView>> {

    @Override
    public final BSBasePresenter createPresenter() {
        return null;
    }
}
