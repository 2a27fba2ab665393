/*
 * Shows a list of replay tasks, each with a selection radio, a status label, counts, an optional
 * location and an optional shelf sub-list. The host can select or deselect tasks and mark the
 * selected ones abandoned. The host replaces the list through modelList, while selection and
 * abandon changes edit the models in place and redraw the whole list. Display switches come from
 * the first row of the document table and from the shelf parameter in the count plan cache, and
 * they are queried again during binding. Selection changes report the all-selected state, and
 * abandon toggles report a data change, both through the optional AdapterBack callback.
 */
package com.telvivio.model_offline_check.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.router.Router
import com.telvivio.model_offline_check.R
import com.telvivio.model_offline_check.daomodel.RePlayTaskModel
import com.telvivio.model_offline_check.model.DataModel
import offlinecheck.CountPlanCache
import offlinecheck.DaoProvider

class OffLineReplayDetailsAdapter(var mContext: Context,) : RecyclerView.Adapter<
        OffLineReplayDetailsAdapter.GoodesDatailHolder>()  {
    /**
     * Assigning a new list redraws every row. Changing items inside the list does not, so the
     * in-place edits below each follow up with an explicit notifyDataSetChanged.
     */
    var modelList: ArrayList<RePlayTaskModel> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Stays null until the host registers it, and every call on it is null-safe, so events raised
     * before registration are dropped.
     */
    private var adapterBack: AdapterBack? = null

    fun setAdapterBack(adapterBack: AdapterBack) {
        this.adapterBack = adapterBack
    }

    /**
     * Only the value "1" turns the shelf list on. A missing parameter falls back to the empty
     * string and leaves it off.
     */
    private fun getUseShelfFlag() = CountPlanCache.getInstance().getParamValue("COUNTISUSESHELF","")

    /**
     * Each call runs a fresh query and reads only the first document row. With no rows it returns
     * null, and callers then fall back to showing the counts.
     */
    private fun getPlanDetail(): DataModel? {
        val list = DaoProvider.getInstance().documentDao?.queryBuilder()?.build()?.list()
        return if (list != null && list.isNotEmpty()) {
            list[0].replayPlanDetail
        } else {
            null
        }
    }

    /**
     * Uses the same first-row query as getPlanDetail. With no rows the result is "门店", while a row
     * whose typeFlag is null gives the empty string. In onBindViewHolder only "配送" suppresses the
     * shelf list.
     */
    private fun getDeptTypeFlag(): String {
        val list = DaoProvider.getInstance().documentDao?.queryBuilder()?.build()?.list()
        return if (list != null && list.isNotEmpty()) {
            list[0].replayDeptDetail.typeFlag ?: ""
        } else {
            "门店"
        }
    }


    override fun getItemCount(): Int {
        return modelList.size
    }

    fun updateSelectAllState() {
        // 更新全选状态
        var isAllClick: Boolean = true
        // Checks every row without stopping early. An empty list leaves isAllClick true, so the
        // host is told that all rows are selected.
        for(i in modelList.indices){
            val selectModel = modelList[i]
            if (!selectModel.isSelect) {
                isAllClick = false
            }
        }
        adapterBack?.onAllSelectChanged(isAllClick)
    }

    /**
     * 取消全选
     */
    fun deselectAll() {
        modelList.forEach { it.isSelect = false }
        notifyDataSetChanged()
        // Redraws first and then reports, which sends false unless the list is empty.
        updateSelectAllState()
    }

    /**
     * 全选
     */
    fun setAllSelected(isClick: Boolean){
        // Passing false does the same as deselectAll, and passing true reports true.
        modelList.forEach { it.isSelect = isClick }
        notifyDataSetChanged()
        updateSelectAllState()
    }

    /**
     * 放弃复盘，再次点击还原复盘
     */
    fun toggleSelectedAbandon() {
        // Only selected rows change, and their selection is kept, so a second call on the same
        // selection flips them back.
        modelList.forEach {
            if (it.isSelect == true) {
                if (TextUtils.equals("4", it.taskState)) {//取消放弃状态
                    // Restores the state saved in oldTaskState, which this method does not write
                    // when abandoning.
                    it.taskState = it.oldTaskState
                    val taskState = it.oldTaskState
                    it.stateDescribe = when (taskState) {
                        "0" -> "新任务"
                        "1" -> "新任务"
                        "2" -> "新任务"
                        "3" -> "已复盘"
                        else -> ""
                    }
                    // A non-empty amount overrides the restored state. For example, oldTaskState
                    // "1" with amount "5" ends as "3" with 已复盘.
                    if (!TextUtils.isEmpty(it.amount)) {//已复盘
                        it.taskState = "3"
                        it.stateDescribe = "已复盘"
                    }
                } else {
                    // Any selected row that is not abandoned becomes abandoned, whatever its
                    // current state.
                    it.taskState = "4"
                    it.stateDescribe = "已放弃"
                }
            }
        }
        notifyDataSetChanged()
        adapterBack?.onDataChanged()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: GoodesDatailHolder, position: Int) {
        val rePlayTaskModel = modelList[position]


        // The shelf list is deduplicated by goodsShelf and shown only when COUNTISUSESHELF is "1"
        // and the dept type is not "配送". The first batch for each shelf is kept, and a null shelf
        // counts as one key.
        val useShelfFlag = getUseShelfFlag()
        if (TextUtils.equals("1", useShelfFlag) && !TextUtils.equals("配送", getDeptTypeFlag())) {
            //货位去重
            val shelfSet = mutableSetOf<String?>()
            val uniqueShelfList = (rePlayTaskModel.batchGoods ?: arrayListOf()).filter { batch ->
                shelfSet.add(batch.goodsShelf)
            }
            holder.shelfRecycler.layoutManager = LinearLayoutManager(mContext)
            holder.shelfRecycler.adapter = OffLineReplayDetailItemShelfAdapter(mContext).apply {
                setModelList(ArrayList(uniqueShelfList))
            }
        }

        // A null selection is stored as false, so the radio image and the click toggle below can
        // read it without a null check.
        rePlayTaskModel.isSelect = rePlayTaskModel.isSelect ?: false
        if (rePlayTaskModel.isSelect == true){
            holder.goodsCheck.setImageResource(R.drawable.img_radio_select)
        }else{
            holder.goodsCheck.setImageResource(R.drawable.img_radio_unselect)
        }

        when (rePlayTaskModel.taskState) {
            "0" -> {
                holder.goodsStatas.text = "新任务"
            }

            "1" -> {
                holder.goodsStatas.text = "新任务"
            }

            "2" -> {
                holder.goodsStatas.text = "新任务"
            }

            "3" -> {
                // Empty or unparseable counts become 0.0. So amount "5" and storeAmount "5.0"
                // match, and "abc" against "0" also matches. Any difference adds the 有差异 label.
                val runnerAmount = rePlayTaskModel.amount
                val myAmount = runnerAmount.toDoubleOrNull() ?: 0.0
                val runnerStoreAmount = rePlayTaskModel.storeAmount
                val myStoreAmount = runnerStoreAmount.toDoubleOrNull() ?: 0.0

                if (myAmount == myStoreAmount) {
                    holder.goodsStatas.text = "已复盘"
                } else {
                    holder.goodsStatas.text = "已复盘(有差异)"
                }
            }

            "4" -> {
                holder.goodsStatas.text = "已放弃"
            }
        }

        // With no document row both flags default to 1, which shows the values. Any other value
        // masks them as "**".
        val showOriginal = getPlanDetail()?.showOriginal ?: 1
        val showStock = getPlanDetail()?.showStock ?: 1

        holder.goodsName.text = rePlayTaskModel.goodsName
        // Joins spec, unit and barcode as spec/unit|barcode, for example "500g/bag|690123".
        holder.goodsFormat.text =
            "${rePlayTaskModel.goodsSpec}/${rePlayTaskModel.basicUnit}|${rePlayTaskModel.barCode}"
        holder.goodsOldNum.text =
            if (1 == showOriginal) rePlayTaskModel.originalAmount else "**"

        holder.goodsCheckNum.text = rePlayTaskModel.amount

        val locaStr = rePlayTaskModel.locationName

        // An empty or null location hides both the value and its label view.
        if (TextUtils.isEmpty(locaStr)) {
            holder.goodsSpace.visibility = View.GONE
            holder.goodsSpaceDesc.visibility = View.GONE
        } else {
            holder.goodsSpace.visibility = View.VISIBLE
            holder.goodsSpaceDesc.visibility = View.VISIBLE

            holder.goodsSpace.text = rePlayTaskModel.locationName
        }

        holder.goodsStock.text =
            if (1 == showStock) rePlayTaskModel.storeAmount else "**"

        // Abandoned rows get no click handler, and the listener is cleared explicitly because a
        // recycled holder may still carry one from an earlier row. Other rows open the edit screen
        // through the router, passing this model as the itemModel parcelable.
        if (!TextUtils.equals("4", rePlayTaskModel.taskState)) {
            holder.itemView.setOnClickListener {
                Router.getInstance().build("offlinereplayeditgoods")
                    .withParcelable("itemModel", rePlayTaskModel).navigation(mContext)
            }
        }else{
            holder.itemView.setOnClickListener(null)
        }

        // Toggling one radio redraws the whole list and then rechecks whether every row is
        // selected.
        holder.goodsCheck.setOnClickListener {
            rePlayTaskModel.isSelect  = !rePlayTaskModel.isSelect!!
            notifyDataSetChanged()
            updateSelectAllState()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GoodesDatailHolder {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so that layout params are resolved.
        val from = LayoutInflater.from(mContext).inflate(R.layout.offline_replay_details_item, viewGroup, false)
        return GoodesDatailHolder(from)
    }

    /**
     * Each view is looked up once per holder and reused across binds.
     */
    class GoodesDatailHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dateRecycler = view.findViewById<RecyclerView>(R.id.tv_goods_detail_date_item)
        val shelfRecycler = view.findViewById<RecyclerView>(R.id.tv_goods_detail_shelf_item)
        val goodsName = view.findViewById<TextView>(R.id.tv_goods_detail_goods_name)
        val goodsCheck = view.findViewById<ImageView>(R.id.img_replay_check_statas)
        val goodsStatas = view.findViewById<TextView>(R.id.tv_goods_detail_statas)
        val goodsFormat = view.findViewById<TextView>(R.id.tv_goods_detail_format)
        val goodsOldNum = view.findViewById<TextView>(R.id.goods_detail_former_num)
        val goodsCheckNum = view.findViewById<TextView>(R.id.tv_replay_goods_check_num)
        val goodsStock = view.findViewById<TextView>(R.id.tv_goods_detail_sales_area)
        val goodsSpace = view.findViewById<TextView>(R.id.goods_detail_space)
        val goodsSpaceDesc = view.findViewById<TextView>(R.id.tv_goods_detail_space_desc)
    }


    /**
     * onDataChanged follows toggleSelectedAbandon, and onAllSelectChanged follows every selection
     * change made through this adapter.
     */
    interface AdapterBack {
        fun onDataChanged()
        fun onAllSelectChanged(isAllClick: Boolean)
    }

}
