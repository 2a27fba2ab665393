/*
 * Handle returned by Attachment.download; its only operation is cancel.
 */
package com.jaltatia.clientservices.messaging;

public interface AsynchDataProgress {
    void cancel();
}
