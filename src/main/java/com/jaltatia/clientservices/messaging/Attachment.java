/*
 * Message attachment with read-only getters and asynchronous setters that report their outcome
 * through a MessagingCompletionHandler. Each settable property has its own Capability getter, as
 * do consuming, downloading and removing. Listeners added with addListener receive
 * AttachmentListener callbacks.
 */
package com.jaltatia.clientservices.messaging;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.messaging.enums.AttachmentStatus;

public interface Attachment {
    void addListener(AttachmentListener attachmentListener);
    String consume();
    /**
     * Returns an AsynchDataProgress handle for cancelling the download, and reports the end of the
     * download to the completion handler.
     */
    AsynchDataProgress download(String location, MessagingCompletionHandler messagingCompletionHandler);
    Capability getConsumeCapability();
    Capability getDownloadCapability();
    int getDuration();
    String getId();
    String getLocation();
    String getLocationForConsumption();
    String getMessageId();
    String getMimeType();
    String getName();
    Capability getRemoveCapability();
    long getSize();
    AttachmentStatus getStatus();
    Capability getUpdateGeneratedContentCapability();
    Capability getUpdateLocationCapability();
    Capability getUpdateMimeTypeCapability();
    Capability getUpdateNameCapability();
    Capability getUpdateThumbnailCapability();
    boolean isGeneratedContent();
    boolean isThumbnail();
    void removeListener(AttachmentListener attachmentListener);
    /**
     * The setters return nothing, so their outcome arrives only through onSuccess or onError of
     * the handler.
     */
    void setGeneratedContent(boolean isGeneratedContent, MessagingCompletionHandler completionHandler);
    void setLocation(String location, MessagingCompletionHandler completionHandler);
    void setMimeType(String mimeType, MessagingCompletionHandler completionHandler);
    void setName(String name, MessagingCompletionHandler completionHandler);
    void setThumbnail(boolean isThumbnail, MessagingCompletionHandler completionHandler);
}
