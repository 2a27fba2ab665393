/*
 * Contract between the rich editor view, which can set a title, and its presenter.
 */
package com.eltalor.sample.presenter;

import com.quarinex.common.base.BSBaseView;

public interface RichEditorContact {

    interface View extends BSBaseView {

        void setTitle(String str);
    }

    interface Presenter {
    }
}
