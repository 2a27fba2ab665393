package com.jaltatia.clientservices.contact;

import java.util.List;
import java.util.Objects;

/**
 * Class contains a list of all the matched contacts according to
 * level of matching.
 */
public class MatchedContactsWithMatchLevel {

    private List<Contact> mExactType1Contacts;
    private List<Contact> mExactType2Contacts;
    private List<Contact> mPartialType1Contacts;
    private List<Contact> mAllContacts;
    /**
     * Starts true and turns false once any setter receives a non-empty list; no setter sets it
     * back to true.
     */
    private boolean mIsEmpty;

    public MatchedContactsWithMatchLevel() {
        mIsEmpty = true;
    }

    /**
     * Compares all four lists and the empty state; a list left unset is null and compares equal
     * only to another null list.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) {
            return false;
        }

        MatchedContactsWithMatchLevel other = (MatchedContactsWithMatchLevel) obj;

        return Objects.equals(mExactType1Contacts, other.getExactType1Contacts()) &&
                Objects.equals(mExactType2Contacts, other.getExactType2Contacts()) &&
                Objects.equals(mPartialType1Contacts, other.getPartialType1Contacts()) &&
                Objects.equals(mAllContacts, other.getAllContacts()) &&
                isEmpty() == other.isEmpty();
    }

    /**
     * Returns a list of all the matched contacts.
     */
    public List<Contact> getAllContacts() {
        return mAllContacts;
    }

    /**
     * Returns a list of all Exact Type 1 matched contacts.
     */
    public List<Contact> getExactType1Contacts() {
        return mExactType1Contacts;
    }

    /**
     * Returns a list of all Exact Type 2 matched contacts.
     */
    public List<Contact> getExactType2Contacts() {
        return mExactType2Contacts;
    }

    /**
     * Returns a list of all Partial Type 1 matched contacts.
     */
    public List<Contact> getPartialType1Contacts() {
        return mPartialType1Contacts;
    }

    /**
     * Returns true if all lists of the contacts are empty.
     */
    public boolean isEmpty() {
        return isNullOrEmpty(mExactType1Contacts) && isNullOrEmpty(mExactType2Contacts)
                && isNullOrEmpty(mPartialType1Contacts) && isNullOrEmpty(mAllContacts);
    }

    private static boolean isNullOrEmpty(List<Contact> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Sets the list of all contacts.
     */
    public void setAllContacts(List<Contact> contactList) {
        mAllContacts = contactList;
        if (mAllContacts != null && ! mAllContacts.isEmpty()) {
            mIsEmpty = false;
        }
    }

    /**
     * Sets the list of Exact Type 1 contacts.
     */
    public void setExactType1Contacts(List<Contact> contactList) {
        mExactType1Contacts = contactList;
        if (mExactType1Contacts != null && ! mExactType1Contacts.isEmpty()) {
            mIsEmpty = false;
        }
    }

    /**
     * Sets the list of Exact Type 2 contacts.
     */
    public void setExactType2Contacts(List<Contact> contactList) {
        mExactType2Contacts = contactList;
        if (mExactType2Contacts != null && ! mExactType2Contacts.isEmpty()) {
            mIsEmpty = false;
        }
    }

    /**
     * Sets the list of Partial Type 1 contacts.
     */
    public void setPartialType1Contacts(List<Contact> contactList) {
        mPartialType1Contacts = contactList;
        if (mPartialType1Contacts != null && ! mPartialType1Contacts.isEmpty()) {
            mIsEmpty = false;
        }
    }
}
