/*
 * Shows a paged list of measurement-room tasks, each row showing buyer details plus the task's
 * project code, measure date and address. The fragment gives its base class an adapter and
 * presenter, and asks the presenter for the recycler view's current page. The adapter inflates one
 * holder per row. Each holder keeps its bound row, so its click handlers open either a
 * registration page or the buyer's member info.
 */
package com.telvivio.furniture.fragment

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import annotations.Route
import app.money.DateUtils
import com.quarinex.component.base.KidBaseActivity
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.router.Router
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import com.daldenia.component.util.image.ImageLoader2
import com.telvivio.furniture.R
import com.telvivio.furniture.model.FurnitureMeasurementRoom
import com.telvivio.furniture.model.FurnitureTaskRow
import com.telvivio.furniture.presenter.BaseFurnitureTabView
import com.telvivio.furniture.presenter.FurnitureMeasureRoomPresenter
import furniture.api.FurnitureUrls

@Route(path = ["furnituremeasureroomfragment"])
class FurnitureMeasureRoomFragment :
    BaseFurnitureTabFragment<FurnitureMeasurementRoom, FurnitureMeasureRoomPresenter>(),
    BaseFurnitureTabView<FurnitureMeasurementRoom> {

    /**
     * Uses activity!!, so this must only be called while the fragment is attached; the adapter
     * needs a context for its inflater.
     */
    override fun getAdapter(): KWRecyclerLoadMoreAdapter<FurnitureTaskRow<FurnitureMeasurementRoom>> {
        return FurnitureMeasureRoomAdapter(activity!!)
    }

    override fun loadData() {
        // Reads the page number from the recycler view inside this fragment's own view, so this
        // must run after the view is created and before it is destroyed.
        presenter?.loadMeasureRoomPage(view!!.findViewById<BBSRecyclerView<*>>(R.id.furniture_recyclerView).currentPage)
    }

    override fun createPresenter(): FurnitureMeasureRoomPresenter {
        return FurnitureMeasureRoomPresenter()
    }

    class FurnitureMeasureRoomAdapter(context: Context) : KWRecyclerLoadMoreAdapter<FurnitureTaskRow<FurnitureMeasurementRoom>>(context) {

        private val inflater = LayoutInflater.from(context)

        override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
            // Only holders of the measure-room type are bound; any other holder type the base
            // adapter creates is left untouched.
            if (holder is FurnitureMeasureRoomHolder) {
                holder.setData(getData()?.get(dataPosition) ?: null)
            }
        }

        override fun onCreateDataViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return FurnitureMeasureRoomHolder(
                viewGroup.context,
                inflater.inflate(R.layout.furniture_measure_room_item, viewGroup, false)
            )
        }

    }

    class FurnitureMeasureRoomHolder(context: Context, itemView: View) :
        BaseFurnitureTabFragment.BaseFurnitureTabViewHolder(context, itemView) {

        private val headPic = itemView.findViewById<ImageView>(R.id.iv_head_pic)
        private val nameText = itemView.findViewById<TextView>(R.id.tv_name)
        private val memberLevelLayout = itemView.findViewById<View>(R.id.fl_member_level)
        private val memberLevelText = itemView.findViewById<TextView>(R.id.tv_member_level)
        private val projectCodeText = itemView.findViewById<TextView>(R.id.tv_project_code)
        private val recordMeasureButton = itemView.findViewById<TextView>(R.id.tv_record_measure_info_btn)
        private val memberInfoButton = itemView.findViewById<TextView>(R.id.tv_member_info_btn)
        private val measureTimeText = itemView.findViewById<TextView>(R.id.tv_measure_time)
        private val measureAddressText = itemView.findViewById<TextView>(R.id.tv_measure_address)
        /**
         * Replaced on every bind; the click handlers set once in init read it at click time, so a
         * recycled holder always acts on its current row.
         */
        private var row: FurnitureTaskRow<FurnitureMeasurementRoom>? = null

        init {
            recordMeasureButton.setOnClickListener {
                val viewContext = itemView.context
                if (viewContext is KidBaseActivity) {
                    // Fills the URL template with the project code and then the book code, each
                    // empty when missing, and navigates only when the view's context is a
                    // KidBaseActivity.
                    Router.getInstance().build(String.format(FurnitureUrls.URL_H5_REGISTRATION_ROOM, row?.taskDTO?.taskBody?.projectCode ?: "", row?.taskDTO?.taskBody?.bookCode ?: "")).navigation(
                        viewContext)
                }
            }

            memberInfoButton.setOnClickListener {
                // A missing buyer or uid is passed on as an empty string.
                openMemberInfo(row?.buyerInfo?.uid ?: "")
            }

            headPic.setOnClickListener {
                openMemberInfo(row?.buyerInfo?.uid ?: "")
            }

            nameText.setOnClickListener {
                openMemberInfo(row?.buyerInfo?.uid ?: "")
            }
        }

        fun setData(model: FurnitureTaskRow<FurnitureMeasurementRoom>?) {
            row = model
            // A null model still clears row, so later clicks pass empty codes and an empty uid.
            if (model == null) return
            ImageLoader2.loadImage(row?.buyerInfo?.photo ?: "", headPic, R.drawable.ls_custom_empty_head_view, null)
            // Shows truename if it is non-empty, else nickname, else the fixed literal; for
            // example, truename "" with nickname "Ann" shows "Ann", and both null shows the
            // literal.
            nameText.text = if (!TextUtils.isEmpty(row?.buyerInfo?.truename)) row?.buyerInfo?.truename else row?.buyerInfo?.nickname ?: "无名氏"
            memberLevelText.text = row?.buyerInfo?.levelName
            memberLevelLayout.visibility =
                if (TextUtils.isEmpty(row?.buyerInfo?.levelName)) View.GONE else View.VISIBLE
            projectCodeText.text = row?.taskDTO?.taskBody?.projectCode ?: ""
            // A missing measure date is formatted as 0L.
            measureTimeText.text = DateUtils.formatDate(row?.taskDTO?.taskBody?.measureDate ?: 0L)
            measureAddressText.text = row?.taskDTO?.taskBody?.measureAddress ?: ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
