package kotlinx.coroutines.debug.internal

import java.util.concurrent.ConcurrentHashMap

/**
 * Registry of captured coroutine owners used by the `d_2$...` comparators and predicates:
 * [l] holds the owners, [d] tells (and drops) a finished owner, [a] gives the cleaner of [l].
 */
object d_2 {
    /** Debug info of one coroutine: [f] is its sequence number; [finished] is set when it completes. */
    class b_2(@JvmField val f: Long) {
        @Volatile @JvmField var finished = false
    }

    /** Owner of one captured coroutine with its debug info [b]. */
    class e_2<T>(@JvmField val b: b_2)

    /** The captured owners; [f] drops the finished ones. */
    class h_2 {
        @JvmField val owners: MutableSet<e_2<*>> = ConcurrentHashMap.newKeySet()

        fun f() {
            owners.removeIf { it.b.finished }
        }
    }

    @JvmField val l = h_2()

    /** True if [owner] is finished; a finished owner is dropped from [state]. */
    @JvmStatic fun d(state: h_2, owner: e_2<*>): Boolean {
        if (!owner.b.finished) return false
        state.owners.remove(owner)
        return true
    }

    @JvmStatic fun a(state: h_2): h_2 = state
}
