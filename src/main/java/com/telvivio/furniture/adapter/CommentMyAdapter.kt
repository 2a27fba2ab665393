/*
 * Shows the user's own comments with the shared comment-list binding, then hides the look-order
 * icon on each bound row.
 */
package com.telvivio.furniture.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.quarinex.component.base.adapter.RecyclerViewHolder
import com.telvivio.businessbase.BaseCommentListAdapter
import com.telvivio.businessbase.CommentListView
import com.telvivio.businessbase.ExtendMyComment
import com.telvivio.furniture.R

class CommentMyAdapter(context: Context, view: CommentListView<ExtendMyComment>) :
    BaseCommentListAdapter<ExtendMyComment>(context, view) {
    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
        // The base binding runs first, so the hide below overrides any visibility it set on that
        // icon.
        super.onBindDataViewHolder(holder, dataPosition)
        if (holder is RecyclerViewHolder) {
            val ivLookOrder: ImageView = holder.findView(R.id.iv_look_order)
            ivLookOrder.visibility = View.GONE
        }
    }
}
