/*
 * Renders whiteboard shapes onto an Android Canvas and decides whether a touch hits a shape. Each
 * operation dispatches on the concrete shape kind: line shapes (Shape), Circle and Text. Before
 * drawing or hit-testing, each shape's points are offset by its translation when shapeWasMoved
 * reports a nonzero translation. Points of another user's unfinished line shape come from native
 * code instead. Hit tests treat a touch as a square of side wbScale centred on the touch point.
 */
package com.jaltatia.clientservices.collaboration;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import com.jaltatia.clientservices.client.Log;
import com.jaltatia.clientservices.collaboration.drawing.AbstractShape;
import com.jaltatia.clientservices.collaboration.drawing.Circle;
import com.jaltatia.clientservices.collaboration.drawing.DrawingUtils;
import com.jaltatia.clientservices.collaboration.drawing.MathUtils;
import com.jaltatia.clientservices.collaboration.drawing.Point;
import com.jaltatia.clientservices.collaboration.drawing.Segment2D;
import com.jaltatia.clientservices.collaboration.drawing.Shape;
import com.jaltatia.clientservices.collaboration.drawing.Text;
import com.jaltatia.clientservices.collaboration.whiteboard.DrawableShapesFactory;

import java.util.List;

public final class DrawableHelper {
    /**
     * Together with the height below, this sets the pixel size of the bitmap produced by
     * createWhiteboard.
     */
    public static final int WHITEBOARD_WIDTH = 800;
    public static final int WHITEBOARD_HEIGHT = 600;

    private static final String TAG = "DrawableHelper";

    private DrawableHelper() {
    }

    // JNI methods
    private static native List<Point> nativeGetShapeUpdatedPoints(Shape _shape);

    /**
     * Returns an 800x600 ARGB_8888 bitmap painted fully white as a blank whiteboard.
     */
    public static Bitmap createWhiteboard() {
        Bitmap bitmap = Bitmap.createBitmap(WHITEBOARD_WIDTH, WHITEBOARD_HEIGHT, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint _paint = new Paint();
        _paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, WHITEBOARD_WIDTH, WHITEBOARD_HEIGHT, _paint);

        return bitmap;
    }

    /**
     * A line shape with no points is logged and skipped. A null drawable, returned when native
     * code gives no points, is also skipped silently.
     */
    public static void drawShape(Canvas _canvas, AbstractShape _shape, boolean _highlight) {
        if (_shape instanceof Shape) {
            if (((Shape) _shape).getShapePoints().size() > 0) {
                Drawable drawable = getShapeDrawable(_shape, _highlight);
                if (drawable != null)
                    drawable.draw(_canvas);
            } else
                Log.e("drawShape: Shape has no points");
        } else if (_shape instanceof Circle) {
            Drawable drawable = getCircleDrawable(_shape, _highlight);
            drawable.draw(_canvas);
        } else if (_shape instanceof Text) {
            Drawable drawable = getTextDrawable(_shape, _highlight);
            drawable.draw(_canvas);
        } else {
            Log.e("drawShape: Unknown shape");
        }
    }

    private static Drawable getCircleDrawable(AbstractShape _shape, boolean _highlight) {
        Circle _circle = (Circle) _shape;
        Point topLeftPoint = _circle.getTopLeft();
        Point bottomRightPoint = _circle.getBottomRight();
        // The translation is added to both corners, so the drawable lands where the user dragged
        // the circle.
        if (shapeWasMoved(_circle)) {
            Point translation = ((Circle) _shape).getTranslation();
            topLeftPoint = new Point(topLeftPoint.getX() + translation.getX(),
                    topLeftPoint.getY() + translation.getY());
            bottomRightPoint = new Point(bottomRightPoint.getX() + translation.getX(),
                            bottomRightPoint.getY() + translation.getY());
        }
        return DrawableShapesFactory.createCircleDrawable(topLeftPoint, bottomRightPoint,
                _circle.isFilled(), _highlight, _circle.getColor(), _circle.getWidth());
    }

    public static float getLongestLineWidth(String text, Paint paint) {
        // The search starts from the width of an empty string and keeps the widest line measured.
        float longestLine = paint.measureText("");
        // Java's split drops trailing empty strings, so a trailing newline adds no line.
        String[] lines = text.split("\n");
        for (int i = 0; i < lines.length; i++) {
            float lineWidth = paint.measureText(lines[i]);
            if (lineWidth > longestLine) {
                longestLine = lineWidth;
            }
        }
        return longestLine;
    }

