package com.jaltatia.clientservices.collaboration;

import com.jaltatia.clientservices.collaboration.drawing.AbstractShape;
import com.jaltatia.clientservices.collaboration.drawing.Circle;
import com.jaltatia.clientservices.collaboration.drawing.Color;
import com.jaltatia.clientservices.collaboration.drawing.Point;
import com.jaltatia.clientservices.collaboration.drawing.Shape;
import com.jaltatia.clientservices.collaboration.drawing.Text;
import com.jaltatia.clientservices.common.Capability;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * An abstraction of a whiteboard surface.
 */
class WhiteboardSurfaceImpl implements WhiteboardSurface {

    /**
     * Value indicating that whiteboard surface native object has not been
     * created.
     */
    private static final String HAS_NO_NATIVE_WHITEBOARD_SURFACE_ERROR = 
            "Native whiteboard surface object is not created.";
    
    /**
     * Pointer to native WhiteboardSurfaceImpl object.
     */
    @SuppressWarnings("unused")
    public long mNativeStorage; 
    
    /**
     * Whiteboard surface listeners.
     */
    private final Set<WhiteboardSurfaceListener> mListeners = 
            new CopyOnWriteArraySet<WhiteboardSurfaceListener>();
    
    /**
     * A list of shapes.
     */
    private final List<AbstractShape> mShapes = new ArrayList<AbstractShape>();

    static {      
        // Runs once per class load so the JNI callbacks (the private on* methods) are bound before
        // any instance can receive them.
        nativeInit();
    }

    /**
     * The constructor creates no native object; mNativeStorage stays 0 until native code sets it,
     * so until then every guarded method throws.
     */
    public WhiteboardSurfaceImpl() {
    }
    
    @Override
    public Circle addCircle(Point startingLocation, Point endingLocation, 
            boolean fillShape, Color fillAndBorderColor, int borderWidth, 
            WhiteboardCompletionHandler handler) {
        // Every mutating call first requires a native peer (mNativeStorage non-zero); without one
        // it throws IllegalArgumentException rather than reaching native code.
        if(hasNativeWhiteboardSurface() == false)
        {
            throw new IllegalArgumentException(
                    HAS_NO_NATIVE_WHITEBOARD_SURFACE_ERROR);
        }
        // The returned Circle comes straight from native code; the local shape list is only
        // touched later, when onShapeAddSuccess calls back.
        return nativeAddCircle(startingLocation, endingLocation, fillShape, 
            fillAndBorderColor, borderWidth, handler);
    }

    @Override
    public void addListener(WhiteboardSurfaceListener listener) {
        // The listener set is copy-on-write, so callbacks may iterate it while listeners are added
        // or removed; adding the same listener twice keeps one entry.
        mListeners.add(listener);
        
    }

    @Override
    public Shape addShape(List<Point> points, boolean closeFigure, 
            boolean fillShape, Color fillAndBorderColor, int borderWidth, 
            WhiteboardCompletionHandler handler) {
        if(hasNativeWhiteboardSurface() == false)
        {
            throw new IllegalArgumentException(
                    HAS_NO_NATIVE_WHITEBOARD_SURFACE_ERROR);
        }
        return nativeAddShape(points, closeFigure, fillShape, 
                fillAndBorderColor, borderWidth, handler);
    }

    @Override
    public Text addText(Point location, String content, Color textColor,
            int fontSize, WhiteboardCompletionHandler handler) {
        if(hasNativeWhiteboardSurface() == false)
        {
            throw new IllegalArgumentException(
                    HAS_NO_NATIVE_WHITEBOARD_SURFACE_ERROR);
        }
        return nativeAddText(location, content, textColor, fontSize, handler);
    }

    @Override
    public void clearContent(WhiteboardCompletionHandler handler) {
        if(hasNativeWhiteboardSurface() == false)
        {
            throw new IllegalArgumentException(
                    HAS_NO_NATIVE_WHITEBOARD_SURFACE_ERROR);
        }
        nativeClearContent(handler);
    }

