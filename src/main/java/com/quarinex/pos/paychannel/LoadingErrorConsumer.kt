/*
 * Hides the view's loading progress on any error, and shows the error message as a toast only if
 * the view is also an ExBaseView.
 */
package com.quarinex.pos.paychannel

import com.quarinex.basic.base.mvp.ExBaseView
import com.quarinex.common.base.BSBaseView

import io.reactivex.functions.Consumer

class LoadingErrorConsumer(private val view: BSBaseView) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        view.hideLoadingProgress()
        (view as? ExBaseView)?.showToast(e.message)
    }

}
