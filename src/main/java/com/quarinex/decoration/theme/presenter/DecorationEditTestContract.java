/*
 * Declares an edit-test view and an actions interface, neither adding members to what it extends.
 */
package com.quarinex.decoration.theme.presenter;

import com.quarinex.common.base.BSBaseView;

public interface DecorationEditTestContract {

    interface View extends BSBaseView {

    }

    interface EditTestPresenterActions {
    }

}
