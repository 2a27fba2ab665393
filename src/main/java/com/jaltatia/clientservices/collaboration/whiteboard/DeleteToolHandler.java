package com.jaltatia.clientservices.collaboration.whiteboard;

import com.jaltatia.clientservices.collaboration.drawing.Point;
import java.util.List;

/**
 * Handler of the DELETE tool. The tool draws nothing: a shape is deleted when it is picked by a
 * long press (see DrawingView.onLongPress).
 */
class DeleteToolHandler implements DrawingHandler.ToolHandler {

    @Override
    public void drawShape(List<Point> member, int historySize) {
    }

    @Override
    public void endDrawingShape(List<Point> member) {
    }

    @Override
    public void toolChanged(DrawingTool newToolChoice) {
    }

}
