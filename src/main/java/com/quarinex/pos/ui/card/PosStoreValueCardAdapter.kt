/*
 * Shows stored-value cards in a RecyclerView: the adapter copies the given list into its own
 * ArrayList, inflates a pos_choice_card_item row per card, and each holder fills in the card's
 * name, outer code, remaining amount and used amount. Tapping a row sends the card last bound to
 * that holder back through the constructor callback. The check mark only reflects the card's
 * _select flag when the row is bound, so a changed flag shows only after that row is bound again.
 */
package com.quarinex.pos.ui.card

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.pos.R
import com.quarinex.pos.model.CardListResponse
import pricing.PriceFormatter

class PosStoreValueCardAdapter(cards: List<CardListResponse.CardInfo>, private val callback: (CardListResponse.CardInfo?) -> Unit) :
    RecyclerView.Adapter<PosStoreValueCardAdapter.PosStoreValueCardViewHolder>() {

    /**
     * The adapter's own copy of the list, so later changes to the constructor's list don't reach
     * it; the card objects themselves are shared.
     */
    private val cards = ArrayList<CardListResponse.CardInfo>()

    class PosStoreValueCardViewHolder(itemView: View, callback: (CardListResponse.CardInfo?) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        private val selectView: ImageView = itemView.findViewById(R.id.select)
        private val nameView: TextView = itemView.findViewById(R.id.name)
        private val cardNoView: TextView = itemView.findViewById(R.id.card_no)
        private val lastView: TextView = itemView.findViewById(R.id.last)
        private val useView: TextView = itemView.findViewById(R.id.use)
        // Holders are recycled, so this always holds the card most recently bound to this row.
        private var cardInfo: CardListResponse.CardInfo? = null
        init {
            // Passes the bound card, which is null until setData has run
            itemView.setOnClickListener{
                callback.invoke(cardInfo)
            }
        }
        fun setData(model: CardListResponse.CardInfo) {
            this.cardInfo = model
            // The selected state is read once here; flipping _select later changes nothing on
            // screen until the row is rebound.
            selectView.isSelected = model._select
            nameView.text = model.pkgName
            // A null or empty outer card code shows "--" instead of blank text.
            cardNoView.text = if (TextUtils.isEmpty(model.outCardCode)) "--" else model.outCardCode
            lastView.text = PriceFormatter.formatAmount(model.surplusTotalAmount)
            useView.text = PriceFormatter.formatAmount(model.useTotalAmount)
        }
    }

    init {
        this.cards.addAll(cards)
    }

    /**
     * Returns the backing list itself, not a copy, so edits through it change the adapter's data
     * but are not drawn until the adapter is notified.
     */
    fun getList() : MutableList<CardListResponse.CardInfo>{
        return cards
    }
    override fun onBindViewHolder(holder: PosStoreValueCardViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, which is cards.size.
        val model = cards[position]
        holder.setData(model)
    }

    /**
     * Every holder gets the same callback; attachToRoot is false so RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosStoreValueCardViewHolder = PosStoreValueCardViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.pos_choice_card_item, parent, false), callback)

    override fun getItemCount(): Int {
        return cards.size
    }
}
