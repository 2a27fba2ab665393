/*
 * Displays one goods-pool column, taking its id from the fragment arguments. Every request asks
 * the presenter for that column, and the rows are bound by GoodsPoolAdapter.
 */
package com.daldenia.ralvelix.ui.fragment

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.daldenia.ralvelix.R
import com.daldenia.ralvelix.model.RalveLixGoodsPoolDetail

class RalveLixGoodsPoolFragment : RalveLixItemBaseFragment<RalveLixGoodsPoolDetail>() {

    /**
     * Resolved on first use and null when there are no arguments or no "column_id" key.
     */
    private val columnId: String? by lazy { arguments?.getString("column_id") }

    override fun onLoadMore(page: Int) {
    }

    override fun sendRequestData(refresh: Boolean, page: Int) {
        // The refresh flag and page number are ignored, so every request loads the same column.
        presenter?.loadGoodsPool(columnId)
    }

    override fun createAdapter(): KWRecyclerLoadMoreAdapter<RalveLixGoodsPoolDetail> {
        return GoodsPoolAdapter(this, context, R.layout.online_ops_goods_pools_item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setTrackParam(trackParam: String?) {
    }

    override fun getItemFragmentType(): String {
        return "8"
    }
}
