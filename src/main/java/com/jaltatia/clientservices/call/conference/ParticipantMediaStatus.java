package com.jaltatia.clientservices.call.conference;

/**
 * Media states NO_MEDIA, SEND_ONLY and SEND_RECEIVE, used for participant audio and video.
 */
public enum ParticipantMediaStatus {
    NO_MEDIA, SEND_ONLY, SEND_RECEIVE
}
