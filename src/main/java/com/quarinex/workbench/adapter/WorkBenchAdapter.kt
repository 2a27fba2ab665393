/*
 * Shows workbench cards in a RecyclerView from a SparseArray keyed by card type. The key at each
 * position is also the view type, so the type picks the view holder and SparseArray's key order
 * fixes the row order. replaceModels merges in a whole set of cards, and updateModel patches one
 * card with the narrowest change notice it can send. Setting isRefresh to true makes the next
 * replace or update clear the existing cards first.
 */
package com.quarinex.workbench.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.workbench.R
import com.quarinex.workbench.viewholder.WorkBenchBannerViewHolder
import com.quarinex.workbench.viewholder.WorkBenchBelongStoreViewHolder
import com.quarinex.workbench.viewholder.WorkBenchEntranceViewHolder
import com.quarinex.workbench.viewholder.WorkBenchNoticeViewHolder
import com.quarinex.workbench.viewholder.WorkBenchTargetBoardViewHolder
import com.quarinex.workbench.viewholder.WorkBenchTaskViewHolder
import com.quarinex.workbench.viewholder.WorkBenchToolsViewHolder
import cardmodel.BelongStoreModel
import cardmodel.WorkBenchCardModel

class WorkBenchAdapter constructor(
    private val inflater: LayoutInflater,
    var fragmentManager: FragmentManager,
    var appTabCodes: String?,
    var refreshBelongStore: () -> Unit
) :
    RecyclerView.Adapter<WorkBenchAdapter.RKCardViewHolder>() {

    var isRefresh = true
    private val models: SparseArray<WorkBenchCardModel> = SparseArray()
    private var height = 0

    /**
     * Clears at most once per refresh: resetting isRefresh afterwards makes later calls add to the
     * list instead of wiping it.
     */
    private fun clearModelsIfRefresh() {
        synchronized(isRefresh) {
            if (isRefresh) {
                models.clear()
                isRefresh = false
            }
        }
    }

    fun updateModel(modelTemp: WorkBenchCardModel) {
        synchronized(models) {
            // An update that arrives before any card is loaded is dropped, and it leaves a pending
            // refresh for replaceModels to handle.
            if (models.size() < 1) {
                return
            }
            // Read before clearModelsIfRefresh resets the flag, so a list that was just cleared
            // gets a full notifyDataSetChanged instead of a per-item notice.
            val refreshed = isRefresh
            clearModelsIfRefresh()
            // A negative index means the type was absent, so the card is announced as inserted at
            // its sorted index; otherwise the row already at that index is changed.
            val oldPosition = models.indexOfKey(modelTemp.type)
            models.put(modelTemp.type, modelTemp)

            val newPosition = models.indexOfKey(modelTemp.type)
            if (refreshed) {
                notifyDataSetChanged()
            } else if (oldPosition < 0) {
                notifyItemInserted(newPosition)
            } else {
                notifyItemChanged(oldPosition)
            }
        }
    }

    /**
     * Renames the card in place and returns its adapter position, or -1 when type 8 holds no
     * BelongStoreModel; no notify is sent here, so the caller must refresh that row.
     */
    fun updateBelongStoreName(belongStoreName: String): Int {
        // 8 is the belong-store card type
        val value = models.get(8)
        return if (value is BelongStoreModel) {
            value.setBelongStoreName(belongStoreName)
            models.indexOfKey(8)
        } else {
            -1
        }
    }

    abstract class RKCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun setData(model: WorkBenchCardModel?)
    }
    override fun onBindViewHolder(holder: RKCardViewHolder, position: Int) {
        holder.setData(models.valueAt(position))
    }

    // view types are the card types used as keys in models
    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RKCardViewHolder =
        when (type) {
            9 -> WorkBenchTargetBoardViewHolder(inflater.inflate(R.layout.work_bench_target_board, viewGroup, false))
            10 -> WorkBenchEntranceViewHolder(
                inflater.inflate(R.layout.work_bench_entrance, viewGroup, false),
                appTabCodes
            )
            11 -> WorkBenchToolsViewHolder(
                inflater.inflate(R.layout.work_bench_tools, viewGroup, false),
                appTabCodes
            )
            12 -> WorkBenchNoticeViewHolder(inflater.inflate(R.layout.work_bench_notice, viewGroup, false))
            13 -> WorkBenchBannerViewHolder(inflater.inflate(R.layout.work_bench_banner_item, viewGroup, false))
            15 -> WorkBenchTaskViewHolder(
                inflater.inflate(R.layout.work_bench_task_fragment, viewGroup, false),
                this.height,
                this.fragmentManager
            )
            8 -> {
                WorkBenchBelongStoreViewHolder(
                    inflater.inflate(
                        R.layout.work_bench_belong_store,
                        viewGroup,
                        false
                    ),
                    refreshBelongStore
                )
            }
            else -> WorkBenchBannerViewHolder(viewGroup)
        }
    override fun getItemCount(): Int = models.size()

    override fun getItemViewType(position: Int): Int = models.keyAt(position)

    /**
     * Cards of the same type are replaced and others kept unless a refresh is pending; height is
     * only passed to type-15 holders created after this call.
     */
    fun replaceModels(modes: SparseArray<WorkBenchCardModel>, height: Int) {
        synchronized(models) {
            clearModelsIfRefresh()

            for (i in 0 until modes.size()) {
                models.put(modes.keyAt(i), modes.valueAt(i))
            }
            this.height = height
            notifyDataSetChanged()
        }

    }
}
