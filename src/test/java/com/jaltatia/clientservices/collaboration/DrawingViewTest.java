/*
 * Lays a zoomable container out at the whiteboard's own size and checks that the drawing overlay
 * passes a touch point through unchanged while no scale has been reported, so (100, 50) stays
 * (100, 50).
 */
package com.jaltatia.clientservices.collaboration;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.jaltatia.clientservices.collaboration.drawing.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import testsupport.AppTestRunner;

/** The whiteboard's drawing overlay, on top of its zoomable container. */
@RunWith(AppTestRunner.class)
public class DrawingViewTest {
  @Test
  public void aPointPassesUnchangedBeforeTheContainerReportsAScale() {
    Context app = RuntimeEnvironment.getApplication();
    ZoomableImageView container = new ZoomableImageView(app);
    container.layout(0, 0, DrawableHelper.WHITEBOARD_WIDTH, DrawableHelper.WHITEBOARD_HEIGHT); // the board shows at 1:1
    // Raw DrawingView type with null as its third argument; only the point mapping is used here.
    DrawingView<?> view = new DrawingView(app, container, null);
    Point point = view.getActualViewTouchPoints(new Point(100, 50)).get(0);
    assertEquals(100, point.getX());
    assertEquals(50, point.getY());
  }
}
