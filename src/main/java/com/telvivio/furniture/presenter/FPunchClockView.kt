/*
 * Receives the punch clock list, which may be null, for display.
 */
package com.telvivio.furniture.presenter

import com.quarinex.common.base.BSBaseView
import com.telvivio.furniture.model.FurniturePunchClockModel

interface FPunchClockView : BSBaseView {
    fun showPunchClocks(data: List<FurniturePunchClockModel>?)
}
