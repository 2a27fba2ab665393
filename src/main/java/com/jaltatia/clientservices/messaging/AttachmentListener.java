/*
 * Change callbacks for an Attachment. Each passes the attachment and its new status, name,
 * location, MIME type, generated-content flag or thumbnail flag. The capabilities callback passes
 * no value.
 */
package com.jaltatia.clientservices.messaging;

import com.jaltatia.clientservices.messaging.enums.AttachmentStatus;

public interface AttachmentListener {
    void onAttachmentCapabilitiesChanged(Attachment attachment);
    void onAttachmentGeneratedContentChanged(Attachment attachment, boolean isGeneratedContent);
    void onAttachmentLocationChanged(Attachment attachment, String string);
    void onAttachmentMimeTypeChanged(Attachment attachment, String string);
    void onAttachmentNameChanged(Attachment attachment, String string);
    void onAttachmentStatusChanged(Attachment attachment, AttachmentStatus attachmentStatus);
    void onAttachmentThumbnailChanged(Attachment attachment, boolean isThumbnail);

}
