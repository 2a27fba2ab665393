/*
 * One drawing surface of a whiteboard, identified by getSurfaceId and listing its contents through
 * getShapes. The three add methods return the created circle, shape or text and also take a
 * WhiteboardCompletionHandler for the result. finishShape, updateShape and deleteShape act on an
 * AbstractShape, which is the element type getShapes returns.
 */
package com.jaltatia.clientservices.collaboration;

import com.jaltatia.clientservices.collaboration.drawing.AbstractShape;
import com.jaltatia.clientservices.collaboration.drawing.Circle;
import com.jaltatia.clientservices.collaboration.drawing.Color;
import com.jaltatia.clientservices.collaboration.drawing.Point;
import com.jaltatia.clientservices.collaboration.drawing.Shape;
import com.jaltatia.clientservices.collaboration.drawing.Text;
import com.jaltatia.clientservices.common.Capability;
import java.util.List;

public interface WhiteboardSurface {
    /**
     * The circle spans a starting and an ending Point, one Color serves as both fill and border,
     * and fillShape decides whether the inside is painted.
     */
    Circle addCircle(Point startingLocation, Point endingLocation, boolean fillShape, Color fillAndBorderColor, int borderWidth, WhiteboardCompletionHandler handler);
    void addListener(WhiteboardSurfaceListener listener);
    /**
     * Builds a figure from a list of Points, with closeFigure and fillShape as independent flags
     * and one Color for fill and border, as in addCircle.
     */
    Shape addShape(List<Point> points, boolean closeFigure, boolean fillShape, Color fillAndBorderColor, int borderWidth, WhiteboardCompletionHandler handler);
    /**
     * Text is placed at one Point, with its own colour and an integer font size.
     */
    Text addText(Point location, String content, Color textColor, int fontSize, WhiteboardCompletionHandler handler);
    /**
     * Clears the whole surface at once, with only a completion handler and no shape argument.
     */
    void clearContent(WhiteboardCompletionHandler handler);
    void deleteShape(AbstractShape shape, WhiteboardCompletionHandler handler);
    void finishShape(AbstractShape shape, WhiteboardCompletionHandler handler);
    Capability getSetAsActiveCapability();
    List<AbstractShape> getShapes();
    String getSurfaceId();
    void removeListener(WhiteboardSurfaceListener listener);
    void setAsActive(WhiteboardCompletionHandler handler);
    void updateShape(AbstractShape shape, WhiteboardCompletionHandler handler);
}
