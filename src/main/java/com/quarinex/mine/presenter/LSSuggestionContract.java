/*
 * Declares the contract between the suggestion screen and the presenter that submits feedback
 * text.
 */
package com.quarinex.mine.presenter;

import com.quarinex.common.base.BSBaseView;

public interface LSSuggestionContract {

    interface Presenter {
        void submitSuggestion(String content);
    }

    interface View extends BSBaseView {

    }
}
