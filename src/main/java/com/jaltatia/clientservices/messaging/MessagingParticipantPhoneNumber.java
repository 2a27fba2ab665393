package com.jaltatia.clientservices.messaging;

import com.jaltatia.clientservices.messaging.enums.MessagingParticipantPhoneNumberType;

/**
 * Class that represents a single phone number associated with a messaging participant.
 */
public class MessagingParticipantPhoneNumber
{
    /**
     * These fields are not final, but only the private constructor assigns them and there are no
     * setters, so values are fixed once built.
     */
    private boolean verified;
    private boolean primary;
    private String canonicalForm;
    private MessagingParticipantPhoneNumberType type;
    private String customType;
    private String value;

    /**
     * Constructs a MessagingParticipantPhoneNumber instance.
     */
    private MessagingParticipantPhoneNumber(boolean verified, boolean primary
            , String canonicalForm, MessagingParticipantPhoneNumberType type
            , String customType, String value)
    {
        // Arguments are stored without validation, so a null canonical form, custom type or value
        // passes straight through to the getters.
        this.verified = verified;
        this.primary = primary;
        this.canonicalForm = canonicalForm;
        this.type = type;
        this.customType = customType;
        this.value = value;
    }

    /**
     * A canonical form of phone number, starting with the '+' character followed by actual numbers.
     * @return the canonicalForm
     */
    public String getCanonicalForm()
    {
        return canonicalForm;
    }

    /**
     * When this field is not null or empty, description For a user defined number, the label describing the number (as a string).
     * Only present for a user defined number.<br>
     * For predefined numbers, this field is NULL or empty.
     *
     * @return custom type string
     */
    public String getCustomType()
    {
        return customType;
    }

    /**
     * Type of a phone number.
     *
     * @return type instance
     */
    public MessagingParticipantPhoneNumberType getType()
    {
        return type;
    }

    /**
     * The phone number. Should be presented as is by the client without any modification.
     *
     * @return phone number value
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Indicates whether the phone number is primary.
     * This is an exclusive property with not more than 1 phone number being primary within one participant.
     *
     * @return primary status
     */
    public boolean isPrimary()
    {
        // The at-most-one-primary rule is not checked by this class. It holds only if whoever
        // builds a participant's number list keeps it.
        return primary;
    }

    /**
     * Indicates whether the phone number has been verified.
     *
     * @return verification status
     */
    public boolean isVerified()
    {
        return verified;
    }
}
