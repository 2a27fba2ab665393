package com.quarinex.decoration.marketing.activity;

import annotations.Route;

/**
 * Edits one sign-up rule of a vote (route "addsinglerule"): the rule screen of AddRuleActivity.
 */
@Route(path = "addsinglerule")
public class AddSingleRuleActivity extends AddRuleActivity {
}
