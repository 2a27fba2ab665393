package com.jaltatia.clientservices.messaging;

import com.jaltatia.clientservices.call.conference.Participant;
import com.jaltatia.clientservices.messaging.enums.DisplayOrder;
import com.jaltatia.clientservices.messaging.enums.MessagingParticipantSourceType;
import com.jaltatia.clientservices.messaging.enums.Modality;
import com.jaltatia.clientservices.messaging.enums.ParticipantType;

import java.util.List;
import java.util.Set;

/**
 * This interface represents a messaging participant within a group, including both the local user as well as others.
 * <p>
 * Messaging participant properties may store localized characters as UTF-8. Therefore, characters contained as part of the display name,
 * the first name, or the last name may be returned as Unicode characters if they cannot be represented 1:1 with ASCII characters.
 *
 */

public interface MessagingParticipant extends Participant
{
    /**
     * Gets type of messaging participant
     * @return ParticipantType
     */
    ParticipantType getType();

    /**
     * Returned as a Set, so each modality appears at most once and no order is implied by the
     * type.
     */
    Set<Modality> getModalities();

    DisplayOrder getDisplayOrder();

    /**
     * Gets the first name.
     * @return String
     */
    String getFirstName();

    /**
     * Gets the last name.
     * @return String
     */
    String getLastName();

    /**
     * Gets the phone numbers list.
     * @return List
     */
    List<MessagingParticipantPhoneNumber> getPhoneNumbers();

    /**
     * Retrieves a copy of the participant's picture if any available.
     *
     * @param completion MessagingParticipantRetrievePictureCompletionHandler instance used to get results of retrieving
     *      messaging participant's picture
     * @exclude
     */
    void retrievePicture(MessagingParticipantRetrievePictureCompletionHandler completion);

    /**
     * Tells whether participant has picture.
     *
     * @return boolean
     */
    boolean hasPicture();

    MessagingParticipantSourceType getSourceType();
}
