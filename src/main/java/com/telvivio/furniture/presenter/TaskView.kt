/*
 * Contract through which presenters deliver a page of rows or an error message.
 */
package com.telvivio.furniture.presenter

import com.quarinex.common.base.BSBaseView

interface TaskView : BSBaseView {
    fun <Model> setData(list: List<Model>)
    fun showError(message: String?)
}
