package com.quarinex.decoration.poster.activity;

import annotations.Route;

/**
 * Edits an H5 poster (route "posteredith5"): the poster editor of PosterCreateActivity, opened with
 * the H5 template given in the extras.
 */
@Route(path = "posteredith5")
public class H5PosterActivity extends PosterCreateActivity {
}
