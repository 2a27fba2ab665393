/*
 * Consumes each group tap so groups never expand or collapse by click, via one shared instance.
 */
package com.quarinex.pos.activity.voms

import android.view.View
import android.widget.ExpandableListView

internal class GroupClickListener : ExpandableListView.OnGroupClickListener {

    // 直接返回true屏蔽掉分组的点击事件
    override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean {
        return true
    }

    companion object {
        val instance = GroupClickListener()
    }
}
