package com.jaltatia.clientservices.agent;

/**
 * Type of a view status item
 */
public enum ViewStatusItemType {
    /**
     * Declaration order fixes ordinal(). UNDEFINED is 0.
     */
    UNDEFINED,
    AGENT,
    AGENT_EXTENSION,
    SKILL,
    TRUNK_GROUP,
    VECTOR_DIRECTORY_NUMBER
}
