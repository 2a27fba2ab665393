package dialogs

import android.app.AlertDialog
import android.content.Context
import com.quarinex.pos.model.StoreInfo

/**
 * Lets the user pick one store from a list; the picked store goes to the callback.
 */
class StorePicker private constructor(private val callback: (StoreInfo) -> Unit) {

    fun show(context: Context, stores: List<StoreInfo>) {
        val names = stores.map { (it.deptCode ?: "") + (it.deptName ?: "") }.toTypedArray()
        AlertDialog.Builder(context)
            .setItems(names) { dialog, which ->
                dialog.dismiss()
                callback(stores[which])
            }
            .show()
    }

    companion object {
        @JvmStatic
        fun create(callback: (StoreInfo) -> Unit): StorePicker = StorePicker(callback)
    }
}
