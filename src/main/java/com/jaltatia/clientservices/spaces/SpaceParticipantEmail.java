/*
 * Holds one e-mail entry of a SpaceParticipant: its address, label, type and a primary flag. The
 * constructor is private, so public Java code cannot create instances, and the fields are exposed
 * read-only.
 */
package com.jaltatia.clientservices.spaces;

public class SpaceParticipantEmail {
    private String address;
    private String label;
    private String type;
    private boolean isPrimary;

    private SpaceParticipantEmail(String address,
                              String label,
                              String type,
                              boolean isPrimary) {
        this.address = address;
        this.label = label;
        this.type = type;
        this.isPrimary = isPrimary;
    }

    public String getAddress() {
        return address;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public boolean isPrimary() {
        return isPrimary;
    }
}
