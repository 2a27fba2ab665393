/*
 * Fetches one page for newerExitMember. Unlike the other tabs, it sends the caller's taskId in
 * place of a fixed type code. Rows go to setData, and errors go to showError.
 */
package com.telvivio.furniture.presenter

import android.annotation.SuppressLint
import com.telvivio.furniture.model.FurnitureMember

class FurnitureNewerExitMemberPresenter : BaseFurnitureTabPresenter<FurnitureMember>() {
    @SuppressLint("CheckResult")
    fun loadNewerExitMemberPage(page: Int, taskId: String) {
        furnitureApi.newerExitMember(buildRequest(arrayListOf(taskId), page.toString()))
                .compose(handleEverythingResult())
                .subscribe({
                    view?.setData(it.data?.rows)
                }, {
                    view?.showError(it.message)
                })
    }
}
