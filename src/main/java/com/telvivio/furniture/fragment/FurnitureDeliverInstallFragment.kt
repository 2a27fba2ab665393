/*
 * Shows delivery-and-install tasks as one tab of the paged list set up by
 * BaseFurnitureTabFragment. The fragment supplies the presenter and the adapter, and its loadData
 * asks the presenter for the page the list view is on. The adapter inflates one item layout per
 * row and passes the row to a holder. The holder fills in the code, date and amounts, and keeps
 * the row so a tap on the detail text opens a contact page for that delivery task.
 */
package com.telvivio.furniture.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import annotations.Route
import furniture.api.FurnitureUrls
import com.quarinex.component.base.KidBaseActivity
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.router.Router
import com.telvivio.furniture.R
import com.telvivio.furniture.model.DeliverInstall
import com.telvivio.furniture.model.FurnitureTaskRow
import com.telvivio.furniture.presenter.BaseFurnitureTabView
import com.telvivio.furniture.presenter.FurnitureDeliverInstallMapPresenter
import app.money.DateUtils
import kotlinx.android.synthetic.main.furniture_tab_recycler_view.*

@Route(path = ["furnituredeliverinstallfragment"])
class FurnitureDeliverInstallFragment :
    BaseFurnitureTabFragment<DeliverInstall, FurnitureDeliverInstallMapPresenter>(),
    BaseFurnitureTabView<DeliverInstall> {

    override fun getAdapter(): KWRecyclerLoadMoreAdapter<FurnitureTaskRow<DeliverInstall>> {
        // activity!! throws if the fragment is not attached; the base class calls this during view
        // setup.
        return FurnitureDeliverInstallAdapter(activity!!)
    }

    override fun loadData() {
        presenter?.apply {
            // currentPage comes from the list view, which starts at page 1 as set by the base
            // class.
            loadDeliverInstallPage(furniture_recyclerView.currentPage)
        }
    }

    override fun createPresenter(): FurnitureDeliverInstallMapPresenter {
        return FurnitureDeliverInstallMapPresenter()
    }

    class FurnitureDeliverInstallAdapter(context: Context) :
        KWRecyclerLoadMoreAdapter<FurnitureTaskRow<DeliverInstall>>(context) {

        private val inflater = LayoutInflater.from(context)

        /**
         * The safe cast skips binding for any holder type this adapter did not create.
         */
        override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
            (holder as? FurnitureDeliverInstallHolder)?.setData(data[dataPosition])
        }

        override fun onCreateDataViewHolder(
            viewGroup: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflated with attachToRoot false so the RecyclerView itself attaches the item view.
            return FurnitureDeliverInstallHolder(
                viewGroup.context,
                inflater.inflate(R.layout.furniture_deliver_install_item, viewGroup, false)
            )
        }

    }

    class FurnitureDeliverInstallHolder(context: Context, itemView: View) :
        BaseFurnitureTabFragment.BaseFurnitureTabViewHolder(context, itemView) {
        private val tvNumber: TextView = itemView.findViewById(R.id.tv_deliver_number)
        private val tvDeliverInstallDetail: TextView =
            itemView.findViewById(R.id.tv_deliver_install_detail)
        private val tvDeliverTime: TextView = itemView.findViewById(R.id.tv_deliver_time)
        private val tvDeliverMoney: TextView = itemView.findViewById(R.id.tv_deliver_money)
        private val tvInstallMoney: TextView = itemView.findViewById(R.id.tv_install_money)

        /**
         * Holds the last bound row, so the listener set once in init acts on whichever row the
         * holder currently shows.
         */
        private var taskRow: FurnitureTaskRow<DeliverInstall>? = null

        init {
            // Nothing happens before setData has stored a row; the delivery task id and the
            // wholesaler id are formatted into the contact URL.
            tvDeliverInstallDetail.setOnClickListener {
                taskRow?.apply {
                    Router.getInstance().build(
                        String.format(
                            FurnitureUrls.URL_H5_DELIVER_INSTALL_CONTACT,
                            taskDTO?.taskBody?.deliveryTaskId,
                            taskDTO?.wholesalerId
                        )
                    ).navigation(context as KidBaseActivity)
                }
            }
        }


        fun setData(model: FurnitureTaskRow<DeliverInstall>?) {
            // A null model still clears taskRow, so later taps do nothing, but the text views keep
            // their previous values.
            taskRow = model
            model?.apply {

                // A missing code shows as empty text.
                tvNumber.text = model.taskDTO?.taskBody?.deliveryTaskCode ?: ""
                // driverDate is converted with toLong before formatting; when it is null the text
                // is set to null and shows empty.
                tvDeliverTime.text = model.taskDTO?.taskBody?.driverDate?.let { DateUtils.formatDate(it.toLong()) }
                // Amounts get a ¥ prefix, for example a deliveryMoney of 120 shows as ¥120; a null
                // amount leaves the field empty.
                tvDeliverMoney.text = model.taskDTO?.taskBody?.deliveryMoney?.let { "¥$it" }
                tvInstallMoney.text = model.taskDTO?.taskBody?.setMoney?.let { "¥$it" }
            }
        }
    }

}