    /**
     * Returns a copy of the first point, translated when the shape was moved. Callers therefore
     * get the same start point that drawing and hit-testing use.
     */
    private static Point getShapeBeginPoint(Shape _shape) {
        Point beginPoint = _shape.getShapePoints().get(0);
        
        if (shapeWasMoved(_shape)) {
            beginPoint = _shape.getShapeTranslatedPoints().get(0);
        }
        return new Point(beginPoint.getX(), beginPoint.getY());
    }

    /**
     * Returns null only when native code has no points for another user's unfinished shape.
     */
    private static Drawable getShapeDrawable(AbstractShape _shape, boolean _highlight) {
        Shape _lineShape = (Shape) _shape;
        List<Point> points = _lineShape.getShapePoints();
        // some other user shape, get updated points from engine
        if (!_lineShape.isMine() && !_lineShape.isFinished()) {
            // These points come from the native engine and ignore any translation, because the
            // translated branch applies only to the user's own or finished shapes.
            points = nativeGetShapeUpdatedPoints(_lineShape);
            if (points.isEmpty()) {
                Log.d("getShapeDrawable: no points");
                return null;
            }
        } else if (shapeWasMoved(_lineShape)) {
            points = _lineShape.getShapeTranslatedPoints();
        }

        return DrawableShapesFactory.createShapeDrawable(points, _lineShape.isFilled(), _highlight, _lineShape.getColor(), _lineShape.getWidth());
    }

    private static Drawable getTextDrawable(AbstractShape _shape, boolean _highlight) {
        Text txtShape = (Text) _shape;
        Point position = txtShape.getPosition();
        boolean fixe = false;
        
        if (shapeWasMoved(txtShape)) {
            Point translation = txtShape.getTranslation();
            position = new Point(position.getX() + translation.getX(), position.getY() + translation.getY());
        }
        
        return DrawableShapesFactory.createTextDrawable(txtShape.getContent(), position, txtShape.getWidth(), _highlight, fixe, txtShape.getColor());
    }

    public static float getTextHeight(String text, Paint paint) {
        // The first line counts as 1.5 times the text size and each further line adds one text
        // size. For example, size 20 with three lines gives 30 + 2*20 = 70.
        float textHeight = paint.getTextSize() + paint.getTextSize() / 2;
        textHeight += (text.split("\n").length - 1) * paint.getTextSize();
        return textHeight;
    }

    /**
     * Returns false for any shape kind other than the three handled here.
     */
    public static boolean isTouchOnAbstractShape(int x, int y, float wbScale, AbstractShape _abstractShape) {
        if (_abstractShape instanceof Shape) {
            return isTouchOnShape(x, y, wbScale, (Shape) _abstractShape);
        } else if (_abstractShape instanceof Circle) {
            return isTouchOnCircle(x, y, wbScale, (Circle) _abstractShape);
        } else if (_abstractShape instanceof Text) {
            return isTouchOnText(x, y, wbScale, (Text) _abstractShape);
        }

        return false;
    }

