/*
 * Java side of an attachment whose data and operations live in native code reached through
 * mNativeStorage. Getters and setters forward to native methods only while that handle is nonzero;
 * otherwise getters return fixed fallbacks and setters return without calling their completion
 * handler. Change notifications come through the private onMessagingAttachment methods, which fan
 * out to the listener set, and dispose, also run from finalize, frees the native object.
 */
package com.jaltatia.clientservices.messaging.impl;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.common.CapabilityDenialReason;
import com.jaltatia.clientservices.common.Disposable;
import com.jaltatia.clientservices.messaging.AsynchDataProgress;
import com.jaltatia.clientservices.messaging.Attachment;
import com.jaltatia.clientservices.messaging.AttachmentListener;
import com.jaltatia.clientservices.messaging.MessagingCompletionHandler;
import com.jaltatia.clientservices.messaging.MessagingError;
import com.jaltatia.clientservices.messaging.MessagingException;
import com.jaltatia.clientservices.messaging.enums.AttachmentStatus;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Attachment representation
 */
class AttachmentImpl implements Attachment, Disposable {

    /**
     * Handle to the native attachment; zero means none, and every public accessor checks it first
     * through hasNativeAttachment.
     */
    private long mNativeStorage = 0;
    /**
     * CopyOnWriteArraySet ignores duplicate listeners and iterates over a snapshot in insertion
     * order, so a listener may add or remove listeners during a callback without a
     * ConcurrentModificationException.
     */
    private final Set<AttachmentListener> mListeners = new CopyOnWriteArraySet<AttachmentListener>();

    static {
        // Runs once when the class is initialized, before any instance method can reach the native
        // side.
        nativeInit();
    }

    public AttachmentImpl() {
    }

    /**
     * Wraps the MessagingError in a MessagingException for the handler's onError; with a null
     * handler the error is dropped.
     */
    private void handleError(MessagingError error, MessagingCompletionHandler handler) {
        if (handler != null) {
            handler.onError(new MessagingException(error));
        }
    }

    /**
     * Same null rule as handleError: no handler, no callback.
     */
    private void handleSuccess(MessagingCompletionHandler handler) {
        if (handler != null) {
            handler.onSuccess();
        }
    }

    private boolean hasNativeAttachment() {
        // A nonzero handle is the only test deciding whether a native call is made.
        return mNativeStorage != 0;
    }

    private void onMessagingAttachmentCapabilitiesChanged() {
        // Each onMessagingAttachment method passes this attachment and the new value to the
        // matching callback of every registered listener, in registration order.
        for (AttachmentListener listener : mListeners) {
            listener.onAttachmentCapabilitiesChanged(this);
        }
    }

    private void onMessagingAttachmentGeneratedContentChanged(boolean isGeneratedContent) {
        for (AttachmentListener listener : mListeners) {
            listener.onAttachmentGeneratedContentChanged(this, isGeneratedContent);
        }
    }

    private void onMessagingAttachmentLocationChanged(String location) {
        for (AttachmentListener listener : mListeners) {
            listener.onAttachmentLocationChanged(this, location);
        }
    }

    private void onMessagingAttachmentMimeTypeChanged(String mimeType) {
        for (AttachmentListener listener : mListeners) {
            listener.onAttachmentMimeTypeChanged(this, mimeType);
        }
    }

    private void onMessagingAttachmentNameChanged(String name) {
        for (AttachmentListener listener : mListeners) {
            listener.onAttachmentNameChanged(this, name);
        }
    }

    private void onMessagingAttachmentStatusChanged(AttachmentStatus status) {
        for (AttachmentListener listener : mListeners) {
            listener.onAttachmentStatusChanged(this, status);
        }
    }

    private void onMessagingAttachmentThumbnailChanged(boolean isThumbnail) {
        for (AttachmentListener listener : mListeners) {
            listener.onAttachmentThumbnailChanged(this, isThumbnail);
        }
    }

    @Override
    public void addListener(AttachmentListener attachmentListener) {
        // Adding a listener that is already registered has no effect, so each listener gets one
        // call per event.
        mListeners.add(attachmentListener);
    }

    @Override
    public String consume() {
        // Without a native attachment the empty string is returned rather than null.
        return (hasNativeAttachment()) ? nativeConsume() : "";
    }

    @Override
    public void dispose() {
        if (hasNativeAttachment()) {
            nativeDelete();
        }
    }

    @Override
    public AsynchDataProgress download(String location, MessagingCompletionHandler messagingCompletionHandler) {
        // Returns null when there is no native attachment, and the completion handler is not
        // called then; callers must check before using the progress object.
        return (hasNativeAttachment()) ? nativeDownload(location, messagingCompletionHandler) : null;
    }

    @Override
    public void finalize() throws Throwable {
        // Frees the native object during garbage collection, then lets the superclass finalize
        // run.
        dispose();
        super.finalize();
    }

    @Override
    public Capability getConsumeCapability() {
        // Capability getters report a denial with reason INVALID_STATE when no native attachment
        // exists, so callers see a refusal instead of null.
        return (hasNativeAttachment()) ? nativeGetConsumeCapability() : new Capability(CapabilityDenialReason.INVALID_STATE);
    }

    @Override
    public Capability getDownloadCapability() {
        return (hasNativeAttachment()) ? nativeGetDownloadCapability() : new Capability(CapabilityDenialReason.INVALID_STATE);
    }

    @Override
    public int getDuration() {
        // -1 marks an unknown duration when there is no native attachment; getSize uses -1L the
        // same way.
        return (hasNativeAttachment()) ? nativeGetDuration() : -1;
    }

    @Override
    public String getId() {
        return (hasNativeAttachment()) ? nativeGetId() : "";
    }

