/*
 * Whiteboard tools: delete, move, pen, marker, line widths, ellipses, rectangles, stamp and text
 * sizes.
 */
package com.jaltatia.clientservices.collaboration.whiteboard;

public enum DrawingTool {
    DELETE, ELLIPSE, ELLIPSE_FILLED, LINE_BIG, LINE_MEDIUM, LINE_SMALL, MARKER, MOVE, PEN, RECTANGLE, RECTANGLE_FILLED, STAMP, TEXT_BIG, TEXT_MEDIUM, TEXT_SMALL
}
