package com.quarinex.material.fragment

import position.PositionListener

/**
 * Position events are ignored by design of this no-op listener.
 */
class OnlinePositionListener : PositionListener {
    override fun onPosition(positionId: String, positionParam: String) = Unit
}
