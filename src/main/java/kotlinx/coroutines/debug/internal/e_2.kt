package kotlinx.coroutines.debug.internal

/**
 * Holds a single nullable reference.
 */
private class e_2(
    @JvmField val a: Any?
)
