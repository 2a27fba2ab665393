/*
 * A fragment routed as "ordertostorefragment" that picks its list adapter from the running app's
 * package name. When launched with a "wb_recycler_view_tag" argument, it copies that string onto
 * its BBSRecyclerView as the view tag. This lets a containing view that searches by tag, as
 * OuterRecyclerView2 does for "wb_0", find this list.
 */
package com.telvivio.businessbase

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.quarinex.component.util.AppUtil
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import com.telvivio.businessbase.appointtoshop.BaseAppointToShopAdapter
import com.telvivio.businessbase.appointtoshop.BaseAppointToShopFragment
import annotations.Route

@Route(path = ["ordertostorefragment"])
class AppointToStoreFragment : BaseAppointToShopFragment() {

    override fun getAdapter(): BaseAppointToShopAdapter {
        val flavor = AppUtil.getPackageName(mContext)
        // One specific package name gets FurnitureOrderToShopAdapter, and every other package
        // falls back to CommonOrderToShopAdapter.
        return when (flavor) {
            "com.dralezo.qumei" -> FurnitureOrderToShopAdapter(requireActivity(), this)
            else -> CommonOrderToShopAdapter(requireActivity(), this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or empty argument leaves the view's existing tag untouched.
        if (!TextUtils.isEmpty(arguments?.getString("wb_recycler_view_tag"))) {
            view.findViewById<BBSRecyclerView<CommentCustomDetailModel<*>>>(R.id.bbs_recyclerView)
                .also {
                    it.tag =
                        arguments?.getString("wb_recycler_view_tag")
                            ?: null
                }
        }
    }


}
