package com.quarinex.decoration.marketing.activity;

import annotations.Route;

/**
 * Edits an existing special-sale activity (route "modifytemai"): the special-sale form of
 * TeMaiCopyActivity, which loads the activity named in the extras and saves the changes.
 */
@Route(path = "modifytemai")
public class TeMaiEditActivity extends TeMaiCopyActivity {

    /**
     * Bound to the save button by the generated binding; the form wires the button again in its
     * own setup (throttled), which replaces this listener, so nothing is done here.
     */
    public void onViewClicked() {
    }
}