    @Override
    public void deleteShape(AbstractShape shape,
            WhiteboardCompletionHandler handler) {
        if(hasNativeWhiteboardSurface() == false)
        {
            throw new IllegalArgumentException(
                    HAS_NO_NATIVE_WHITEBOARD_SURFACE_ERROR);
        }
        nativeDeleteShape(shape, handler);
    }

    @Override
    public void finalize() throws Throwable {        
        // Releases the native peer when the object is garbage collected; this runs without
        // checking mNativeStorage.
        nativeDestructor();
        super.finalize();
    }

    @Override
    public void finishShape(AbstractShape shape, 
            WhiteboardCompletionHandler handler) {
        if(hasNativeWhiteboardSurface() == false)
        {
            throw new IllegalArgumentException(
                    HAS_NO_NATIVE_WHITEBOARD_SURFACE_ERROR);
        }
        nativeFinishShape(shape, handler);
    }

    @Override
    public Capability getSetAsActiveCapability() {
        if(hasNativeWhiteboardSurface() == false)
        {
            throw new IllegalArgumentException(
                    HAS_NO_NATIVE_WHITEBOARD_SURFACE_ERROR);
        }
        return nativeGetSetAsActiveCapability();
    }

    @Override
    public List<AbstractShape> getShapes() {
        // Unlike the mutating methods, this read returns an empty immutable list instead of
        // throwing when there is no native peer.
        if(hasNativeWhiteboardSurface() == true)
        {
            // Shapes are read from native code, not from mShapes, which only the callbacks below
            // keep in step.
            return nativeGetShapes();
        }
        return Collections.emptyList();
    }

    @Override
    public String getSurfaceId() {
        // With no native peer the id is an empty string rather than an exception.
        if(hasNativeWhiteboardSurface() == true)
        {
            return nativeGetSurfaceId();
        }
        else
        {
            return "";
        }
    }

