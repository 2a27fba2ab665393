/*
 * A drawable surface for one library slide, identified by a surface id and holding a list of
 * shapes. Callers register surface listeners, ask for slide data through a SlideCompletionHandler,
 * and add circles, shapes and text. They can also update, finish, delete or clear shapes, and set
 * the slide as active. Every drawing operation takes a WhiteboardCompletionHandler.
 */
package com.jaltatia.clientservices.collaboration.librarysharing;

import com.jaltatia.clientservices.collaboration.WhiteboardCompletionHandler;
import com.jaltatia.clientservices.collaboration.WhiteboardSurfaceListener;
import com.jaltatia.clientservices.collaboration.drawing.AbstractShape;
import com.jaltatia.clientservices.collaboration.drawing.Circle;
import com.jaltatia.clientservices.collaboration.drawing.Color;
import com.jaltatia.clientservices.collaboration.drawing.Point;
import com.jaltatia.clientservices.collaboration.drawing.Shape;
import com.jaltatia.clientservices.collaboration.drawing.Text;
import com.jaltatia.clientservices.common.Capability;
import java.util.List;

public interface Slide {
    String getSurfaceId();
    List<AbstractShape> getShapes();
    void addListener(WhiteboardSurfaceListener listener);
    void removeListener(WhiteboardSurfaceListener listener);
    void getSlideData(SlideCompletionHandler completionHandler);
    void clearContent(WhiteboardCompletionHandler completionHandl);
    /**
     * Each add method returns the created shape object and also takes a completion handler. The
     * shape parameters are colour, stroke width or text size, and a finished flag for circles and
     * point-list shapes.
     */
    Circle addCircle(Point center, Point point, boolean isShapeFinished, Color color, int strokeWidth, WhiteboardCompletionHandler completionHandler);
    Shape addShape(List<Point> points, boolean closed, boolean isShapeFinished, Color color, int strokeWidth, WhiteboardCompletionHandler completionHandler);
    Text addText(Point beginPoint, String text, Color color, int textSize, WhiteboardCompletionHandler completionHandler);
    void deleteShape(AbstractShape shape, WhiteboardCompletionHandler completionHandl);
    void setAsActive(WhiteboardCompletionHandler completionHandler);
    /**
     * Tells whether setAsActive is allowed, as a Capability. A Capability with a null denial
     * reason means allowed; otherwise it carries the reason for denial.
     */
    Capability getSetAsActiveCapability();
    void updateShape(AbstractShape shape, WhiteboardCompletionHandler handler);
    void finishShape(AbstractShape shape, WhiteboardCompletionHandler handler);
}
