/*
 * Status returned by Attachment.getStatus; DRAFT_ERROR is its only constant.
 */
package com.jaltatia.clientservices.messaging.enums;

public enum AttachmentStatus {
    DRAFT_ERROR
}
