package com.jaltatia.clientservices.agent;

/**
 * Listener interface for receiving queue statistics events.
 */
public interface QueueStatisticsListener {

    /**
     * Queue statistics active status was changed.
     *
     * @param - queueStatistics
     * @param - isActive - Queued statistics monitor activity status.
     */
    public void onQueueStatisticsActiveStatusChanged(QueueStatistics queueStatistics, boolean isActive);

    /**
     * Queue statistics skill name was changed.
     *
     * @param - queueStatistics
     * @param - skillName - Name for statistics values.
     */
    public void onQueueStatisticsSkillNameChanged(QueueStatistics queueStatistics, String skillName);

    /**
     * Queue statistics information was updated.
     *
     * @param - queueStatistics
     */
    public void onQueueStatisticsInformationUpdated(QueueStatistics queueStatistics);
}