    private static boolean isTouchOnCircle(int x, int y, float wbScale, Circle _circle) {
        float touchX = (float) x;
        float touchY = (float) y;
        
        // The touch area is a square of side wbScale centred on the touch; for example, a wbScale
        // of 6 spans touch ±3 on each axis.
        RectF touchRect = new RectF(touchX - wbScale / 2, touchY - wbScale / 2, touchX + wbScale / 2, touchY + wbScale / 2);
        
        // RectF.intersect also shrinks touchRect to the overlap. The later tests here use touchX
        // and touchY, not touchRect.
        if (!touchRect.intersect(buildCircleRect(_circle))) {
            // no intersection... skip complicated calculations
            return false;
        }

        PointF center = new PointF();
        Point bottomRightPoint = _circle.getBottomRight();
        Point topLeftPoint = _circle.getTopLeft();
        
        if (shapeWasMoved(_circle)) {
            Point translation = ((Circle) _circle).getTranslation();
            bottomRightPoint = new Point(bottomRightPoint.getX() + translation.getX(),
                    bottomRightPoint.getY() + translation.getY());
            topLeftPoint = new Point(topLeftPoint.getX() + translation.getX(),
                    topLeftPoint.getY() + translation.getY());
        }

        // The centre is the midpoint of the translated corners, so the test follows a moved
        // circle.
        MathUtils.midpoint(topLeftPoint.getX(), topLeftPoint.getY(), bottomRightPoint.getX(), bottomRightPoint.getY(),
                center);

        // Integer division halves the shorter side; for example, a 21x30 box gives radius 10.
        int radius = Math.min(Math.abs(bottomRightPoint.getX() - topLeftPoint.getX()),
                Math.abs(bottomRightPoint.getY() - topLeftPoint.getY())) / 2;

        // Tries the cheap diamond test first, rejects on either axis, then finishes with the exact
        // circle test. The radius is half the shorter bounding-box side.
        if (_circle.isFilled()) { // filled goes from center
            // The distances are truncated to int. For example, with radius 10, dx 6 and dy 3 pass
            // the diamond test (9 <= 10). dx 8 and dy 5 fail it (13), pass both axis checks, and
            // hit by the exact test (64 + 25 = 89 <= 100).
            int dx = (int) Math.abs(touchX - center.x);
            int dy = (int) Math.abs(touchY - center.y);

            if (dx + dy <= radius)
                return true;

            if (dx > radius)
                return false;

            if (dy > radius)
                return false;

            if ((dx * dx) + (dy * dy) <= (radius * radius))
                return true;
        } else {
            /*
             * touch either on the inner circle or outer one so the condition
             * (inside if outer ellipse) && (outside if inner ellipse) will be
             * true if touch is between those two ellipses
             */

            int centerX = (topLeftPoint.getX() + bottomRightPoint.getX()) / 2;
            // The half-axes ra and rb are measured from this integer centre to the top-left
            // corner.
            int centerY = (topLeftPoint.getY() + bottomRightPoint.getY()) / 2;
            double ra = Math.abs(centerX - topLeftPoint.getX());
            double rb = Math.abs(centerY - topLeftPoint.getY());
            double dl = (double) (centerX - x);
            double dh = (double) (centerY - y);
            // The ring is widened on each side by half of the stroke width plus the touch size.
            // For example, a width of 4 and wbScale of 6 give a factor of 5.
            double factor = (double) (_circle.getWidth() + wbScale) / 2;

            // dilate ellipse
            double rbMax = rb + factor;
            double raMax = ra + factor;

            // constrict ellipse
            double rbMix = rb - factor;
            double raMin = ra - factor;

            // A value of 1 or less means the touch lies inside that ellipse. For example, with ra
            // 50, rb 30 and factor 5, a touch 50 px right of the centre gives 2500/3025 ≈ 0.83
            // against the outer ellipse and 2500/2025 ≈ 1.23 against the inner one, so it counts
            // as a hit.
            double fractionFirstEllipse = dl * dl / (raMax * raMax) + dh * dh / (rbMax * rbMax);
            double fractionSecondEllipse = dl * dl / (raMin * raMin) + dh * dh / (rbMix * rbMix);
            
            if (fractionFirstEllipse <= 1 && fractionSecondEllipse > 1)
                return true;
        }

        return false;
    }

    private static boolean isTouchOnShape(int x, int y, float wbScale, Shape _line) {
        RectF touchRect;
        float touchX = (float) x;
        float touchY = (float) y;
        // This builds the same wbScale-sized touch square as the circle test.
        touchRect = new RectF(touchX - wbScale / 2, touchY - wbScale / 2, touchX + wbScale / 2, touchY + wbScale / 2);

        if (_line.isFilled()) {
            /*
             * Create and intersect regions out of shape and touch area
             */
            Path touchPath = new Path();
            touchPath.addRect(touchRect, Path.Direction.CW);
            // The path runs from the start point through every point, translated if moved. As a
            // Region, that path is treated as a filled area.
            Path shapePath = buildShapeLinesPath(_line);
            /*
             * setup clipping window
             */
            RectF rectBounds = new RectF();
            shapePath.computeBounds(rectBounds, true);
            Region regionBounds = new Region();
            // The clip is the path's bounds padded by 10 px. Regions are clipped to this window,
            // so any part of the touch square outside it cannot count.
            regionBounds.set((int) rectBounds.left - 10, (int) rectBounds.top - 10, (int) rectBounds.right + 10, (int) rectBounds.bottom + 10);
            Region touchRegion = new Region();
            touchRegion.setPath(touchPath, regionBounds);
            Region shapeTouchRegion = new Region();
            shapeTouchRegion.setPath(shapePath, regionBounds);
            /*
             * Check if we got an intersection between the regions. If so,
             * we've touched the shape
             */
            if (!touchRegion.quickReject(shapeTouchRegion))
                return touchRegion.op(shapeTouchRegion, Region.Op.INTERSECT);
            // quickReject returns true when the regions' bounds do not overlap. Otherwise, op
            // replaces touchRegion with the overlap and reports whether that overlap is non-empty.
            return false;
        } else {
            /*
             * Compute the points for the two segments (to check if we have
             * touched any of them).
             */
            PointF touchPoint = new PointF(touchX, touchY);
            // The hit distance is half of the touch size plus stroke width; for example, a wbScale
            // of 10 and width 4 give 7 px.
            Double d = (double) (wbScale + _line.getWidth()) / 2;
            double halfTouch = d;

            // touchRect should include always the starting point
            // so we check this first
            if (_line.getShapePoints().size() > 0
                    && touchRect.contains(getShapeBeginPoint(_line).getX(), getShapeBeginPoint(_line).getY()))
                return true;
            // get shape's list of points and check for an intersection point
            List<Point> points = ((Shape) _line).getShapePoints();
            
            // The translated points are used so that the vertex and segment tests match where the
            // shape is drawn.
            if(shapeWasMoved(_line))
                points = _line.getShapeTranslatedPoints();
            for (Point p : points) {
                if (touchRect.contains(p.getX(), p.getY()))
                    return true;
            }
            
            if (points.size() > 0) {
                // The first segment starts at the shape's start point, and each later one joins
                // consecutive points. A touch within halfTouch of any segment counts as a hit.
                Segment2D segment = new Segment2D(getShapeBeginPoint(_line).getX(), getShapeBeginPoint(_line).getY(), points.get(0).getX(),
                        points.get(0).getY());

                if (segment.distance(touchPoint) <= halfTouch)
                    return true;

                for (int i = 1; i < points.size(); ++i) {
                    segment.set(points.get(i - 1).getX(), points.get(i - 1).getY(), points.get(i).getX(),
                            points.get(i).getY());
                    if (segment.distance(touchPoint) <= halfTouch)
                        return true;
                }
            }
        }

        return false;
    }

