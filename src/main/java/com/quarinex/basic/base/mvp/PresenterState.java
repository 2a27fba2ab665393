package com.quarinex.basic.base.mvp;

import android.os.Bundle;

/**
 * Lets a presenter keep its state across the host's save and restore.
 */
public interface PresenterState {

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);
}
