/*
 * Implements MenuTracker as a single shared object that caches the last positive mark count and
 * signals count changes through LiveData. Creating it captures the application context and
 * registers an activity lifecycle callback. loadMenus and reset both get counts through
 * BririRexPresenter. Only reset posts to the LiveData when the count changes; loadMenus updates
 * the cached count without posting. getMarkCount returns the cached value only while the login
 * model passes the same two flag checks the presenter uses.
 */
package com.dralezo.bririrex

import android.app.Activity
import android.content.Context
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import com.quarinex.basic.app.UVBaseApplication
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.component.function.bririrex.BririRexModel
import com.quarinex.component.function.bririrex.model.MenuData
import com.quarinex.component.lifecycle.ActivityLifecycleAdapter

import bririrex.menu.MenuTracker

import io.reactivex.Observable

class MenuTrackerImpl private constructor() : MenuTracker {
    /**
     * Only reset posts to it, and it posts only true.
     */
    private val markCountLiveData = MutableLiveData<Boolean>()
    private var appContext: Context? = null
    /**
     * Starts at 0 and changes only to a positive count that differs from the current one. With
     * counts 5 and then 0, it stays 5.
     */
    private var lastMarkCount = 0

    /**
     * Runs once when SingletonHolder first creates the instance, so the lifecycle callback is
     * registered once per process.
     */
    init {
        appContext = UVBaseApplication.getInstance().applicationContext
        // On every resumed activity, an intent extra "behavior_track_model" holding a
        // BririRexModel is reported through track.
        UVBaseApplication.getInstance().registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityResumed(activity: Activity) {
                val model = activity.intent
                    .getParcelableExtra<Parcelable>("behavior_track_model")
                (model as? BririRexModel)?.let {
                    track(it)
                }
            }

        })
    }

    override fun getTrackEnabled(): MutableLiveData<Boolean> = markCountLiveData

    override fun loadMenus(tabCode: String, appCode: String): Observable<MenuData> {
        return BririRexPresenter.presenter.getUserMenuByTabWithCallback(tabCode, appCode) {
            // Updates the cache without posting to markCountLiveData.
            if (it != lastMarkCount && it > 0) {
                lastMarkCount = it
            }
        }
    }

    override fun track(model: BririRexModel?) {
        // Nothing is sent if the context or the model is null.
        if (appContext != null && model != null) {
            BririRexPresenter.presenter.sendBririRex(appContext!!, model)
        }
    }

    override fun reset() {
        val loginModel = LoginSessionCache.getInstance().lsLoginInfoModel
        // The same flag checks as fetchMarkCount, made here first so that no presenter call is
        // made for users who fail them.
        if (loginModel != null && loginModel.isDeptListContainBelongDeptCode && loginModel.isSystemMarkCountShow) {
            BririRexPresenter.presenter.loadMarkCount {
                if (it != lastMarkCount && it > 0) {
                    lastMarkCount = it
                    // postValue can be called from any thread and delivers to observers on the
                    // main thread.
                    markCountLiveData.postValue(true)
                }
            }
        }
    }

    override fun getMarkCount(): Int {
        val loginModel = LoginSessionCache.getInstance().lsLoginInfoModel
        // A user who fails the checks gets 0, even if an earlier count is still cached.
        return if (loginModel != null && loginModel.isDeptListContainBelongDeptCode && loginModel.isSystemMarkCountShow) {
            lastMarkCount
        } else {
            0
        }
    }

    companion object {
        val instance: MenuTrackerImpl
            get() = SingletonHolder.sSingle
    }

    /**
     * The instance is created on the first read of instance, using class-initialisation laziness.
     */
    object SingletonHolder {
        val sSingle = MenuTrackerImpl()
    }
}
