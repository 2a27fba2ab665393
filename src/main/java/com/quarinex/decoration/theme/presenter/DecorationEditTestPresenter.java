/*
 * Binds the empty edit-test contract to the base presenter, adding no fields or methods of its
 * own.
 */
package com.quarinex.decoration.theme.presenter;

import com.quarinex.common.base.BSBasePresenterImpl;

public class DecorationEditTestPresenter extends BSBasePresenterImpl<DecorationEditTestContract
        .View> implements
        DecorationEditTestContract.EditTestPresenterActions {

}
