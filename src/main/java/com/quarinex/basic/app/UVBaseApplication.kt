package com.quarinex.basic.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.util.LinkedList

/**
 * Base Application: publishes itself as [instance], holds the debug switches, keeps the stack of
 * live activities and owns the application-scoped ViewModelStore. Subclasses put their start-up
 * work in [_onCreate], which runs in every process; isMain tells whether this is the main process.
 */
open class UVBaseApplication : Application(), ViewModelStoreOwner {

    private val activityStack = LinkedList<Activity>()

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                synchronized(activityStack) {
                    activityStack.add(activity)
                }
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                synchronized(activityStack) {
                    activityStack.remove(activity)
                }
            }
        })
        _onCreate(isMainProcess())
    }

    open fun _onCreate(isMain: Boolean) {
    }

    /**
     * The most recently created activity that is still alive, or null when there is none.
     */
    val topActivity: Activity?
        get() = synchronized(activityStack) {
            if (activityStack.isEmpty()) null else activityStack.last
        }

    /**
     * Finishes every live activity, newest first.
     */
    fun finishAllActivity() {
        val activities = synchronized(activityStack) { ArrayList(activityStack) }
        for (activity in activities.asReversed()) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    private fun isMainProcess(): Boolean {
        val processName = currentProcessName() ?: return true
        return processName == packageName
    }

    private fun currentProcessName(): String? {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName()
        }
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        val pid = Process.myPid()
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    companion object {
        @get:JvmName("instanceOf")
        lateinit var instance: UVBaseApplication

        /** Debug build behaviour (debug hosts, debug keys, verbose logs). */
        var DEBUG: Boolean = false

        /** Whether the debug switch may be changed at run time. */
        var DEBUG_ABLE: Boolean = false

        @JvmStatic
        fun getInstance(): UVBaseApplication = instance

        fun isDebug(): Boolean = DEBUG
    }
}
