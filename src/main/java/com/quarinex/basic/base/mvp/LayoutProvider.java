/*
 * Package-private source of the layout resource id, which both base classes return from
 * bindLayoutId.
 */
package com.quarinex.basic.base.mvp;

interface LayoutProvider {

    int getLayoutId();
}
