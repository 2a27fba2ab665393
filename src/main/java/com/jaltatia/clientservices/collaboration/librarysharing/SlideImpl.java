/*
 * Implements Slide, a whiteboard surface for a shared library slide, without holding any state.
 * The getters return null, and the add methods return null without creating a shape. The listener,
 * clear, delete, update, finish, activate and data methods return at once without reading their
 * arguments, so no completion handler is ever called.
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

/**
 * The SlideImpl provides a slide from the library which is shared by the
 * owner of specific whiteboard interface.
 */
class SlideImpl implements Slide {

    public SlideImpl() {}

    @Override
    public String getSurfaceId() {
        return null;
    }

    @Override
    public List<AbstractShape> getShapes() {
        return null;
    }

    /**
     * Listeners are not stored, so removeListener has nothing to undo and no events reach them.
     */
    @Override
    public void addListener(WhiteboardSurfaceListener listener) {
    }

    @Override
    public void removeListener(WhiteboardSurfaceListener listener) {
    }

    /**
     * Returns without calling completionHandler, so a caller waiting on it for slide data gets no
     * callback.
     */
    @Override
    public void getSlideData(SlideCompletionHandler completionHandler) {
    }

    @Override
    public void clearContent(WhiteboardCompletionHandler completionHandl) {
    }

    /**
     * Callers get null, not a Circle, so any code that uses the result needs a null check.
     */
    @Override
    public Circle addCircle(Point center, Point point, boolean isShapeFinished, Color color,
                            int strokeWidth, WhiteboardCompletionHandler completionHandler) {
        return null;
    }

    /**
     * The points list is not read, so an empty or null list is handled the same as any other.
     */
    @Override
    public Shape addShape(List<Point> points,
                                        boolean closed,
                                        boolean isShapeFinished,
                                        Color color,
                                        int strokeWidth,
                                        WhiteboardCompletionHandler completionHandler) {
        return null;
    }

    @Override
    public Text addText(Point beginPoint, String text, Color color,
                        int textSize, WhiteboardCompletionHandler completionHandler) {
        return null;
    }

    @Override
    public void deleteShape(AbstractShape shape, WhiteboardCompletionHandler completionHandl) {
    }

    @Override
    public void setAsActive(WhiteboardCompletionHandler completionHandler) {
    }

    /**
     * Returns null rather than a Capability, so callers must check before dereferencing it.
     */
    @Override
    public Capability getSetAsActiveCapability() {
        return null;
    }

    @Override
    public void updateShape(AbstractShape shape, WhiteboardCompletionHandler handler) {
    }

    @Override
    public void finishShape(AbstractShape shape, WhiteboardCompletionHandler handler) {
    }
}
