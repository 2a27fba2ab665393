/*
 * Marker type for any view a CashierPresenter can attach; it declares no methods.
 */
package com.quarinex.appcashier.mvp;

public interface ICashierViews {

}
