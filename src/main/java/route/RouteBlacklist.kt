package route

import okhttp3.Route

class RouteBlacklist {
    /**
     * LinkedHashSet keeps insertion order and drops duplicates; adding a route twice keeps one
     * entry.
     */
    private val failedRoutes: MutableSet<Route> = LinkedHashSet()

    /**
     * Removes a route from the blacklist.
     */
    @Synchronized
    fun removeFailedRoute(route: Route) {
        failedRoutes.remove(route)
    }

    /**
     * Adds a route to the blacklist.
     */
    @Synchronized
    fun addFailedRoute(failedRoute: Route) {
        failedRoutes.add(failedRoute)
    }

    /**
     * Returns true if `route` is in the blacklist.
     */
    @Synchronized
    operator fun contains(route: Route): Boolean {
        return failedRoutes.contains(route)
    }
}
