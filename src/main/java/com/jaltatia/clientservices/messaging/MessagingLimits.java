package com.jaltatia.clientservices.messaging;

/**
 * Interface for all parameters that could be limited by server.
 * <br>
 * This object as well as all its contents are read-only.
 */

public interface MessagingLimits
{
    /**
     * Maximum values for the content (text/plain or text/html) of an individual message.
     * <br>
     * Constraints on size of text/plain or text/html content when part of a multipart message.
     *
     * @return int
     */
    int getMaxTextLength();

    /**
     * Maximum values for the content (text/plain or text/html) of an individual message.
     * <br>
     * Constraints on size of text/plain or text/html content when part of a multipart message.
     *
     * @return int
     */
    int getMaxHtmlLength();

    /**
     * Maximum combined length of subject.
     *
     * @return int
     */
    int getMaxConversationSubjectLength();

    /**
     * Maximum length of an individual audio attachment.
     *
     * @return int
     */
    int getMaxAudioSize();

    /**
     * Maximum length of an individual video attachment.
     *
     * @return int
     */
    int getMaxVideoSize();

    /**
     * Maximum length of an individual image attachment.
     *
     * @return int
     */
    int getMaxImageSize();

    /**
     * Maximum length of an individual generic attachment.
     *
     * @return int
     */
    int getMaxGenericAttachmentSize();

    /**
     * Maximum number of individual attachments allowed.
     *
     * @return int
     */
    int getMaxNumberOfAttachmentsPerMessage();

    /**
     * Tells whether Rich content is permitted.
     *
     * @return boolean
     * @exclude
     */
    boolean isRichContentAllowed();
}
