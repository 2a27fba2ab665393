package com.jaltatia.clientservices.agent;

/**
 * QueueStatistics object is used to control returning of skill statistics:
 *
 * Get Skill ID and Skill Name
 * Add or remove monitors to change returning of statistics data.
 */
public interface QueueStatistics {
    /**
     * <p>
     * Add queue statistics listener to QueueStatistics objects
     * </p>
     * <p>
     * listener - queue statistics listener.
     * </p>
     */
    public void addListener(QueueStatisticsListener listener);

    /**
     * <p>
     * Remove queue statistics listener to QueueStatistics objects
     * </p>
     * <p>
     * listener - queue statistics listener.
     * </p>
     */
    public void removeListener(QueueStatisticsListener listener);

    /**
     * <p>
     * Get oldest contact queued time
     * </p>
     * <p>
     * Time in seconds of the oldest contact queued.
     * </p>
     */
    public int getOldestQueueTime();

    /**
     * <p>
     * Get number of queued calls
     * </p>
     * <p>
     * Number of contacts queued.
     * </p>
     */
    public int getQueuedCallsNumber();

    /**
     * <p>
     * Queue time threshold reached
     * </p>
     * <p>
     * Asks if set threshold of queued contacts has been reached.
     * </p>
     */
    public boolean isQueueTimeThresholdReached();

    /**
     * <p>
     * Queued calls threshold reached
     * </p>
     * <p>
     * Asks if threshold number of queued calls has been reached.
     * </p>
     */
    public boolean isQueuedCallsThresholdReached();

    /**
     * <p>
     * Get skill ID
     * </p>
     * <p>
     * Skill id for statistics values.
     * </p>
     */
    public int getSkillId();

    /**
     * <p>
     * Get skill name
     * </p>
     * <p>
     * Skill name for statistics values.
     * </p>
     */
    public String getSkillName();

    /**
     * <p>
     * Queued statistics monitor activity status
     * </p>
     * <p>
     * true if monitor is active now, otherwise false
     * </p>
     */
    public boolean isActive();

    /**
     * <p>
     * Get Line Appearance or Call Appearance number
     * </p>
     * <p>
     * Line appearance or call appearance number for statistics series
     * </p>
     */
    public int getButtonNumber();
}
