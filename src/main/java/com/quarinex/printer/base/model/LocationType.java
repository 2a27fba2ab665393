package com.quarinex.printer.base.model;

/**
 * Horizontal position of a printed line.
 */
public enum LocationType {
    LEFT,
    CENTER,
    RIGHT
}
