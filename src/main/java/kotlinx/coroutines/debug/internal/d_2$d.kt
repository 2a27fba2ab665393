package kotlinx.coroutines.debug.internal

/**
 * Comparator for debug entries that orders them by `b.f`.
 */
class `d_2$d`<T> : Comparator<T> {
    /**
     * Non-e_2 elements throw ClassCastException; null b.f values sort first.
     */
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as d_2.e_2<*>).b.f, (o2 as d_2.e_2<*>).b.f)
}
