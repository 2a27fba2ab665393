package listdata

/**
 * One load of list data handed to a list view: the items, whether the result is ready to be
 * shown, and whether the load failed (by default, when no items came back).
 */
open class ListResult<T>(
    val list: List<T>?,
    val isAvailable: Boolean = true,
    val isError: Boolean = list == null
)
