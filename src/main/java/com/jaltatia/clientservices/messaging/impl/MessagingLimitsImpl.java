/*
 * Holds a fixed set of messaging limits (maximum audio, image, video and generic attachment sizes,
 * maximum text, HTML and subject lengths, an attachment count per message and a rich-content flag)
 * and exposes each one through a read-only MessagingLimits getter. The equals, hashCode and
 * toString methods all cover the same nine fields, so two instances with matching values compare
 * equal and hash alike.
 */
package com.jaltatia.clientservices.messaging.impl;

import com.jaltatia.clientservices.messaging.MessagingLimits;

class MessagingLimitsImpl implements MessagingLimits {

    /**
     * Nothing in this class assigns these fields, so on a freshly constructed instance every
     * getter returns false or 0.
     */
    private boolean mIsRichContentAllowed;
    private int mMaxAudioSize;
    private int mMaxConversationSubjectLength;
    private int mMaxGenericAttachmentSize;
    private int mMaxHtmlLength;
    private int mMaxImageSize;
    private int mMaxNumberOfAttachmentsPerMessage;
    private int mMaxTextLength;
    private int mMaxVideoSize;

    public MessagingLimitsImpl() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // a MessagingLimitsImpl, even when all values match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MessagingLimitsImpl that = (MessagingLimitsImpl) obj;

        // All nine fields take part; the order of the checks only decides which mismatch returns
        // first, not the outcome.
        if (mMaxAudioSize != that.mMaxAudioSize) {
            return false;
        }
        if (mMaxImageSize != that.mMaxImageSize) {
            return false;
        }
        if (mMaxGenericAttachmentSize != that.mMaxGenericAttachmentSize) {
            return false;
        }
        if (mMaxTextLength != that.mMaxTextLength) {
            return false;
        }
        if (mMaxVideoSize != that.mMaxVideoSize) {
            return false;
        }
        if (mMaxNumberOfAttachmentsPerMessage != that.mMaxNumberOfAttachmentsPerMessage) {
            return false;
        }
        if (mMaxConversationSubjectLength != that.mMaxConversationSubjectLength) {
            return false;
        }
        if (mIsRichContentAllowed != that.mIsRichContentAllowed) {
            return false;
        }
        return mMaxHtmlLength == that.mMaxHtmlLength;
    }

    @Override
    public int getMaxAudioSize() {
        return mMaxAudioSize;
    }

    @Override
    public int getMaxConversationSubjectLength() {
        return mMaxConversationSubjectLength;
    }

    @Override
    public int getMaxGenericAttachmentSize() {
        return mMaxGenericAttachmentSize;
    }

    @Override
    public int getMaxHtmlLength() {
        return mMaxHtmlLength;
    }

    @Override
    public int getMaxImageSize() {
        return mMaxImageSize;
    }

    @Override
    public int getMaxNumberOfAttachmentsPerMessage() {
        return mMaxNumberOfAttachmentsPerMessage;
    }

    @Override
    public int getMaxTextLength() {
        return mMaxTextLength;
    }

    @Override
    public int getMaxVideoSize() {
        return mMaxVideoSize;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields in the same order as equals, so equal objects get equal
        // hashes. Example: if every limit is 0 and rich content is allowed, the flag step gives
        // 31*0+1 = 1 and the last step gives 31*1+0 = 31. Int overflow simply wraps.
        int result = mMaxAudioSize;
        result = 31 * result + mMaxImageSize;
        result = 31 * result + mMaxGenericAttachmentSize;
        result = 31 * result + mMaxTextLength;
        result = 31 * result + mMaxVideoSize;
        result = 31 * result + mMaxNumberOfAttachmentsPerMessage;
        result = 31 * result + mMaxConversationSubjectLength;
        result = 31 * result + (mIsRichContentAllowed ? 1 : 0);
        result = 31 * result + mMaxHtmlLength;
        return result;
    }

    @Override
    public boolean isRichContentAllowed() {
        return mIsRichContentAllowed;
    }

    @Override
    public String toString() {
        // The labels drop the m prefix and list the fields in the same order as equals and
        // hashCode.
        return "MessagingLimitsImpl{"
                + "maxAudioSize=" + mMaxAudioSize
                + ", maxImageSize=" + mMaxImageSize
                + ", maxGenericAttachmentSize=" + mMaxGenericAttachmentSize
                + ", maxTextLength=" + mMaxTextLength
                + ", maxVideoSize=" + mMaxVideoSize
                + ", maxNumberOfAttachmentsPerMessage=" + mMaxNumberOfAttachmentsPerMessage
                + ", maxConversationSubjectLength=" + mMaxConversationSubjectLength
                + ", isRichContentAllowed=" + mIsRichContentAllowed
                + ", maxHtmlLength=" + mMaxHtmlLength
                + '}';
    }
}
