/*
 * Holds a divider row that binds no data, so it has no setData.
 */
package com.quarinex.pos.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CashierPayTypeTopLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
