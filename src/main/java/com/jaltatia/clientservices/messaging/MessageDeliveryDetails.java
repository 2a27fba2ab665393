package com.jaltatia.clientservices.messaging;

import com.jaltatia.clientservices.messaging.enums.MessageDeliveryState;
import com.jaltatia.clientservices.messaging.enums.MessageReadState;
import com.jaltatia.clientservices.messaging.enums.RecipientMessageState;

import java.util.Collections;
import java.util.Map;

/**
 * MessageDeliveryDetails class describes various delivery and read states on a per recipient basis for a message.
 */

public class MessageDeliveryDetails
{
    /**
     * Only the private constructor sets these fields, so instances cannot be built through the
     * public API and never change afterwards.
     */
    private final MessageDeliveryState mOverallDeliveryState;
    private final MessageReadState mOverallReadState;
    private final Map<MessagingParticipant, RecipientMessageState> mRecipientsMessageStateMap;

    /**
     * Construct a MessageDeliveryDetails object.
     */
    private MessageDeliveryDetails(MessageReadState aOverallReadState, MessageDeliveryState aOverallDeliveryState,
                                   Map<MessagingParticipant, RecipientMessageState> aRecipientsMessageStateMap)
    {
        this.mOverallDeliveryState = aOverallDeliveryState;
        this.mOverallReadState = aOverallReadState;
        this.mRecipientsMessageStateMap = aRecipientsMessageStateMap;
    }

    /**
     * Gets the overall message delivery state.
     *
     * @return MessageDeliveryState
     */
    public MessageDeliveryState getDeliveryState()
    {
        return mOverallDeliveryState;
    }

    /**
     * Gets the overall message read state.
     *
     * @return MessageReadState
     */
    public MessageReadState getReadState()
    {
        return mOverallReadState;
    }

    /**
     * Gets a map of all message recipients and their respective message states.
     *
     * @return Map of recipients and their message states {MessagingParticipant: MessageState}
     */
    public Map<MessagingParticipant, RecipientMessageState> getRecipientMessageStates()
    {
        // Each call wraps the stored map in a read-only view without copying it. Callers cannot
        // modify the map, but changes to the backing map still show through. A null map makes this
        // call throw NullPointerException.
        return Collections.unmodifiableMap(mRecipientsMessageStateMap);
    }
}