    private static boolean isTouchOnText(int x, int y, float wbScale, Text _text) {
        RectF touchRect;
        float touchX = (float) x;
        float touchY = (float) y;
        
        touchRect = new RectF(touchX - wbScale / 2, touchY - wbScale / 2, touchX + wbScale / 2, touchY + wbScale / 2);
        
        Point topLeftPoint = _text.getPosition();
        
        // The translation is added without checking shapeWasMoved; this matches, because a zero
        // translation leaves the position unchanged.
        Point translation = ((Text) _text).getTranslation();
        
        Paint painter = new Paint();
        painter.setStrokeWidth(DrawingUtils.getStrokeWidth(DrawingUtils.StrokeWidth.SMALL));
        painter.setTextSize(_text.getWidth());
        // The text size is taken from the shape's width, so the box is measured with the same size
        // the text height formula uses.
        float textHeight = getTextHeight(_text.getContent(), painter);
        float _longestLine = getLongestLineWidth(_text.getContent(), painter);

        // The hit box starts at the translated position. It is as wide as the longest line and as
        // tall as getTextHeight.
        RectF _txtRect = new RectF(topLeftPoint.getX() + translation.getX(), topLeftPoint.getY() + translation.getY(), topLeftPoint.getX() + translation.getX()
                + _longestLine, topLeftPoint.getY() + translation.getY() + textHeight);


        return touchRect.intersect(_txtRect);
    }

    private static Path buildShapeLinesPath(Shape _shape) {
        Path _path = new Path();

        // getShapeBeginPoint already applies the translation, so the path starts where the moved
        // shape is drawn.
        _path.moveTo(getShapeBeginPoint(_shape).getX(), getShapeBeginPoint(_shape).getY());

        List<Point> points = ((Shape) _shape).getShapePoints();
        
        if(shapeWasMoved(_shape))
            points = _shape.getShapeTranslatedPoints();
        
        for (Point _linePoint : points) {
            _path.lineTo(_linePoint.getX(), _linePoint.getY());
        }

        return _path;
    }

    /**
     * The translation is always added, and when it is zero the rectangle equals the stored
     * corners.
     */
    private static RectF buildCircleRect(Circle _circle) {
        Point bottomRightPoint = _circle.getBottomRight();
        Point topLeftPoint = _circle.getTopLeft();
        Point translation = ((Circle) _circle).getTranslation();
        
        return new RectF(topLeftPoint.getX() + translation.getX(),
                topLeftPoint.getY() + translation.getY(),
                bottomRightPoint.getX() + translation.getX(),
                bottomRightPoint.getY() + translation.getY());
    }

    // return true if shape was moved by user in last translation move
    public static boolean shapeWasMoved(AbstractShape shape) {
        // A nonzero translation on either axis counts as moved. Callers then switch to translated
        // points or offset positions.
        if (shape.getTranslation().getX() != 0 || shape.getTranslation().getY() != 0)
            return true;
        
        return false;
    }
}
