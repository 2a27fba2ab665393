package batch

import android.content.Context
import android.os.Bundle
import com.quarinex.pos.model.PosBaseProductModel
import com.quarinex.router.Router

/**
 * Opens the batch input screen (route batchinput) for products and carries the products with
 * their chosen batches back: the callback is held while that screen is open.
 */
class ProductSelector private constructor() {

    fun show(context: Context?, products: List<PosBaseProductModel>) {
        val bundle = Bundle()
        bundle.putParcelableArrayList("product_list", ArrayList(products))
        Router.getInstance().build("batchinput").with(bundle).navigation(context)
    }

    fun open(context: Context?, products: List<PosBaseProductModel>) = show(context, products)

    companion object {
        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val selector: Companion = this

        val instance: Companion
            get() = this

        var callback: ((List<PosBaseProductModel>) -> Unit)? = null

        fun withCallback(callback: (List<PosBaseProductModel>) -> Unit): ProductSelector {
            this.callback = callback
            return ProductSelector()
        }

        fun create(callback: (List<PosBaseProductModel>) -> Unit) = withCallback(callback)

        fun clear() {
            callback = null
        }
    }
}
