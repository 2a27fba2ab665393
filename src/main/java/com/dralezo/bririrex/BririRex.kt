package com.dralezo.bririrex

import com.quarinex.component.function.bririrex.BririRexModel

/**
 * Behaviour tracking entry: reports user actions and refreshes the system mark count.
 */
object BririRex {

    class Tracker private constructor() {

        fun track(model: BririRexModel?) {
            MenuTrackerImpl.instance.track(model)
        }

        fun flush() {
            MenuTrackerImpl.instance.reset()
        }

        companion object {
            private val INSTANCE = Tracker()

            @JvmStatic
            fun getInstance(): Tracker = INSTANCE
        }
    }
}
