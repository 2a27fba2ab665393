/*
 * Base load-more adapter that shows every task row through one shared item layout and view holder.
 * Each bind first fills the buyer header through the holder's setData, then hands the holder and
 * row to the subclass's bindTaskRow for the type-specific lines. The callback given here is passed
 * to each new holder and fires when the user confirms a task as complete.
 */
package com.telvivio.furniture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.telvivio.furniture.R
import com.telvivio.furniture.model.FurnitureTaskRow

abstract class BaseTaskType6And8Adapter<Model: Any>(context: Context, var callback: (FurnitureTaskRow<Model>) -> Unit):
    KWRecyclerLoadMoreAdapter<FurnitureTaskRow<Model>>(context) {
    private val inflate: LayoutInflater = LayoutInflater.from(context)

    /**
     * Holders of any other type are skipped silently. The shared header is set before bindTaskRow,
     * so the subclass binding always runs last for each row.
     */
    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
        (holder as? BaseTaskType6And8ViewHolder<Model>)?.let {
            it.setData(data[dataPosition])
            bindTaskRow(it, data[dataPosition])
        }
    }

    override fun onCreateDataViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return BaseTaskType6And8ViewHolder<Model>(
            inflate.inflate(R.layout.furniture_task_type_6_item, viewGroup, false),
            callback
        )
    }

    /**
     * Subclasses fill the line titles and values, the status icon and the buttons here, using the
     * holder's public views and setLineTexts.
     */
    abstract fun bindTaskRow(
        viewHolder: BaseTaskType6And8ViewHolder<Model>,
        model: FurnitureTaskRow<Model>
    )
}
