/*
 * Receives the map screen's URL, auditing status id and submitted punch clock record.
 */
package com.telvivio.furniture.presenter

import com.quarinex.common.base.BSBaseView
import com.telvivio.furniture.model.FurniturePunchClockModel

interface FPunchClockMapView : BSBaseView {
    fun showUrl(url: String?)

    fun showAuditingStatus(id: String)
    fun showPunchClock(t: FurniturePunchClockModel)
}
