/*
 * Fetches one page of the follow-member tab, type code "7", through followMember, which takes no
 * URL argument. Rows go to setData, and error messages go to showError.
 */
package com.telvivio.furniture.presenter

import android.annotation.SuppressLint
import com.telvivio.furniture.model.FollowMember

class FurnitureFollowMemberPresenter : BaseFurnitureTabPresenter<FollowMember>() {

    @SuppressLint("CheckResult")
    fun loadFollowMemberPage(page: Int) {
        furnitureApi.followMember(buildRequest(arrayListOf("7"), page.toString()))
                .compose(handleEverythingResult())
                .subscribe({
                    view?.setData(it.data?.rows)
                }, {
                    view?.showError(it.message)
                })
    }
}
