package com.quarinex.decoration.marketing.activity;

import annotations.Route;

/**
 * Chooses the product of an activity (route "kwproduct"): the product pre-choice screen.
 */
@Route(path = "kwproduct")
public class KWProductActivity extends PreChoiceProductActivity {
}
