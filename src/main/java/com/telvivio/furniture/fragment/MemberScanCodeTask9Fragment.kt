/*
 * Shows a paged list of type-9 furniture tasks, each row showing a scanned member's avatar, name,
 * level, manager and scan time. The fragment asks the presenter for the recycler view's current
 * page and builds an adapter that creates one view holder per row. Each holder keeps the row it
 * last bound. Its detail button opens a member info page by the buyer's uid, and its acknowledge
 * button hands the row back to the fragment's removeTask.
 */
package com.telvivio.furniture.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import annotations.Route
import com.blankj.utilcode.util.TimeUtils
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.router.Router
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import com.daldenia.component.util.image.ImageLoader2
import com.telvivio.furniture.R
import com.telvivio.furniture.model.FurnitureTaskRow
import com.telvivio.furniture.model.FurnitureTaskType9Model
import com.telvivio.furniture.presenter.FurnitureTaskType9Presenter
import furniture.api.FurnitureUrls

@Route(path = ["memberscancodefragment"])
class MemberScanCodeTask9Fragment : BaseFurnitureTabFragment<FurnitureTaskType9Model, FurnitureTaskType9Presenter>() {

    override fun getAdapter(): KWRecyclerLoadMoreAdapter<FurnitureTaskRow<FurnitureTaskType9Model>> {
        // activity!! throws if the fragment is detached. The bound removeTask reference becomes
        // the callback shared by every holder.
        return MemberScanCodeTask9Adapter(activity!!, ::removeTask)
    }

    override fun loadData() {
        // view!! requires the view to exist already. The page number comes from the
        // BBSRecyclerView, so the presenter loads the page the list is currently on.
        mPresenter?.loadTasks(view!!.findViewById<BBSRecyclerView<*>>(R.id.furniture_recyclerView).currentPage)
    }

    override fun createPresenter(): FurnitureTaskType9Presenter {
        return FurnitureTaskType9Presenter()
    }

    /**
     * callback receives the row whose acknowledge button was tapped, or null if the holder was
     * never bound.
     */
    class MemberScanCodeTask9Adapter(context: Context,val callback: (FurnitureTaskRow<FurnitureTaskType9Model>?) -> Unit) :
        KWRecyclerLoadMoreAdapter<FurnitureTaskRow<FurnitureTaskType9Model>>(context) {

        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
            (holder as? MemberScanCodeTask9ViewHolder)?.setData(data[dataPosition])
        }

        override fun onCreateDataViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.member_sacn_code_task_9_item, viewGroup, false)
            return MemberScanCodeTask9ViewHolder(view, callback)
        }

    }

    class MemberScanCodeTask9ViewHolder(itemView: View, callback: (FurnitureTaskRow<FurnitureTaskType9Model>?) -> Unit) : RecyclerView.ViewHolder(itemView) {
        private val avatarView: ImageView = itemView.findViewById(R.id.iv_head_pic)
        private val nameView: TextView = itemView.findViewById(R.id.tv_name)
        private val memberLevelView: TextView = itemView.findViewById(R.id.tv_member_level)
        private val levelContainer: FrameLayout = itemView.findViewById(R.id.fl_member_level)

        private val managerNameView: TextView = itemView.findViewById(R.id.tv_line_value_1)
        private val timeView: TextView = itemView.findViewById(R.id.tv_line_value_2)

        private val detailButton: TextView = itemView.findViewById(R.id.tv_member_detail_btn)
        private val knowButton: TextView = itemView.findViewById(R.id.tv_i_know)

        /**
         * Listeners are set once in init but read this field at click time, so a recycled holder
         * acts on the row it currently shows.
         */
        private var row: FurnitureTaskRow<FurnitureTaskType9Model>? = null

        init {
            detailButton.setOnClickListener {
                if(itemView.context is FragmentActivity){
                    // A missing buyer or uid becomes an empty string in the URL. Navigation only
                    // happens when the context is a FragmentActivity.
                    Router.getInstance().build(String.format(FurnitureUrls.URL_H5_FURNITURE_MEMBER_INFO,row?.buyerInfo?.uid ?: ""))
                        .navigation(itemView.context)
                }
            }

            knowButton.setOnClickListener {
                callback.invoke(row)
            }

        }

        fun setData(model: FurnitureTaskRow<FurnitureTaskType9Model>) {
            row = model
            val info = model.buyerInfo
            ImageLoader2.loadImage(info?.photo ?: "", avatarView, R.drawable.ls_custom_empty_head_view, null)
            // The real name wins when it is non-empty. Otherwise the nickname is used, and if that
            // is null too, the fixed placeholder text. For example, a truename of "" with a null
            // nickname shows the placeholder.
            nameView.text = if(info?.truename.isNullOrEmpty().not()) info?.truename else (info?.nickname ?: "无名氏")
            // The level badge is hidden when the level name is null or empty.
            levelContainer.visibility = if(info?.levelName.isNullOrEmpty()) View.GONE else View.VISIBLE
            memberLevelView.text = info?.levelName
            managerNameView.text = model.taskDTO?.taskBody?.managerName ?: ""
            // A missing scanTime becomes 0L, which formats as the epoch instant rather than blank
            // text.
            timeView.text = TimeUtils.millis2String(model.taskDTO?.taskBody?.scanTime ?: 0L,"yyyy年MM月dd日 HH:mm:ss")
        }

    }

}
