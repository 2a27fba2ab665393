package result

import android.content.Context
import android.os.Bundle
import com.quarinex.pos.model.AfterSaleProductInfo
import com.quarinex.router.Router

/**
 * Carries the products picked on the order-return screens (choose products, then gift rules)
 * back to the screen that opened them: it holds the callback while those screens are open.
 */
object ResultRouter {

    var callback: ((ArrayList<AfterSaleProductInfo>) -> Unit)? = null

    @JvmStatic
    val instance: ResultRouter
        get() = this

    fun onResult(callback: (ArrayList<AfterSaleProductInfo>) -> Unit): ResultRouter {
        this.callback = callback
        return this
    }

    fun open(context: Context?, path: String, bundle: Bundle) {
        Router.getInstance().build(path).with(bundle).navigation(context)
    }

    fun openRoute(context: Context?, path: String, bundle: Bundle) = open(context, path, bundle)

    fun release() {
        callback = null
    }
}
