package com.galbera.yqsipcallkit

/**
 * Hands every listener of the list to [action]. A listener that throws is logged and skipped, so
 * the others are still told.
 */
inline fun <T> List<T>.forEachItem(action: (T) -> Unit) {
    for (element in this) {
        try {
            action(element)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
