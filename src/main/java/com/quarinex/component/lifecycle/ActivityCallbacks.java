/*
 * Base activity lifecycle listener that attaches one helper to each activity and forwards
 * lifecycle events to it. The helper lives in the activity's own cache map under the subclass's
 * key. It is created at activity creation for activities that are both a CacheProvider and a
 * KidBaseActivity, and it is looked up again on every later event. On destroy the helper is told
 * first, and then the whole cache map is cleared. Every created FragmentActivity also gets the
 * subclass's fragment callbacks registered.
 */
package com.quarinex.component.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quarinex.component.base.KidBaseActivity;

import java.util.List;
import java.util.Map;

import cache.CacheProvider;
import helper.ActivityLifecycleHelper;

public abstract class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    private void registerFragmentCallbacks(Activity activity) {
        if (activity instanceof FragmentActivity) {
            List<FragmentManager.FragmentLifecycleCallbacks> callbacks = getFragmentCallbacks();
            // A null or empty list registers nothing.
            if (callbacks != null && callbacks.size() > 0) {
                // The true flag registers recursively, so events from child fragments reach the
                // same callbacks too.
                for (FragmentManager.FragmentLifecycleCallbacks callback:callbacks) {
                    ((FragmentActivity)activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(callback, true);
                }
            }
        }
    }

    /**
     * Returns null when the activity is not a CacheProvider, the key is null or nothing is stored
     * under the key. A value of another type under the key throws ClassCastException.
     */
    public ActivityLifecycleHelper getHelper(Activity activity) {
        String key = getCacheKey();
        if(activity instanceof CacheProvider && key != null){
            return (ActivityLifecycleHelper) getCache((CacheProvider) activity).get(key);
        }
        return null;
    }

    @NonNull
    public Map<String, Object> getCache(CacheProvider activity) {
        return activity.provideCache();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof CacheProvider) {
            ActivityLifecycleHelper helper = getHelper(activity);
            String key = getCacheKey();
            // A helper already in the cache is reused rather than replaced. A CacheProvider that
            // is not a KidBaseActivity gets no helper.
            if(helper == null && key != null) {
                Map<String,Object> cacheMap = getCache((CacheProvider) activity);
                if(activity instanceof KidBaseActivity) {
                    helper = createHelper((KidBaseActivity)activity);
                    cacheMap.put(key, helper);
                }
            }
            if (helper != null) {
                helper.onCreate(savedInstanceState);
            }
        }
        // Runs for every activity, whether or not a helper exists.
        registerFragmentCallbacks(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityLifecycleHelper helper = getHelper(activity);
        if (helper != null) {
            helper.onDestroy();
            // Clears the entire cache, not only this key, so entries stored by others go too. This
            // happens only when this class's helper was found.
            getCache((CacheProvider) activity).clear();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityLifecycleHelper helper = getHelper(activity);
        if (helper != null) {
            helper.onPause();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityLifecycleHelper helper = getHelper(activity);
        if (helper != null) {
            helper.onResume();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ActivityLifecycleHelper helper = getHelper(activity);
        if (helper != null) {
            helper.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityLifecycleHelper helper = getHelper(activity);
        if (helper != null) {
            helper.onStart();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityLifecycleHelper helper = getHelper(activity);
        if (helper != null) {
            helper.onStop();
        }
    }

    public abstract ActivityLifecycleHelper createHelper(KidBaseActivity activity);

    public abstract String getCacheKey();

    public abstract List<FragmentManager.FragmentLifecycleCallbacks> getFragmentCallbacks();

}
