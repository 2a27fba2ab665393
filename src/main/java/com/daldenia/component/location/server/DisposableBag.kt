/*
 * Collects Disposable subscriptions so a caller can cancel all of them with one disposeAll call.
 */
package com.daldenia.component.location.server

import io.reactivex.disposables.Disposable

open class DisposableBag {
    private val disposables: MutableList<Disposable> = mutableListOf()

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun disposeAll() {
        for (d in disposables) {
            d?.let {
                // Already-disposed entries are skipped, so none of them gets a second dispose
                // call.
                if (!d.isDisposed) {
                    d.dispose()
                }
            }
        }
    }
}
