/*
 * Holds and reports the anchor name currently shown by an item or header.
 */
package com.quarinex.template.core.auchor;

public interface IAnchorListener {
    String getCurrentAnchor();

    void setCurrentAnchor(String currentAnchor);
}
