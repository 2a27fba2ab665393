package com.quarinex.component.function.statistic;

/**
 * Told of the records the track client sends.
 */
public interface TrackCallback {
    void onReport(String record);
}
