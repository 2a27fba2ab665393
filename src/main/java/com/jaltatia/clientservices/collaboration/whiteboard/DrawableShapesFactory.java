/*
 * Builds Android ShapeDrawable objects for whiteboard ovals, polylines and multi-line text. Each
 * create method wraps one of the nested Shape subclasses in a ShapeDrawable and then configures
 * its Paint: stroke width, style, color, and an alpha that drops to HALF_OF_ALPHA_CHANNEL_VALUE
 * when the item is picked. CircleShape and PathShape draw at fixed coordinates, ignore resizing
 * and copy their geometry when cloned.
 */
package com.jaltatia.clientservices.collaboration.whiteboard;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

import com.jaltatia.clientservices.collaboration.DrawableHelper;
import com.jaltatia.clientservices.collaboration.drawing.Color;
import com.jaltatia.clientservices.collaboration.drawing.DrawingUtils;
import com.jaltatia.clientservices.collaboration.drawing.Point;

import java.util.List;

public class DrawableShapesFactory {
    /**
     * 127 is about half of the 0-255 alpha range, so a picked shape or text is drawn
     * semi-transparent.
     */
    public static final int HALF_OF_ALPHA_CHANNEL_VALUE = 127;

    private static RectF buildCircleRect(Point startPoint, Point stopPoint) {

        // Start becomes left/top and stop becomes right/bottom unchanged. For example, start
        // (10,20) and stop (50,80) bound an oval 40 wide and 60 high. The points are not sorted,
        // so a stop point above or left of the start gives an inverted rectangle.
        return new RectF(startPoint.getX(),
                startPoint.getY(),
                stopPoint.getX(),
                stopPoint.getY());
    }

    private static Path buildLinesPath(List<Point> points) {
        Path path = new Path();

        // The list must not be empty, since get(0) throws on an empty list.
        Point firstPoint = points.get(0);

        path.moveTo(firstPoint.getX(), firstPoint.getY());

        // The loop starts from the first point again, so the first lineTo is a zero-length segment
        // back to the start.
        for (Point point : points) {
            path.lineTo(point.getX(), point.getY());
        }

        // IMPORTANT: If there is only one point in list - there won't be any line drawn.
        // So, in this special case we need to draw a pixel line to make the view visible.
        if (points.size() == 1) {
            // A single point (5,5) thus gives the path (5,5) to (6,5).
            path.lineTo(points.get(0).getX() + 1, points.get(0).getY());
        }
        return path;
    }

    public static Drawable createCircleDrawable(Point startPoint, Point stopPoint, boolean isFilled, boolean isPicked, Color shapeColor, int shapeThickness) {
        ShapeDrawable shapeDrawable = null;
        // The oval is fitted to the rectangle between the two points, so it is a circle only when
        // width equals height.
        Shape shape = new CircleShape(buildCircleRect(startPoint, stopPoint));
        shapeDrawable = new ShapeDrawable(shape);
        setPropertiesOfShapeDrawable(shapeDrawable, isFilled, isPicked, shapeColor, shapeThickness);

        return shapeDrawable;
    }

    public static Drawable createShapeDrawable(List<Point> points, boolean isFilled, boolean isPicked, Color shapeColor, int shapeThickness) {
        ShapeDrawable shapeDrawable = null;
        Shape shape = new PathShape(buildLinesPath(points));
        shapeDrawable = new ShapeDrawable(shape);
        setPropertiesOfShapeDrawable(shapeDrawable, isFilled, isPicked, shapeColor, shapeThickness);

        return shapeDrawable;
    }

    public static Drawable createTextDrawable(String drawableText, Point coordinate,
            float drawableTextSize, boolean isPicked, boolean drawWithRect, Color textColor) {
        ShapeDrawable shapeDrawable = null;
        Shape shape = new TextShape(drawableText, drawableTextSize, coordinate.getX(), coordinate.getY(), isPicked);
        shapeDrawable = new ShapeDrawable(shape);
        shapeDrawable.getPaint().setStrokeWidth(DrawingUtils.getStrokeWidth(DrawingUtils.StrokeWidth.SMALL));
        // The text size is set first because both measurements below receive this same paint.
        shapeDrawable.getPaint().setTextSize(drawableTextSize);
        Paint.FontMetrics metric = new Paint.FontMetrics();
        shapeDrawable.getPaint().getFontMetrics(metric);
        // Height and width are stored on the shape so that draw can size the surrounding
        // rectangle.
        float textHeight = DrawableHelper.getTextHeight(drawableText, shapeDrawable.getPaint());
        ((TextShape) shape).setTextHeight(textHeight);
        float textWidth = DrawableHelper.getLongestLineWidth(drawableText, shapeDrawable.getPaint());
        ((TextShape) shape).setTextWidth(textWidth);
        ((TextShape) shape).setDrawWithRect(drawWithRect);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        shapeDrawable.getPaint().setColor(DrawingUtils.convertColorToInt(textColor));
        // Alpha is set after setColor because setColor also replaces the alpha. Picked text gets
        // 127 and any other text gets 255, whatever alpha the color has.
        shapeDrawable.getPaint().setAlpha(
                isPicked ? HALF_OF_ALPHA_CHANNEL_VALUE : 255);
        DrawingUtils.setDefaultPaint(shapeDrawable.getPaint());

        return shapeDrawable;
    }

