package com.quarinex.decoration.theme.activity;

import annotations.Route;

/**
 * Chooses the shop template (route "decoration_choice"): the template list of the decoration home,
 * where a template is previewed, applied or edited.
 */
@Route(path = "decoration_choice")
public class DecorationChoiceListNewActivity extends DecorationHomeActivity {
}
