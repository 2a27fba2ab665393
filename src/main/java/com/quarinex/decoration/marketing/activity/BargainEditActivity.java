package com.quarinex.decoration.marketing.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarinex.decoration.marketing.presenter.BargainPresenter;

import annotations.Route;

/**
 * Edits an existing bargain activity (route "modifybargain"): the bargain form of BargainActivity,
 * which loads the activity named in the extras and saves the changes. The static accessors hand
 * the watchers of this package the screen's presenter.
 */
@Route(path = "modifybargain")
public class BargainEditActivity extends BargainActivity {

    /** Base of this screen's input watchers: does nothing until a subclass overrides a callback. */
    public class NoOpTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /** Saving here updates the loaded activity (by its token) instead of creating a new one. */
    @Override
    public void onViewClicked() {
        mPresenter.setAutoSubmit(true);
    }

    static BargainPresenter getGoodsNameCheckPresenter(BargainEditActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getGoodsNameRequestPresenter(BargainEditActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getGoodsNameResponsePresenter(BargainEditActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getGoodsNumCheckPresenter(BargainEditActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getGoodsNumRequestPresenter(BargainEditActivity activity) {
        return activity.mPresenter;
    }

    static BargainPresenter getGoodsNumResponsePresenter(BargainEditActivity activity) {
        return activity.mPresenter;
    }
}
