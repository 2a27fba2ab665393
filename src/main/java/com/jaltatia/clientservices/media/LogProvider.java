package com.jaltatia.clientservices.media;

/**
 * Receiver of the media engine's log messages.
 */
public interface LogProvider {
    void onLogMessage(String tag, LogLevel level, String message);
}
