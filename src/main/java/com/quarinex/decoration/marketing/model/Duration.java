/*
 * Lists five fixed lengths of time, each with its span in seconds and a display title. getDuration
 * maps a stored second count back to its constant and falls back to a default when nothing
 * matches.
 */
package com.quarinex.decoration.marketing.model;

public enum Duration {

    DURATION_2H(2 * 60 * 60,"2小时"),
            DURATION_12H(12 * 60 * 60,"12小时"),
    DURATION_1D(24 * 60 * 60,"1天"),
    DURATION_2D(2 * 24 * 60  * 60,"2天"),
    DURATION_7D(7 * 24 * 60 * 60,"7天");

    private long duration;
    private String title;
    Duration(long duration,String title) {
        this.duration = duration;
        this.title = title;
    }

    public long getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Compares the input exactly against each constant's seconds, so 86400 returns DURATION_1D.
     * Any value with no exact match, such as 0 or 3600, returns DURATION_12H rather than null.
     */
    public static Duration getDuration(long duration) {
        for (Duration d : values()) {
            if (duration == d.getDuration()) {
                return d;
            }
        }
        return DURATION_12H;
    }
}
