package kotlinx.coroutines.debug.internal

/**
 * Predicate that is `true` for entries rejected by [d_2.d].
 */
private object `d_2$f` : (d_2.e_2<*>) -> Boolean {
    override fun invoke(p1: d_2.e_2<*>) = a(p1)
    /**
     * Negates d_2.d, so entries d_2.d accepts return false here.
     */
    fun a(entry: d_2.e_2<*>): Boolean = !d_2.d(d_2.l, entry)
}