    @Override
    public String getLocation() {
        return (hasNativeAttachment()) ? nativeGetLocation() : "";
    }

    @Override
    public String getLocationForConsumption() {
        // Gives the same result and fallback as consume, since it only delegates to it.
        return consume();
    }

    @Override
    public String getMessageId() {
        return (hasNativeAttachment()) ? nativeGetMessageId() : "";
    }

    @Override
    public String getMimeType() {
        return (hasNativeAttachment()) ? nativeGetMimeType() : "";
    }

    @Override
    public String getName() {
        return (hasNativeAttachment()) ? nativeGetName() : "";
    }

    @Override
    public Capability getRemoveCapability() {
        return (hasNativeAttachment()) ? nativeGetRemoveCapability() : new Capability(
                CapabilityDenialReason.INVALID_STATE);
    }

    @Override
    public long getSize() {
        return (hasNativeAttachment()) ? nativeGetSize() : -1L;
    }

    @Override
    public AttachmentStatus getStatus() {
        // DRAFT_ERROR is the status reported for an attachment with no native counterpart.
        return (hasNativeAttachment()) ? nativeGetStatus() : AttachmentStatus.DRAFT_ERROR;
    }

    @Override
    public Capability getUpdateGeneratedContentCapability() {
        return (hasNativeAttachment()) ? nativeGetUpdateGeneratedContentCapability() : new Capability(
                CapabilityDenialReason.INVALID_STATE);
    }

    @Override
    public Capability getUpdateLocationCapability() {
        return (hasNativeAttachment()) ? nativeGetUpdateLocationCapability() : new Capability(
                CapabilityDenialReason.INVALID_STATE);
    }

    @Override
    public Capability getUpdateMimeTypeCapability() {
        return (hasNativeAttachment()) ? nativeGetUpdateMimeTypeCapability() : new Capability(
                CapabilityDenialReason.INVALID_STATE);
    }

    @Override
    public Capability getUpdateNameCapability() {
        return hasNativeAttachment() ? nativeGetUpdateNameCapability() : new Capability(
                CapabilityDenialReason.INVALID_STATE);
    }

    @Override
    public Capability getUpdateThumbnailCapability() {
        return hasNativeAttachment() ? nativeGetUpdateThumbnailCapability() : new Capability(
                CapabilityDenialReason.INVALID_STATE);
    }

    @Override
    public boolean isGeneratedContent() {
        // Both boolean flags read false without a native attachment.
        return (hasNativeAttachment()) ? nativeIsGeneratedContent() : false;
    }

    @Override
    public boolean isThumbnail() {
        return (hasNativeAttachment()) ? nativeIsThumbnail() : false;
    }

    @Override
    public void removeListener(AttachmentListener attachmentListener) {
        // Removing a listener that was never added has no effect.
        mListeners.remove(attachmentListener);
    }

    @Override
    public void setGeneratedContent(boolean isGeneratedContent, MessagingCompletionHandler completionHandler) {
        // Each setter forwards the value and handler to native code; with no native attachment it
        // returns without calling the handler, so the caller gets neither success nor error.
        if (hasNativeAttachment()) {
            nativeSetGeneratedContent(isGeneratedContent, completionHandler);
        }
    }

    @Override
    public void setLocation(String location, MessagingCompletionHandler completionHandler) {
        if (hasNativeAttachment()) {
            nativeSetLocation(location, completionHandler);
        }
    }

    @Override
    public void setMimeType(String mimeType, MessagingCompletionHandler completionHandler) {
        if (hasNativeAttachment()) {
            nativeSetMimeType(mimeType, completionHandler);
        }
    }

    @Override
    public void setName(String name, MessagingCompletionHandler completionHandler) {
        if (hasNativeAttachment()) {
            nativeSetName(name, completionHandler);
        }
    }

    @Override
    public void setThumbnail(boolean isThumbnail, MessagingCompletionHandler completionHandler) {
        if (hasNativeAttachment()) {
            nativeSetThumbnail(isThumbnail, completionHandler);
        }
    }

    /**
     * Instance natives below are only called after hasNativeAttachment returns true.
     */
    private native static void nativeInit();

    private native String nativeConsume();

    /**
     * Reached only through dispose, which both callers and finalize invoke.
     */
    private native void nativeDelete();

    /**
     * Produces the progress object that download hands back so the caller can cancel the transfer.
     */
    private native AsynchDataProgress nativeDownload(String location,
                                             MessagingCompletionHandler messagingCompletionHandler);

    private native Capability nativeGetConsumeCapability();

    private native Capability nativeGetDownloadCapability();

    private native int nativeGetDuration();

    private native String nativeGetId();

    private native String nativeGetLocation();

    private native String nativeGetMessageId();

    private native String nativeGetMimeType();

    private native String nativeGetName();

    private native Capability nativeGetRemoveCapability();

    private native long nativeGetSize();

    private native AttachmentStatus nativeGetStatus();

    private native Capability nativeGetUpdateGeneratedContentCapability();

    private native Capability nativeGetUpdateLocationCapability();

    private native Capability nativeGetUpdateMimeTypeCapability();

    private native Capability nativeGetUpdateNameCapability();

    private native Capability nativeGetUpdateThumbnailCapability();

    private native boolean nativeIsGeneratedContent();

    private native boolean nativeIsThumbnail();

    private native void nativeSetGeneratedContent(boolean isGeneratedContent, MessagingCompletionHandler completionHandler);

    private native void nativeSetLocation(String location, MessagingCompletionHandler completionHandler);

    private native void nativeSetMimeType(String mimeType, MessagingCompletionHandler completionHandler);

    private native void nativeSetName(String name, MessagingCompletionHandler completionHandler);

    private native void nativeSetThumbnail(boolean isThumbnail, MessagingCompletionHandler completionHandler);
}