    @Override
    public void removeListener(WhiteboardSurfaceListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void setAsActive(WhiteboardCompletionHandler handler) {
        if(hasNativeWhiteboardSurface() == false)
        {
            throw new IllegalArgumentException(
                    HAS_NO_NATIVE_WHITEBOARD_SURFACE_ERROR);
        }
        nativeSetAsActive(handler);
    }

    @Override
    public void updateShape(AbstractShape shape, 
            WhiteboardCompletionHandler handler) {
        if(hasNativeWhiteboardSurface() == false)
        {
            throw new IllegalArgumentException(
                    HAS_NO_NATIVE_WHITEBOARD_SURFACE_ERROR);
        }
        nativeUpdateShape(shape, handler);
    }
    
    /**
     * Returns true if a native whiteboard surface has been created. Returns 
     * false otherwise.
     */
    private boolean hasNativeWhiteboardSurface() {
        // Zero means native code has not filled in the peer pointer yet or never will.
        return mNativeStorage != 0;
    }

    /**
     * Internal method which delete a shape from the internal shape list.
     * 
     * @param shape shape whose id is looked up in the list.
     */
    private void deleteShape(AbstractShape shape) {
        // Matches by getId() alone, so a different object with the same id is removed; only the
        // first match goes, and if none matches the list is unchanged. The shape passed in must
        // have a non-null id or equals throws.
        Iterator<AbstractShape> s = mShapes.iterator();
        while(s.hasNext())
        {
            if(s.next().getId().equals(shape.getId()))
            {
                s.remove();
                break;
            }
        }
    }
    
    /**
     * Updates the corresponding shape in the shape list.
     * 
     * @param shape shape to replace the stored one with the same id.
     */
    private void updateShape(AbstractShape shape) {
        // Delete then add acts as an upsert: an unknown shape is simply appended, and a known one
        // moves to the end of the list.
        deleteShape(shape);
        mShapes.add(shape);
    }    

    /*
     * Native callbacks
     */
    
    /**
     * Is called by native code when drawing of a shape has ended.
     * 
     * @param shape object with shape properties.
     */
    private void onEndDrawShape(AbstractShape shape) {
        for(WhiteboardSurfaceListener l : mListeners) {
            l.onEndDrawShape(this, shape);
        }   
    }
    
    /**
     * Is called by native code when ending the drawing of a shape has failed.
     */
    private void onEndDrawShapeError(CollaborationFailure error, 
            WhiteboardCompletionHandler handler) {
        if(handler != null)
        {
            handler.onError(new CollaborationException(error.getFailureReason(),
                error.getProtocolErrorCode(), error.getProtocolReason()));
        }
    }

    /**
     * Is called by native code when ending the drawing of a shape has
     * succeeded.
     */
    private void onEndDrawShapeSuccess(WhiteboardCompletionHandler handler) {
        if(handler != null)
        {
            handler.onSuccess();
        }
    }
    
    /**
     * Is called by native code when addition of a new shape is failed.
     */
    private void onShapeAddError(AbstractShape shape, 
            CollaborationFailure error, WhiteboardCompletionHandler handler) {
        if(handler != null)
        {
            handler.onError(new CollaborationException(error.getFailureReason(),
                error.getProtocolErrorCode(), error.getProtocolReason()));
        }
        for(WhiteboardSurfaceListener l : mListeners) {
            l.onShapeAddFailed(this, shape, error);
        }
    }
    
    /**
     * Is called by native code when addition of a new shape is successfully 
     * end.
     */
    private void onShapeAddSuccess(AbstractShape shape, 
            WhiteboardCompletionHandler handler) {
        // The local list is updated before the handler and listeners run, so they see the new
        // shape already stored.
        updateShape(shape);
        if(handler != null)
        {
            handler.onSuccess();
        }
        for(WhiteboardSurfaceListener l : mListeners) {
            l.onShapeAddSuccess(this, shape);
        }
    }

    /**
     * Called by native code when a new shape is added to the board. 
     */
    private void onShapeAdded(AbstractShape shape) {
        // Remote additions go through updateShape as well, so a shape this client already stored
        // is replaced, not duplicated.
        updateShape(shape);
        for(WhiteboardSurfaceListener l : mListeners) {
            l.onShapeAdded(this, shape);
        }   
    }    
    
    /**
     * Is called by native code when deletion of a shape is failed. 
     */
    private void onShapeDeleteError(AbstractShape shape, 
            CollaborationFailure error, WhiteboardCompletionHandler handler) {
        if(handler != null)
        {
            handler.onError(new CollaborationException(error.getFailureReason(),
                error.getProtocolErrorCode(), error.getProtocolReason()));
        }
        for(WhiteboardSurfaceListener l : mListeners) {
            l.onShapeDeleteFailed(this, shape, error);
        }        
    }

    /**
     * Is called by native code when deletion of a shape successfully end.
     */
    private void onShapeDeleteSuccess(AbstractShape shape, 
            WhiteboardCompletionHandler handler) {
        // The shape is removed from the local list only on success; onShapeDeleteError leaves it
        // in place.
        deleteShape(shape);
        if(handler != null)
        {
            handler.onSuccess();
        }
        for(WhiteboardSurfaceListener l : mListeners) {
            l.onShapeDeleteSuccess(this, shape);
        }           
    }
    
    /**
     * Called by native code when a shape is deleted from board by remote 
     * participant. 
     */
    private void onShapeDeleted(AbstractShape shape) {
        // Remote deletions use the same id-based removal as local ones.
        deleteShape(shape);
        for(WhiteboardSurfaceListener l : mListeners) {
            l.onShapeDeleted(this, shape);
        }           
    }
    
    /**
     * Called by native code when a shape is moved on the board.
     */
    private void onShapeMoved(AbstractShape shape) {
        updateShape(shape);
        for(WhiteboardSurfaceListener l : mListeners) {
            l.onShapeMoved(this, shape);
        }      
    }
    
    /**
     * Is called by native code when update of a shape is failed.
     */
    private void onShapeUpdateError(AbstractShape shape, 
            CollaborationFailure error, WhiteboardCompletionHandler handler) {
        if(handler != null)
        {
            handler.onError(new CollaborationException(error.getFailureReason(),
                error.getProtocolErrorCode(), error.getProtocolReason()));
        }
        for(WhiteboardSurfaceListener l : mListeners) {
            l.onShapeUpdateFailed(this, shape, error);
        }   
    }

    /**
     * Is called by native code when update of a shape is successfully 
     * end.
     */
    private void onShapeUpdateSuccess(AbstractShape shape, 
            WhiteboardCompletionHandler handler) {
        updateShape(shape);
        if(handler != null)
        {
            handler.onSuccess();
        }
        for(WhiteboardSurfaceListener l : mListeners) {
            l.onShapeUpdateSuccess(this, shape);
        }   
    }

    /**
     * Called by native code when details of a shape are updated. 
     */
    private void onShapeUpdated(AbstractShape shape) {
        updateShape(shape);
        for(WhiteboardSurfaceListener l : mListeners) {
            l.onShapeUpdated(this, shape);
        }   
    }
    
    /**
     * Is called by native code when clearing the board content is failed.
     */
    private void onSurfaceClearError(CollaborationFailure error, 
            WhiteboardCompletionHandler handler) {
        if(handler != null)
        {
            handler.onError(new CollaborationException(error.getFailureReason(),
                error.getProtocolErrorCode(), error.getProtocolReason()));
        }
        for(WhiteboardSurfaceListener l : mListeners) {
            l.onSurfaceClearFailed(this, error);
        }
    }

    /**
     * Is called by native code when clearing the board content is successfully end.
     */
    private void onSurfaceClearSuccess(WhiteboardCompletionHandler handler) {
        if(handler != null)
        {
            handler.onSuccess();
        }
        for(WhiteboardSurfaceListener l : mListeners) {
            l.onSurfaceClearSuccess(this);
        }
    }
    
    /**
     * Is called by native code when surface is cleared. 
     */
    private void onSurfaceCleared() {
        // The local shape list is not emptied here nor in onSurfaceClearSuccess.
        for(WhiteboardSurfaceListener l : mListeners) {
            l.onSurfaceCleared(this);
        }
    }

    /*
     * Native part
     */
    
    /**
     * Native method which initialize JNI callbacks
     */
    private static native void nativeInit();
    
    /**
     * Should be called to destroy WhiteboardSurfaceImpl object and release 
     * corresponding resources.
     */
    private native void nativeDestructor();

    private native Circle nativeAddCircle(Point startingLocation,
        Point endingLocation, boolean fillShape, Color fillAndBorderColor,
        int borderWidth, WhiteboardCompletionHandler handler);

    private native Shape nativeAddShape(List<Point> points, boolean closeFigure,
        boolean fillShape, Color fillAndBorderColor, int borderWidth,
        WhiteboardCompletionHandler handler);

    private native Text nativeAddText(Point location, String content,
        Color textColor, int fontSize, WhiteboardCompletionHandler handler);

    private native void nativeClearContent(WhiteboardCompletionHandler handler);

    private native void nativeDeleteShape(AbstractShape shape,
        WhiteboardCompletionHandler handler);

    private native void nativeFinishShape(AbstractShape shape,
            WhiteboardCompletionHandler handler);

    private native Capability nativeGetSetAsActiveCapability();

    private native List<AbstractShape> nativeGetShapes();

    private native String nativeGetSurfaceId();

    private native void nativeSetAsActive(WhiteboardCompletionHandler handler);

    private native void nativeUpdateShape(AbstractShape shape,
            WhiteboardCompletionHandler handler);
}
