/*
 * Base for list fragments on the refresh base class: once the view exists it turns off load-more
 * and refresh, and it reports whether the adapter has rows. The dialog flags and reloading are
 * left to subclasses. A per-id view cache is filled lazily and cleared when the view is destroyed.
 */
package com.quarinex.pos.fragment

import android.os.Bundle
import android.view.View

import com.quarinex.common.base.refresh.BaseRecyclerRefreshContact
import com.quarinex.common.base.refresh.BaseRecyclerRefreshFragment
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter

abstract class PosVSReturnCommonFragment<V : BaseRecyclerRefreshContact.View?, P : BaseRecyclerRefreshPresenter<V, Model>?, Model> :
    BaseRecyclerRefreshFragment<V, P, Model>() {
    private var viewCache: HashMap<Int, View?>? = null

    open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super, so these settings win over any made there.
        setEnableLoadMore(false)
        setEnableRefresh(false)
    }

    fun isDataIn(): Boolean {
        return recyclerAdapter.itemCount > 0
    }

    abstract fun isShowSaleManDialog(): Boolean

    abstract fun isShowGiftDialog(): Boolean

    abstract fun isShowGuaDan(): Boolean

    abstract fun isShowDiaoDan(): Boolean

    abstract fun reloadData()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Returns null without caching until the view exists. A cached null is looked up again on the
     * next call.
     */
    open fun getCachedView(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()

        var v: View? = viewCache!![viewId]
        if (v == null) {
            val r = view
            if (r == null) {
                return null
            }
            v = r.findViewById(viewId)
            viewCache!![viewId] = v
        }
        return v
    }
}
