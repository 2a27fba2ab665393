/*
 * Presenter with no behaviour beyond BSBasePresenterImpl, bound to the empty LSNullContract view.
 */
package com.quarinex.mine.presenter;

import com.quarinex.common.base.BSBasePresenterImpl;

public class LSNullPresenter extends BSBasePresenterImpl<LSNullContract.View> implements LSNullContract.Presenter{
}
