package com.jaltatia.clientservices.media;

/**
 * Media engine log levels; the ordinal is the value native code uses (ERROR 0 up to DEBUG 3).
 */
public enum LogLevel {
    ERROR, WARN, INFO, DEBUG;

    public static LogLevel fromInt(int value) {
        LogLevel[] levels = values();
        if (value < 0) return ERROR;
        return value < levels.length ? levels[value] : DEBUG;
    }
}
