/*
 * Empty contract whose view adds nothing beyond BSBaseView.
 */
package com.quarinex.mine.presenter;

import com.quarinex.common.base.BSBaseView;

public interface LSNullContract {
    interface Presenter {

    }
    interface View extends BSBaseView {

    }
}
