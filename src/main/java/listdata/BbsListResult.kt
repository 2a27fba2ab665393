package listdata

/**
 * List data for a BBSRecyclerView whose items are of mixed types.
 */
class BbsListResult(
    list: List<Any>?,
    isAvailable: Boolean = true,
    isError: Boolean = list == null
) : ListResult<Any>(list, isAvailable, isError)
