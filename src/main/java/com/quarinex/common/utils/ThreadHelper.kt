package com.quarinex.common.utils

import android.os.Handler
import android.os.Looper

/**
 * The main thread and a handler posting to it.
 */
object ThreadHelper {

    val mainThread: Thread = Looper.getMainLooper().thread

    val handler: Handler = Handler(Looper.getMainLooper())
}
