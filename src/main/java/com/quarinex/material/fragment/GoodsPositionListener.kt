package com.quarinex.material.fragment

import position.PositionListener

/**
 * Position events are ignored; this listener only satisfies the interface.
 */
class GoodsPositionListener : PositionListener {
    override fun onPosition(positionId: String, positionParam: String) = Unit
}
