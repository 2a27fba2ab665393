/*
 * Declares empty view and presenter contracts for the product-add screen.
 */
package com.quarinex.decoration.editer.presenter;

import com.quarinex.common.base.BSBaseView;

public interface DecorationProductAddContract {

    interface View extends BSBaseView {

    }

    interface Presenter {

    }
}
