/*
 * Deprecated, empty subclass of JPBaseFragment that adds no behaviour.
 */
package com.quarinex.basic.base.jetpack;

import androidx.databinding.ViewDataBinding;

@Deprecated
public abstract class JPLazyFragment<B extends ViewDataBinding> extends JPBaseFragment<B> {
}
