/*
 * A process-wide monitor. start launches one daemon thread that, every INTERVAL_MS, resolves the
 * server address and times an isReachable probe limited to TIMEOUT_MS. It maps the result to a
 * level from 0 to MAX_LEVEL and posts only changes to the main thread. stop interrupts that
 * thread. The worker and lastLevel are shared between the synchronized start and stop and the
 * measuring thread.
 */
package com.galbera.yqsipcallkit

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.net.InetAddress

/**
 * 通话网络质量监测：通话中每隔 [INTERVAL_MS] 测一次到 SIP 服务器的往返时延，
 * 换算成信号等级，等级变化时在主线程通知 [SignalLevelListener]。
 */
object NetworkQualityMonitor {

    const val MAX_LEVEL = 4
    private const val INTERVAL_MS = 2000L
    private const val TIMEOUT_MS = 1000

    @Volatile
    private var signalLevelListener: SignalLevelListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var worker: Thread? = null
    /**
     * -1 is never a valid level, so the first measurement after each start always differs and gets
     * reported.
     */
    private var lastLevel = -1

    fun setSignalLevelListener(listener: SignalLevelListener?) {
        signalLevelListener = listener
    }

    /**
     * Starts measuring against [address]; a monitor already running keeps running, so repeated
     * starts during one call are harmless.
     */
    @Synchronized
    fun start(context: Context, address: String) {
        if (worker?.isAlive == true) return
        lastLevel = -1
        worker = Thread({ measureLoop(address) }, "NetworkQualityMonitor").apply {
            isDaemon = true
            start()
        }
    }

    @Synchronized
    fun stop() {
        worker?.interrupt()
        worker = null
    }

    private fun measureLoop(address: String) {
        while (!Thread.currentThread().isInterrupted) {
            val level = levelOf(measureRoundTrip(address))
            if (level != lastLevel) {
                lastLevel = level
                // The listener is read when the post runs on the main thread, so a listener
                // cleared in between receives nothing.
                mainHandler.post { signalLevelListener?.onSignalLevelChanged(level) }
            }
            try {
                Thread.sleep(INTERVAL_MS)
            } catch (e: InterruptedException) {
                // An interrupt during sleep clears the interrupted flag, so the loop has to be
                // left here rather than by its condition.
                return
            }
        }
    }

    /** Round trip time in milliseconds, or -1 when the server does not answer in time. */
    private fun measureRoundTrip(address: String): Long {
        return try {
            val host = InetAddress.getByName(address)
            // The clock starts after name resolution, so only the probe itself is timed.
            val start = SystemClock.elapsedRealtime()
            if (host.isReachable(TIMEOUT_MS)) SystemClock.elapsedRealtime() - start else -1L
        } catch (e: Exception) {
            -1L
        }
    }

    /**
     * The bounds are exclusive. 99 ms gives 4, 100 gives 3, 399 gives 2, 400 or more gives 1, and
     * no answer (-1) gives 0.
     */
    private fun levelOf(roundTripMs: Long): Int = when {
        roundTripMs < 0 -> 0
        roundTripMs < 100 -> MAX_LEVEL
        roundTripMs < 200 -> 3
        roundTripMs < 400 -> 2
        else -> 1
    }
}
