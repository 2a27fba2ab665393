package storechoice

import com.quarinex.pos.model.StoreInfo

/**
 * Holds the callback that receives the store chosen on the store choice screen (route choicestore)
 * while it is open; the screen releases it when it goes.
 */
object StorePicker {

    var callback: ((StoreInfo) -> Unit)? = null

    fun release() {
        callback = null
    }
}
