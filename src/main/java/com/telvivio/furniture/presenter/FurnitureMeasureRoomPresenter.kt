/*
 * Fetches one page of the measure-room tab, type code "3", from the shared tab URL. Its rows,
 * which may be null, go to setData, and the error message goes to showError.
 */
package com.telvivio.furniture.presenter

import android.annotation.SuppressLint
import com.telvivio.furniture.model.FurnitureMeasurementRoom
import furniture.api.FurnitureUrls

class FurnitureMeasureRoomPresenter : BaseFurnitureTabPresenter<FurnitureMeasurementRoom>() {
    @SuppressLint("CheckResult")
    fun loadMeasureRoomPage(page: Int) {
        furnitureApi.measurementRoomTab(FurnitureUrls.URL_FURNITURE_TAB, buildRequest(arrayListOf("3"), page.toString()))
                .compose(handleEverythingResult())
                .subscribe({
                    view?.setData(it.data?.rows)
                }, {
                    view?.showError(it.message)
                })
    }
}
