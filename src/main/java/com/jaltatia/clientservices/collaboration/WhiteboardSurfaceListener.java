package com.jaltatia.clientservices.collaboration;

import com.jaltatia.clientservices.collaboration.drawing.AbstractShape;

/**
 * Surface event listener interface.
 */
public interface WhiteboardSurfaceListener {
    
    /**
     * Is called when drawing of a shape has ended.
     * 
     * @param surface where shape is to be added.
     * @param shape object with shape properties.
     */
    void onEndDrawShape(
            WhiteboardSurface surface, 
            AbstractShape shape);
    
    /**
     * Is called when addition of a new shape is failed.
     * 
     * @param surface where shape is to be added.
     */
    void onShapeAddFailed(
            WhiteboardSurface surface, 
            AbstractShape     shape, 
            CollaborationFailure             error);
    
    /**
     * Is called when addition of a new shape is successfully 
     * end.
     * 
     * @param surface where shape is to be added.
     */
    void onShapeAddSuccess(
            WhiteboardSurface surface, 
            AbstractShape shape);
    
    /**
     * Called due addition of the new shape on remote side.
     * 
     * @param surface where shape is to be added.
     */
    void onShapeAdded(
            WhiteboardSurface surface, 
            AbstractShape shape);
    
    /**
     * Is called when deletion of a shape is failed.
     * 
     * @param surface where shape is going to be deleted.
     */
    void onShapeDeleteFailed(
            WhiteboardSurface surface, 
            AbstractShape     shape, 
            CollaborationFailure             error);

    /**
     * Is called when deletion of a shape is successfully end.
     * 
     * @param surface where shape is going to be deleted.
     */
    void onShapeDeleteSuccess(
            WhiteboardSurface surface, 
            AbstractShape     shape);
    
    /**
     * Is called due deletion of request on remote side.
     * 
     * @param surface where shape is going to be deleted.
     * @param shape to be deleted.
     */
    void onShapeDeleted(
            WhiteboardSurface surface, 
            AbstractShape shape);
    
    /**
     * Called due shape location change.
     * 
     * @param surface where shape is placed or will be placed.
     * @param shape whose location is changed.
     */
    void onShapeMoved(
            WhiteboardSurface surface, 
            AbstractShape shape);
    
    /**
     * Is called when updating a shape is failed.
     * 
     * @param surface where shape is going to be updated.
     */
    void onShapeUpdateFailed(
            WhiteboardSurface surface, 
            AbstractShape shape, 
            CollaborationFailure error);
    
    /**
     * Is called when updating a shape is successfully 
     * end.
     * 
     * @param surface where shape is going to be updated.
     */
    void onShapeUpdateSuccess(
            WhiteboardSurface surface, 
            AbstractShape shape);
    
    /**
     * Called due shape details changed. 
     * 
     * @param surface where shape is placed or will be placed.
     * @param shape details of which has been changed.
     */
    void onShapeUpdated(
            WhiteboardSurface surface, 
            AbstractShape shape);
    
    /**
     * Is called when clearing surface is failed.
     * 
     * @param surface to be cleared.
     */
    void onSurfaceClearFailed(
            WhiteboardSurface surface, 
            CollaborationFailure error);

    /**
     * Is called when clearing surface is successfully 
     * end.
     * 
     * @param surface to be cleared.
     */
    void onSurfaceClearSuccess(
            WhiteboardSurface surface);
        
    /**
     * Called due surface content was cleared remotely.
     * 
     * @param surface that was cleared.
     */
    void onSurfaceCleared(
            WhiteboardSurface surface);
}