    public static class TextShape extends Shape {
        /**
         * Padding in pixels between the text and the surrounding rectangle on each side.
         */
        private static final int offset = 3;

        private String text;
        private float fontSize;
        private float x;
        private float y;
        private boolean mDrawWithRect;
        private float mTextHeight;
        private float mTextWidth;
        private boolean isPicked;
        private final Rect bounds;
        private final Paint rectPaint;

        public TextShape(String text, float fontSize, float x, float y, boolean isPicked) {
            super();
            this.text = text;
            this.fontSize = fontSize;
            this.x = x;
            this.y = y;
            this.isPicked = isPicked;
            bounds = new Rect();
            rectPaint = new Paint();
            rectPaint.setStrokeWidth(DrawingUtils.getStrokeWidth(DrawingUtils.StrokeWidth.SMALL));
            rectPaint.setStyle(Paint.Style.STROKE);
            rectPaint.setColor(android.graphics.Color.BLACK);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            // Baselines step by fontSize: with y 100 and fontSize 20, the lines of "a\nb" land at
            // 120 and 140.
            float yPos = y + fontSize; // (Line height) - this line is in the bottom line of text
            // String.split drops trailing empty strings, so trailing newlines add no blank lines.
            String[] textLines = text.split("\n");
            for (int i = 0; i < textLines.length; ++i) {
                canvas.drawText(textLines[i], x, yPos, paint);
                yPos += (fontSize); // (Line height)
            }
            if (mDrawWithRect) {
                // With x 10, y 100, width 50 and height 40, the rectangle spans 7 to 63 across and
                // 97 to 143 down; the int casts truncate fractions.
                bounds.top = (int) (y - offset);
                bounds.left = (int) (x - offset);
                bounds.bottom = (int) (y + mTextHeight + offset);
                bounds.right = (int) (x + mTextWidth + offset);
                canvas.drawRect(bounds, rectPaint);
            }
        }

        public void setDrawWithRect(boolean drawWithRect) {
            mDrawWithRect = drawWithRect;
        }

        public void setTextHeight(float height) {
            mTextHeight = height;
        }

        public void setTextWidth(float textWidth) {
            mTextWidth = textWidth;
        }

        @Override
        public Shape clone() throws CloneNotSupportedException {
            // super.clone copies every field, so the clone shares the final bounds and rectPaint
            // objects with the original.
            TextShape textShape = (TextShape) super.clone();
            textShape.text = text;
            textShape.fontSize = fontSize;
            textShape.x = x;
            textShape.y = y;
            textShape.isPicked = isPicked;
            return textShape;
        }
    }

    public static class CircleShape extends Shape {
        private RectF mRectF;

        final public RectF getRectF() {
            return mRectF;
        }

        public CircleShape(RectF rectF) {
            super();
            this.mRectF = rectF;
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            // The oval is drawn inside mRectF in canvas coordinates, whatever the drawable's
            // bounds are.
            canvas.drawOval(mRectF, paint);
        }

        @Override
        final public void onResize(float width, float height) {
            //nothing to do
        }

        @Override
        public CircleShape clone() throws CloneNotSupportedException {
            CircleShape circle = (CircleShape) super.clone();
            // A new RectF is made so that changing one copy's rectangle does not move the other
            // oval.
            circle.mRectF = new RectF(mRectF);
            return circle;
        }
    }

    public static class PathShape extends Shape {
        private Path path;

        public PathShape(Path path) {
            super();
            this.path = path;
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.save();

            canvas.drawPath(path, paint);

            canvas.restore();
        }

        @Override
        public void onResize(float width, float height) {
            //nothing to do
        }

        @Override
        public PathShape clone() throws CloneNotSupportedException {
            PathShape pathShape = (PathShape) super.clone();
            // The Path is copied so that a clone and its original never share geometry.
            pathShape.path = new Path(path);
            return pathShape;
        }
    }

    @SuppressWarnings("deprecation")
    private static void setPropertiesOfShapeDrawable(ShapeDrawable shapeDrawable, boolean isFilled, boolean isPicked, Color shapeColor, int shapeTickness) {
        int alpha;
        shapeDrawable.getPaint().setStrokeWidth(shapeTickness);
        // Alpha is set through the drawable: 127 when picked, otherwise the color's own alpha, so
        // a color with alpha 200 stays at 200.
        alpha = isPicked ? HALF_OF_ALPHA_CHANNEL_VALUE: shapeColor.getAlpha();
        shapeDrawable.setAlpha(alpha);
        DrawingUtils.setStyleAndColors(shapeDrawable.getPaint(), isFilled, shapeColor);
        DrawingUtils.setDefaultPaint(shapeDrawable.getPaint());
    }


}
