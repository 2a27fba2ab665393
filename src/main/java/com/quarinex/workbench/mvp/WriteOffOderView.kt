/*
 * The callbacks that the write-off presenter uses to deliver either the orders or an error text.
 */
package com.quarinex.workbench.mvp

import com.quarinex.common.base.BSBaseView
import com.quarinex.workbench.model.WriteOffModel

interface WriteOffOderView : BSBaseView {
    fun showOrders(writeOffModel: WriteOffModel?)
    fun showError(err: String?)
}
