/*
 * Fragment counterpart of the activity base. It keeps one helper per fragment in the fragment's
 * own cache map under the subclass's key and forwards each fragment lifecycle event to it. The
 * helper is created or replaced at attach, so later events in that cycle find it by key. Fragments
 * that are not a CacheProvider, or that have nothing stored, get no calls. Nothing here removes
 * the helper or clears the cache on destroy or detach.
 */
package com.quarinex.component.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quarinex.component.base.KidBaseFragment;

import java.util.Map;

import cache.CacheProvider;
import helper.FragmentLifecycleHelper;

public abstract class KWBaseFragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Null when the fragment is not a CacheProvider, the key is null or nothing is stored under
     * it. A value of another type throws ClassCastException.
     */
    private FragmentLifecycleHelper getHelper(Fragment fragment) {
        String key = getCacheKey();
        if (fragment instanceof CacheProvider && key != null) {
            return (FragmentLifecycleHelper) getCache((CacheProvider) fragment).get(key);
        }
        return null;
    }

    @NonNull
    private Map<String, Object> getCache(CacheProvider kidFragment) {
        return kidFragment.provideCache();
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        FragmentLifecycleHelper helper = getHelper(f);
        if (helper != null) {
            helper.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        if (f instanceof CacheProvider) {
            FragmentLifecycleHelper helper = getHelper(f);
            String key = getCacheKey();
            if (key != null) {
                // A helper whose isAdded() is false is replaced by a new one, so a fragment
                // attached again starts with a fresh helper. A helper that reports itself added is
                // reused.
                if (helper == null || !helper.isAdded()) {
                    Map<String, Object> cacheMap = getCache((CacheProvider) f);
                    // Only KidBaseFragment instances get a helper created. Other cache providers
                    // keep whatever is stored, which may be nothing.
                    if (f instanceof KidBaseFragment) {
                        helper = createHelper((KidBaseFragment) f);
                        cacheMap.put(key, helper);
                    }
                }
            }
            // Attach is delivered the same way to a reused helper and to a newly created one.
            if (helper != null) {
                helper.onAttach(context);
            }
        }
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        FragmentLifecycleHelper helper = getHelper(f);
        if (helper != null) {
            helper.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        // The helper stays in the cache after destroy. The next attach uses isAdded() to decide
        // whether to reuse it.
        FragmentLifecycleHelper helper = getHelper(f);
        if (helper != null) {
            helper.onDestroy();
        }
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        FragmentLifecycleHelper helper = getHelper(f);
        if (helper != null) {
            helper.onDetach();
        }
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        FragmentLifecycleHelper helper = getHelper(f);
        if (helper != null) {
            helper.onPause();
        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        FragmentLifecycleHelper helper = getHelper(f);
        if (helper != null) {
            helper.onResume();
        }
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        FragmentLifecycleHelper helper = getHelper(f);
        if (helper != null) {
            helper.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        FragmentLifecycleHelper helper = getHelper(f);
        if (helper != null) {
            helper.onStart();
        }
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        FragmentLifecycleHelper helper = getHelper(f);
        if (helper != null) {
            helper.onStop();
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        FragmentLifecycleHelper helper = getHelper(f);
        if (helper != null) {
            helper.onViewCreated(v, savedInstanceState);
        }
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        FragmentLifecycleHelper helper = getHelper(f);
        if (helper != null) {
            helper.onDestroyView();
        }
    }

    public abstract FragmentLifecycleHelper createHelper(KidBaseFragment fragment);

    public abstract String getCacheKey();
}
