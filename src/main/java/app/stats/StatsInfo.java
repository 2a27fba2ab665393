/*
 * Abstract source of a user id and a location, reachable through a public static instance field.
 */
package app.stats;

public abstract class StatsInfo {
    /**
     * Null until some code assigns an implementation.
     */
    public static StatsInfo instance;

    public abstract String getUid();

    public abstract String getLocation();
}
