package com.quarinex.material.fragment

import position.PositionListener

/**
 * Position events are ignored here.
 */
class TextPositionListener : PositionListener {
    override fun onPosition(positionId: String, positionParam: String) = Unit
}
