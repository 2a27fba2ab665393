package kotlinx.coroutines.debug.internal

/**
 * Calls `f()` on the object returned by [d_2.a].
 */
private object `d_2$g` : () -> Unit {
    override fun invoke() {
        // Looks up the target through d_2.a on every call.
        d_2.a(d_2.l).f()
    }
}
