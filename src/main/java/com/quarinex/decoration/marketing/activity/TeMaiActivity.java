package com.quarinex.decoration.marketing.activity;

import annotations.Route;

/**
 * Creates a special-sale activity (route "createtemai"): the special-sale form of
 * TeMaiCopyActivity; with no activity in the extras every field starts empty.
 */
@Route(path = "createtemai")
public class TeMaiActivity extends TeMaiCopyActivity {
}
