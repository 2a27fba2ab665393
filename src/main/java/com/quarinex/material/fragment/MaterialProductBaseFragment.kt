package com.quarinex.material.fragment

import android.view.View
import com.quarinex.common.base.BSBaseFragment
import com.quarinex.common.base.BSBasePresenter
import com.quarinex.common.base.BSBaseView

abstract class MaterialProductBaseFragment<V : BSBaseView, P : BSBasePresenter<V>> : BSBaseFragment<V, P>() {
    private var viewCache: MutableMap<Int, View>? = null
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops cached views from outliving the destroyed hierarchy and pointing at
        // stale instances.
        clearViewCache()
    }

    open fun onPageReset() {}
    open fun clearViewCache() {
        viewCache?.clear()
    }

    // Looks a view up by id once and keeps it until the view hierarchy is destroyed.
    open fun findCachedView(id: Int): View? {
        // The map is created lazily on first lookup and reused afterwards, so a cleared cache
        // keeps the same instance.
        val cache = viewCache ?: mutableMapOf<Int, View>().also { viewCache = it }
        // A missing view or absent root returns null without caching, so a later lookup retries
        // once the view exists.
        return cache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }
}
