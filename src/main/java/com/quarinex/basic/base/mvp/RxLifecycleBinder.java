/*
 * Package-private contract for an RxLifecycle transformer that ends a stream with its owner's
 * lifecycle.
 */
package com.quarinex.basic.base.mvp;

import com.trello.rxlifecycle2.LifecycleTransformer;

interface RxLifecycleBinder {
    <T> LifecycleTransformer<T> bindToLifecycle();
}
