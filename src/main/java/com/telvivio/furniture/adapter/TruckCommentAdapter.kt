/*
 * Lists truck-crew comments with their own item layout on top of the shared comment-list binding.
 * After the base bind, each row hides the look-order and member-detail views and shows the contact
 * icon. It also adds a caption naming the crew from extend.dw_name, shown only when that name is
 * present.
 */
package com.telvivio.furniture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quarinex.component.base.adapter.RecyclerViewHolder
import com.quarinex.router.util.TextUtils
import com.telvivio.businessbase.BaseCommentListAdapter
import com.telvivio.businessbase.CommentListView
import com.telvivio.businessbase.ExtendTruckComment
import com.telvivio.furniture.R

class TruckCommentAdapter(context: Context, view: CommentListView<ExtendTruckComment>) :
    BaseCommentListAdapter<ExtendTruckComment>(context, view) {
    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
        // The base binding comes first, so the visibility changes below take precedence over it.
        super.onBindDataViewHolder(holder, dataPosition)
        if (holder is RecyclerViewHolder) {
            val ivLookOrder: ImageView = holder.findView(R.id.iv_look_order)
            ivLookOrder.visibility = View.GONE

            val ivContact: ImageView = holder.findView(R.id.iv_contact)
            ivContact.visibility = View.VISIBLE

            val ivMemberDetail: View = holder.findView(R.id.iv_member_detail)
            ivMemberDetail.setVisibility(View.GONE)

            val tvTruckName:TextView=  holder.findView(R.id.tv_truck_name)
            // A null dw_name would put the text "null" into the caption, but the next statement
            // hides the caption in that case.
            tvTruckName.text ="对"+data[dataPosition]?.extend?.dw_name+"车组的服务评分"
            // The caption is visible only when dw_name is non-empty, so a row with a null extend
            // or an empty name shows no caption.
            tvTruckName.visibility =if(!TextUtils.isEmpty(data[dataPosition]?.extend?.dw_name)){

                View.VISIBLE
            }else{
                View.GONE

            }

        }


    }
    /**
     * This inflates comment_truck_item instead of the base layout, so that layout has to provide
     * every id looked up in onBindDataViewHolder.
     */
    override fun onCreateDataViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerViewHolder(context, LayoutInflater.from(context)
            .inflate(R.layout.comment_truck_item, viewGroup, false))
    }
}
