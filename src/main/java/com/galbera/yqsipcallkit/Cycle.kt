/*
 * Extension helpers that run a lambda on each List element or Hashtable entry; any Throwable stops
 * the loop and is printed instead of propagating.
 */
package com.galbera.yqsipcallkit

import java.util.Hashtable

/**
 * 只写一遍for循环即可
 */

/**
 *  加工集合元素
 */
inline fun <T> List<T>.cycle(invoke: (T) -> Unit) {
    try {
        for (element in this) {
            invoke(element)
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}


/**
 *  加工tab 元素
 */
inline fun <K, V> Hashtable<K, V>.cycle(invoke: (key: K, value: V) -> Unit) {
    try {
        for ((key, value) in this) {
            invoke(key, value)
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}
