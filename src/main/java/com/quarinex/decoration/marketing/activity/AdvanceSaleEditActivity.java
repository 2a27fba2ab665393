package com.quarinex.decoration.marketing.activity;

import annotations.Route;

/**
 * Edits an existing presale (route "modifypresell"): the presale form of AdvanceSaleActivity, which
 * loads the activity named in the extras and saves the changes.
 */
@Route(path = "modifypresell")
public class AdvanceSaleEditActivity extends AdvanceSaleActivity {
}
