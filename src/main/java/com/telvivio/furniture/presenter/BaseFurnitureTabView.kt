/*
 * Callbacks a tab presenter uses to deliver a page of rows, which may be null, or an error
 * message.
 */
package com.telvivio.furniture.presenter

import com.quarinex.common.base.BSBaseView
import com.telvivio.furniture.model.FurnitureTaskRow

interface BaseFurnitureTabView<Model> : BSBaseView {
    fun setData(data: List<FurnitureTaskRow<Model>>?)

    fun showError(message: String?)
}
