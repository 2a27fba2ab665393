/*
 * Declares the layout, view setup and data-binding steps a screen implements; marked deprecated.
 */
package com.quarinex.component.base;

import android.os.Bundle;
import android.view.View;

@Deprecated
public interface BaseView {

    int getLayoutId();

    void initView(final View rootView);

    void bindData(Bundle savedInstanceState);

    void onPrepare(Bundle savedInstanceState);
}
