/*
 * Hosts a task-detail fragment inside this card's container, whose height is fixed to the
 * parentHeight passed in. ensureTaskFragment adds one fragment only when the fragment manager
 * holds none and the container is attached to a window. setData reacts only to a TaskModel whose
 * isRefresh flag is set. It clears the flag, removes every detail fragment, then re-adds one after
 * two seconds using the same checks.
 */
package com.quarinex.workbench.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.quarinex.workbench.R
import com.quarinex.workbench.adapter.WorkBenchAdapter
import com.quarinex.workbench.fragment.WorkBenchTaskDetailFragment
import cardmodel.WorkBenchCardModel
import cardmodel.TaskModel

/**
 * 任务看板
 */
class WorkBenchTaskViewHolder(itemView: View, parentHeight: Int, private val fragmentManager: FragmentManager) : WorkBenchAdapter.RKCardViewHolder(itemView) {
    val flTaskContainer: FrameLayout = itemView.findViewById(R.id.fl_task_container)

    init {
        // Width fills the parent and height is parentHeight; these ConstraintLayout params assume
        // the container's parent is a ConstraintLayout.
        val layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                parentHeight
        )
        flTaskContainer.layoutParams = layoutParams
    }

    fun ensureTaskFragment() {
        // Only the first detail fragment found matters here; the fragments list is read
        // null-safely.
        val fragment = fragmentManager.fragments?.filterIsInstance<WorkBenchTaskDetailFragment>()?.getOrNull(0)
        // A fragment already present means nothing is added, so repeated calls do not stack
        // duplicates.
        if (fragment == null && flTaskContainer.isAttachedToWindow) {
            fragmentManager
                    .beginTransaction()
                    .add(flTaskContainer.id, WorkBenchTaskDetailFragment())
                    .commitAllowingStateLoss()
        }
    }

    override fun setData(t: WorkBenchCardModel?) {
        // Clearing the flag before acting means binding the same model again does not repeat the
        // remove and re-add cycle.
        if (t !is TaskModel || !t.isRefresh) return
        t.isRefresh = false
        //刷新card,remove
        val transaction = fragmentManager.beginTransaction()
        // Every detail fragment in the manager is removed, not just one tied to this container.
        fragmentManager.fragments?.forEach {
            if (it is WorkBenchTaskDetailFragment) {
                transaction.remove(it)
            }
        }
        transaction.commitAllowingStateLoss()
        //2秒后若旧的fragment已不在,把新的fragment放进去
        flTaskContainer.postDelayed({
            fragmentManager.apply {
                val fragment2 = fragments?.filterIsInstance<WorkBenchTaskDetailFragment>()
                        ?.getOrNull(0)
                if (fragment2 == null && flTaskContainer.isAttachedToWindow) {
                    beginTransaction()
                            .add(flTaskContainer.id, WorkBenchTaskDetailFragment())
                            .commitAllowingStateLoss()
                }
            }
        }, 2000L)
    }
}
