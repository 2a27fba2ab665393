package com.dralezo.bririrex.core

import com.dralezo.bririrex.MenuTrackerImpl
import com.quarinex.component.function.bririrex.BririRexModel

/**
 * Behaviour tracking entry used at start-up; reports through the menu tracker.
 */
class BririRexManager private constructor() {

    fun track(model: BririRexModel?) {
        MenuTrackerImpl.instance.track(model)
    }

    companion object {
        private val INSTANCE = BririRexManager()

        @JvmStatic
        fun getInstance(): BririRexManager = INSTANCE
    }
}
