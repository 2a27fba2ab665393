package com.dralezo.bririrex

import com.quarinex.component.function.bririrex.BririRexModel

/**
 * Behaviour tracking entry used at login; reports through the menu tracker.
 */
object BehaviorTracker {

    class Tracker private constructor() {

        fun track(model: BririRexModel?) {
            MenuTrackerImpl.instance.track(model)
        }

        companion object {
            private val INSTANCE = Tracker()

            @JvmStatic
            fun getInstance(): Tracker = INSTANCE
        }
    }
}
