/*
 * Merges several LiveData sources into one MediatorLiveData whose value is rebuilt whenever any
 * source emits. The tuple combiners seed the mediator with each source's current value, after
 * which each source replaces only its own slot via copy. combineWith instead recomputes the result
 * from both sources' current values through a caller-supplied block. Sources are observed only
 * while the result has an active observer.
 */
package com.quarinex.basic.base.jetpack.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * 三个 [LiveData] 组合成一个 [LiveData] <[Triple3]>
 * 新值 [Triple3] 存储三个原来的值
 */
fun <T1, T2, T3> combineTriple(
    f1: LiveData<T1>,
    f2: LiveData<T2>,
    f3: LiveData<T3>
): LiveData<Triple3<T1?, T2?, T3?>> {
    return MediatorLiveData<Triple3<T1?, T2?, T3?>>().apply {
        // Seeding before addSource keeps value non-null, which the !! in each callback relies on;
        // a slot stays null until its source has a value.
        value = Triple3(f1.value, f2.value, f3.value)
        addSource(f1) {
            value = value!!.copy(first = it)
        }
        addSource(f2) {
            value = value!!.copy(second = it)
        }
        addSource(f3) {
            value = value!!.copy(third = it)
        }
    }
}


fun <T1, T2, T3,T4> combineTuple4(
    f1: LiveData<T1>,
    f2: LiveData<T2>,
    f3: LiveData<T3>,
    f4: LiveData<T4>
): LiveData<Tuple4<T1?, T2?, T3?,T4?>> {
    return MediatorLiveData<Tuple4<T1?, T2?, T3?,T4?>>().apply {
        value = Tuple4(f1.value, f2.value, f3.value, f4.value)
        addSource(f1) {
            value = value!!.copy(first = it)
        }
        addSource(f2) {
            value = value!!.copy(second = it)
        }
        addSource(f3) {
            value = value!!.copy(third = it)
        }
        addSource(f4) {
            value = value!!.copy(fourth = it)
        }
    }
}

fun <T1, T2, T3,T4,T5> combineTuple5(
    f1: LiveData<T1>,
    f2: LiveData<T2>,
    f3: LiveData<T3>,
    f4: LiveData<T4>,
    f5: LiveData<T5>,
): LiveData<Tuple5<T1?, T2?, T3?,T4?,T5?>> {
    return MediatorLiveData<Tuple5<T1?, T2?, T3?,T4?,T5?>>().apply {
        value = Tuple5(f1.value, f2.value, f3.value, f4.value,f5.value)
        addSource(f1) {
            value = value!!.copy(first = it)
        }
        addSource(f2) {
            value = value!!.copy(second = it)
        }
        addSource(f3) {
            value = value!!.copy(third = it)
        }
        addSource(f4) {
            value = value!!.copy(fourth = it)
        }
        addSource(f5) {
            value = value!!.copy(fifth = it)
        }
    }
}

/**
 * 组合两个 [LiveData] ，并且通过 [block] 处理新值
 */
fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    block: (T?, K?) -> R
): LiveData<R> {
    return MediatorLiveData<R>().also { result ->
        result.addSource(this) {
            // Both callbacks read the current values of both sources, so block may see null for
            // one side. The result holds no value until a source first emits.
            result.value = block(this.value, liveData.value)
        }
        result.addSource(liveData) {
            result.value = block(this.value, liveData.value)
        }
    }
}
