/*
 * Fetches one page of the deliver-install tab, type code "4", from the shared tab URL. Its rows,
 * which may be null, go to setData, and the error message goes to showError.
 */
package com.telvivio.furniture.presenter

import android.annotation.SuppressLint
import com.telvivio.furniture.model.DeliverInstall
import furniture.api.FurnitureUrls

class FurnitureDeliverInstallMapPresenter : BaseFurnitureTabPresenter<DeliverInstall>() {
    @SuppressLint("CheckResult")
    fun loadDeliverInstallPage(page: Int) {
        furnitureApi.deliverInstallTab(FurnitureUrls.URL_FURNITURE_TAB, buildRequest(arrayListOf("4"), page.toString()))
                .compose(handleEverythingResult())
                .subscribe({
                    view?.setData(it.data?.rows)
                }, {
                    view?.showError(it.message)
                })
    }
}
