/*
 * Shows a replaceable list of fragment instances in ViewPager2. The constructor and setDatas both
 * copy the given list into mDatas, and positions index straight into it.
 */
package com.daldenia.sdeer.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFragmentStateAdapter(fragmentActivity: FragmentActivity, list: List<Fragment>) : FragmentStateAdapter(fragmentActivity) {

    val mDatas: ArrayList<Fragment> by lazy { ArrayList() }

    init {
        mDatas.clear()
        mDatas.addAll(list)
    }

    override fun createFragment(position: Int): Fragment {
        return mDatas[position]
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    /**
     * Item ids come from each fragment's hashCode, so containsItem must use the same formula.
     * FragmentStateAdapter then keeps the saved pages whose fragments are still in the list after
     * setDatas and drops the rest.
     */
    override fun getItemId(position: Int): Long {
        return mDatas[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mDatas.any { it.hashCode().toLong() == itemId }
    }

    fun setDatas(list: List<Fragment>) {
        mDatas.clear()
        mDatas.addAll(list)
        notifyDataSetChanged()
    }

}
