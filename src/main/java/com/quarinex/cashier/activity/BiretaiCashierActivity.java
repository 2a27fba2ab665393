package com.quarinex.cashier.activity;

import com.quarinex.component.h5.KidH5Activity;

/**
 * The Biretai cashier (route "biretaiCashier"): the cashier's H5 page, opened with the url of the
 * route's parameters.
 */
public class BiretaiCashierActivity extends KidH5Activity {
}
