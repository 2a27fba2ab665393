/*
 * Draws one bitmap through a transformation matrix and lets the user pan with one finger,
 * pinch-zoom with two, and double-tap to animate back to the minimum scale. The matrix is the
 * source of truth; currentScale and currentCoords mirror its scale and translation and are re-read
 * from it after each change. The sizing routines set the starting fit when a bitmap is set or the
 * view is resized, and checkImageConstraints starts a stepped slide back into bounds on the
 * main-thread handler. State listeners hear of bitmap changes and of every scale or position
 * change, while action listeners receive taps and long presses.
 */
package com.jaltatia.clientservices.collaboration;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.jaltatia.clientservices.client.Log;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

@Deprecated
public class ZoomableImageView extends View implements ZoomableSharingView {
	private final static String TAG = ZoomableImageView.class.getSimpleName();

	/**
	 * Upper bound on the scale reachable by pinching in onTouchEvent; the double-tap animation
	 * only ever targets minScale.
	 */
	public static final float MAX_SCALE = 5f;
	/**
	 * Bound to the main looper so the animation runnables always mutate the matrix and redraw on
	 * the UI thread, whatever thread started them.
	 */
	private final Handler osHandler = new Handler(Looper.getMainLooper());
	/**
	 * minScale is the lowest scale a pinch may reach and the double-tap target; only the two
	 * sizing routines set it.
	 */
	private float minScale, screenDensity;
	/**
	 * Zero until the view has been measured, which setImageBitmap treats as a reason to recompute
	 * the layout.
	 */
	private int containerWidth, containerHeight;
	private Bitmap imageBitmap;
	private RectF imageBoundsRect;

	/**
	 * Chooses between fitting the whole bitmap inside the view and showing it at 1:1; it is read
	 * only when the layout is recomputed.
	 */
	public static enum Scale {
		DEFAULT_SCALE_FIT_INSIDE, DEFAULT_SCALE_ORIGINAL
	}

	private Scale defaultScale = Scale.DEFAULT_SCALE_FIT_INSIDE;

	/**
	 * DRAG after one finger goes down, ZOOM once a second finger lands far enough away, NONE after
	 * any finger lifts.
	 */
	public static enum State {STATE_NONE, STATE_DRAG, STATE_ZOOM};
	private State currentState = State.STATE_NONE;

	/**
	 * savedMatrix is a snapshot taken when a gesture starts; each move restores it and applies the
	 * total change since then, so per-event rounding never accumulates.
	 */
	private Matrix currentMatrix = new Matrix(), savedMatrix = new Matrix();
	private float currentScale;
	private float scaleChange;
	private PointF start = new PointF(), currentCoords = new PointF(0, 0),
			targetScalePoint = new PointF(0, 0);
	/**
	 * targetX and targetY are the translation the position animation slides toward; targetScale is
	 * where the scale animation ends.
	 */
	private float targetX, targetY, targetScale, targetRatio;
	/**
	 * True while an animation runnable is pending; it blocks manual drag and zoom and stops onDraw
	 * from notifying listeners mid-animation.
	 */
	private boolean animating = false;
	private Paint background;

	/**
	 * Finger spacing when the second pointer went down; the pinch factor is the current spacing
	 * divided by this.
	 */
	private float oldDist = 1f;
	private PointF mid = new PointF();
	// the first size change after a bitmap is set always applies the translation
	private boolean oneTime = true;

	private GestureDetector pinchOrZoomDetector;
	private GestureDetector clickingDetector;
	private Set<ZoomableSharingViewStateListener> stateListeners;
	private Set<ZoomableSharingViewActionListener> actionListeners;

	public ZoomableImageView(Context context) {
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
		setBackgroundColor(Color.TRANSPARENT);
		constructZoomableImageView(context);
	}

	public ZoomableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		constructZoomableImageView(context);
	}

	private void calcFitInsideParameters() {
		calcFitInsideParameters(true, true);
	}

	/**
	 * modifyScale false keeps the matrix scale and createTranslation false keeps its offset, but
	 * minScale is always updated. Example: a 1000x500 bitmap in a 500x500 view gets scale 0.5 from
	 * handleNewFittingScale, is 250 tall, and is offset by (500-250)/2 = 125 vertically.
	 */
	private void calcFitInsideParameters(boolean modifyScale, boolean createTranslation) {
		int scaledImageWidth = imageBitmap.getWidth();
		int scaledImageHeight = imageBitmap.getHeight();
		int targetX = 0;
		int targetY = 0;
		float scale = 1.0f;

		// When the width already equals the view width, a taller image is fitted to the height and a
		// shorter one is centred vertically. If both match, the scale stays at 1 with no offset.
		if (scaledImageWidth != containerWidth) {
			Object[] res = handleNewFittingScale(scaledImageWidth, scaledImageHeight);
			if (res != null) {
				scale = (Float) res[0];
				targetX = (Integer) res[1];
				targetY = (Integer) res[2];
			}
		} else if (scaledImageHeight > containerHeight) {
			scale = containerHeight / (float) scaledImageHeight;
			int dispWidth = (int) (scaledImageWidth * scale);
			targetX = (containerWidth - dispWidth) / 2;
		} else {
			targetY = (containerHeight - scaledImageHeight) / 2;
		}

		if (modifyScale) {
			currentMatrix.setScale(scale, scale);
			currentScale = scale;
		}

		if (createTranslation) {
			currentMatrix.postTranslate(targetX, targetY);
			currentCoords.set(targetX, targetY);
		}
		minScale = scale;
	}

	/**
	 * Shows the bitmap at 1:1, centring each dimension smaller than the view and pinning larger
	 * ones to the top or left edge. It adds its offset to whatever the matrix holds, so
	 * setImageBitmap resets the matrix first. Example: a 300x200 bitmap in a 500x400 view gets
	 * offset (100, 100).
	 */
	private void calcStandardParameters() {
		int scaledImageHeight = imageBitmap.getHeight();
		int scaledImageWidth = imageBitmap.getWidth();
		int divisionByTwo = 2;
		int targetX = 0;
		int targetY = 0;

		if (scaledImageWidth > containerWidth) {
			if (scaledImageHeight > containerHeight) {
				targetY = 0;
			} else {
				targetY = (containerHeight - scaledImageHeight) / divisionByTwo;
			}
			currentMatrix.postTranslate(0, targetY);
		} else {
			targetX = (containerWidth - scaledImageWidth) / divisionByTwo;
			if (scaledImageHeight > containerHeight) {
				targetY = 0;
			} else {
				targetY = (containerHeight - scaledImageHeight) / divisionByTwo;
			}
			currentMatrix.postTranslate(targetX, targetY);
		}
		currentCoords.set(targetX, targetY);
		currentScale = 1.0f;
		minScale = 1.0f;
	}

	/**
	 * Pulls the image back into place: first scales it up about the view centre if it sits below
	 * minScale, then works out per axis the translation that keeps it in bounds and hands that to
	 * the position animation.
	 */
	private void checkImageConstraints() {
		if (imageBitmap == null) {
			return;
		}
		boolean xSet = false;
		boolean ySet = false;

		float[] matrixValues = new float[9];
		currentMatrix.getValues(matrixValues);
		currentScale = matrixValues[Matrix.MSCALE_X];

		if (currentScale < minScale) {
			float scale = minScale / currentScale;
			currentMatrix.postScale(scale, scale, containerWidth / 2,
					containerHeight / 2);
			invalidate();
		}
		currentMatrix.getValues(matrixValues);
		currentScale = matrixValues[Matrix.MSCALE_X];
		currentCoords.set(matrixValues[Matrix.MTRANS_X],
				matrixValues[Matrix.MTRANS_Y]);

		// The slack between view and scaled image. Negative means the image is larger, so the
		// offset must stay between the slack and 0; otherwise the image is centred at half the
		// slack. Example: view 500, image 800 at scale 1 gives -300, so x = 50 becomes 0 and x =
		// -400 becomes -300; a 400 image gives 100 and is centred at 50.
		int imageWidth = containerWidth
				- (int) (imageBitmap.getWidth() * currentScale);
		int imageHeight = containerHeight
				- (int) (imageBitmap.getHeight() * currentScale);

		if (imageWidth < 0) {
			if (currentCoords.x > 0f) {
				targetX = 0f;
				xSet = true;
			} else if (currentCoords.x < imageWidth) {
				targetX = imageWidth;
				xSet = true;
			}
		} else {
			targetX = imageWidth / 2;
			xSet = true;
		}

		if (imageHeight < 0) {
			if (currentCoords.y > 0f) {
				targetY = 0f;
				ySet = true;
			} else if (currentCoords.y < imageHeight) {
				targetY = imageHeight;
				ySet = true;
			}
		} else {
			targetY = imageHeight / 2;
			ySet = true;
		}

		// An axis that is already in bounds keeps its current coordinate as the target so the
		// slide moves only the other one.
		if (xSet || ySet) {
			if (!ySet) {
				targetY = currentCoords.y;
			}
			if (!xSet) {
				targetX = currentCoords.x;
			}
			animating = true;
			// Removing any pending run first keeps two animation chains from stepping the matrix
			// at once.
			osHandler.removeCallbacks(updateImagePositionTask);
			osHandler.postDelayed(updateImagePositionTask, 100);
		}
	}

	private void constructZoomableImageView(Context context) {
		imageBoundsRect = new RectF();
		// Copy-on-write sets let a listener add or remove listeners while a fire loop is
		// iterating, without a ConcurrentModificationException.
		stateListeners = new CopyOnWriteArraySet<ZoomableSharingViewStateListener>();
		actionListeners = new CopyOnWriteArraySet<ZoomableSharingViewActionListener>();
		screenDensity = context.getResources().getDisplayMetrics().density;
		pinchOrZoomDetector = new GestureDetector(context, new ZoomAndPinchGestureDetector());
		clickingDetector = new GestureDetector(context, new ClickingGestureDetector());
		setLongClickable(true);
		setClickable(true);
		initializePainting();
	}

	private void fireBitmapChanged() {
		Log.d(TAG + " - New bitmap: " + imageBitmap.getWidth() + "x"+ imageBitmap.getHeight());

		for (ZoomableSharingViewStateListener listener : stateListeners) {
			listener.onBitmapChanged(imageBitmap);
		}
	}

	/**
	 * Builds the bounds from currentScale and currentCoords rather than the matrix, so callers
	 * must sync those fields first. An empty rectangle, as when no bitmap is set, is logged and
	 * nobody is notified.
	 */
	private void fireScaleOrPositionChanged() {
		imageBoundsRect = getActualBitmapRect();

		if (!imageBoundsRect.isEmpty()) {
			for (ZoomableSharingViewStateListener listener : stateListeners) {
				listener.onScaleOrPositionChanged(currentScale, currentCoords,
						imageBoundsRect);
			}
		} else {
			Log.e(TAG + ".fireScaleOrPositionChanged(): imageBoundsRect is empty.");
		}
	}

	/**
	 * Example: a 200x100 bitmap at scale 2 with offset (10, 20) covers (10, 20) to (410, 220).
	 */
	private RectF getActualBitmapRect() {
		if (imageBitmap != null) {
			float w = imageBitmap.getWidth();
			float h = imageBitmap.getHeight();
			float x = currentCoords.x;
			float y = currentCoords.y;
			return new RectF(x, y, w * currentScale + x, currentScale * h + y);
		}
		Log.w(TAG + " - Cannot calculate bitmap rect! Bitmap was not set!");
		return new RectF();
	}

	@Override
	public void setImageBitmap(Bitmap bm, boolean resetLayout) {
		if (bm != null) {
			imageBitmap = bm;
			fireBitmapChanged();
			if (resetLayout || containerHeight == 0 || containerWidth == 0) {
				containerWidth = getWidth();
				containerHeight = getHeight();
				currentMatrix.reset();
				if (defaultScale == Scale.DEFAULT_SCALE_FIT_INSIDE) {
					calcFitInsideParameters();
				} else {
					calcStandardParameters();
				}
			}
			invalidate();
		} else {
			Log.e(TAG + " - Nothing to set! Bitmap is null.");
		}
	}

	/**
	 * Each run moves 30% of the remaining distance and reposts itself after 25 ms. A 100 px gap
	 * shrinks to 70, 49, 34.3 and so on, dropping below 5 after nine steps, and the next run then
	 * snaps exactly onto the target.
	 */
	private Runnable updateImagePositionTask = new Runnable() {
		@Override
		public void run() {
			// Within 5 px on both axes the exact remaining offset is applied and the chain stops
			// instead of creeping toward the target forever.
			if (Math.abs(targetX - currentCoords.x) < 5
					&& Math.abs(targetY - currentCoords.y) < 5) { // we are closest
																	// enough
																	// to our
																	// target
				animating = false;
				osHandler.removeCallbacks(updateImagePositionTask);
				float[] matrixValues = new float[9];
				currentMatrix.getValues(matrixValues);

				currentScale = matrixValues[Matrix.MSCALE_X];
				currentCoords.set(matrixValues[Matrix.MTRANS_X],
						matrixValues[Matrix.MTRANS_Y]);
				float dx = targetX - currentCoords.x;
				float dy = targetY - currentCoords.y;

				currentMatrix.postTranslate(dx, dy);
			} else { // we are still far from our target
				animating = true;
				float[] matrixValues = new float[9];
				currentMatrix.getValues(matrixValues);
				currentScale = matrixValues[Matrix.MSCALE_X];
				currentCoords.set(matrixValues[Matrix.MTRANS_X],
						matrixValues[Matrix.MTRANS_Y]);

				float dx = (targetX - currentCoords.x) * 0.3f, dy = (targetY - currentCoords.y) * 0.3f;

				currentMatrix.postTranslate(dx, dy);
				osHandler.postDelayed(this, 25);
			}
			invalidate();
			fireScaleOrPositionChanged();
		}
	};

	/**
	 * Each 15 ms run scales about targetScalePoint. Growing uses a factor of 1 + 0.2 times (ratio
	 * - 1); shrinking closes half the gap, factor 1 - 0.5 times (1 - ratio). Example: scale 2
	 * toward 1 gives 1.5, 1.25, 1.125, 1.0625, 1.03125, and then, being within 5%, applies the
	 * exact rest. currentScale is tracked by multiplication here, not re-read from the matrix.
	 */
	private Runnable updateImageScaleTask = new Runnable() {
		@Override
		public void run() {
			float ratio = targetScale / currentScale;
			float valToBeChecked = ratio - 1;

			if (Math.abs(valToBeChecked) > 0.05) {
				animating = true;
				if (targetScale > currentScale) {
					scaleChange = (1 + (0.2f * valToBeChecked));
					currentScale *= scaleChange;
					if (currentScale > targetScale) {
						currentScale /= scaleChange;
						scaleChange = 1;
					}
				} else {
					scaleChange = (1 - (0.5f * (1 - ratio)));
					currentScale *= scaleChange;
					if (currentScale < targetScale) {
						currentScale /= scaleChange;
						scaleChange = 1;
					}
				}
				// A scaleChange of 1 means the step would have overshot, so the exact remaining
				// ratio is applied and the animation ends.
				if (scaleChange != 1) {
					currentMatrix.postScale(scaleChange, scaleChange,
							targetScalePoint.x, targetScalePoint.y);
					osHandler.postDelayed(updateImageScaleTask, 15);
					invalidate();
				} else { // we are done
					animating = false;
					scaleChange = 1;
					currentMatrix.postScale(targetScale / currentScale,
							targetScale / currentScale, targetScalePoint.x,
							targetScalePoint.y);
					currentScale = targetScale;

					osHandler.removeCallbacks(updateImageScaleTask);
					invalidate();
					// Once the scale is final, the image may sit out of bounds, so a position
					// slide may follow.
					checkImageConstraints();
				}
			} else {
				animating = false;
				scaleChange = 1;
				currentMatrix.postScale(targetScale / currentScale, targetScale
						/ currentScale, targetScalePoint.x, targetScalePoint.y);
				currentScale = targetScale;

				osHandler.removeCallbacks(updateImageScaleTask);
				invalidate();
				checkImageConstraints();
			}
			fireScaleOrPositionChanged();
		}
	};

	/**
	 * Fits the width first; if that makes the image too tall it fits the height and centres
	 * horizontally, otherwise it centres vertically. Returns boxed scale, x and y that the caller
	 * unpacks by position. Example: a 400x800 bitmap in 500x500 gives 1.25, then 1000 > 500 so
	 * scale 0.625, width 250 and x offset 125.
	 */
	private Object[] handleNewFittingScale(int scaledImageWidth,
			int scaledImageHeight) {
		// we need to calculate the real scale in order to fit inside
		float scale = containerWidth / (float) scaledImageWidth;
		float scaledHeight = scaledImageHeight * scale;
		int targetX = 0;
		int targetY = 0;

		if (scaledHeight > containerHeight) {
			// we need to adjust scale to fit our current boundaries
			scale = containerHeight / (float) scaledImageHeight;
			float dispWidth = scaledImageWidth * scale;
			targetX = (containerWidth - (int) dispWidth) / 2;
		} else {
			targetY = (containerHeight - (int) scaledHeight) / 2;
		}
		return new Object[] { scale, targetX, targetY };
	}

	private void initializePainting() {
		background = new Paint();
	}

	private boolean isUIThread() {
		// If we want to check current thread against Handler,
		// we can use Thread.currentThread() == Looper.getThread()
		return Looper.getMainLooper() == Looper.myLooper();
	}

	/**
	 * Distance between the first two pointers, so it needs at least two; pointers at (0,0) and
	 * (3,4) give 5.
	 */
	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Passes long presses and confirmed single taps to action listeners in view coordinates, not
	 * bitmap coordinates.
	 */
	public class ClickingGestureDetector extends GestureDetector.SimpleOnGestureListener {

		private ClickingGestureDetector() {
		}

		@Override
		public void onLongPress(MotionEvent e) {
			for (ZoomableSharingViewActionListener listener : actionListeners) {
				listener.onLongPress(e.getX(), e.getY());
			}
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			for (ZoomableSharingViewActionListener listener : actionListeners) {
				listener.onSingleTap(e.getX(), e.getY());
			}
			return true;
		}
	}

	public class ZoomAndPinchGestureDetector
			extends GestureDetector.SimpleOnGestureListener {
		private final String TAG = ZoomAndPinchGestureDetector.class
				.getSimpleName();

		private ZoomAndPinchGestureDetector() {
		}

		/**
		 * Animates the scale back to minScale around the tapped point; ignored while any animation
		 * runs so two runnables never fight over the matrix.
		 */
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if (imageBitmap == null) {
				Log.d(TAG + ".onDoubleTap() - Bitmap was not set");
				return true;
			}
			if (animating) {
				return true;
			}
			scaleChange = 1;
			animating = true;
			targetScalePoint.set(e.getX(), e.getY());
			targetScale = minScale;
			targetRatio = targetScale / currentScale;
			osHandler.removeCallbacks(updateImageScaleTask);
			osHandler.post(updateImageScaleTask);
			return true;
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}
	}

	@Override
	public final PointF getActualBitmapTouch(PointF displayTouchPoint) {
		float x = displayTouchPoint.x;
		float y = displayTouchPoint.y;

		if (imageBoundsRect == null) {
			imageBoundsRect = getActualBitmapRect();
		}

		if (imageBitmap != null && !imageBoundsRect.isEmpty()
				&& imageBoundsRect.contains(x, y)) {
			return new PointF((x - currentCoords.x) / currentScale,
					(y - currentCoords.y) / currentScale);
		} else {
			Log.w(TAG + " - Cannot calculate bitmap coordinates from display touch!");
			return null;
		}
	}

	@Override
	public final PointF getActualDisplayTouch(PointF bitmapTouchPoint) {
		if (imageBitmap != null) {
			float x = bitmapTouchPoint.x;
			float y = bitmapTouchPoint.y;

			float w = imageBitmap.getWidth();
			float h = imageBitmap.getHeight();

			if (x >= 0f && x <= w && y >= 0f && y <= h) {
				x = x * currentScale + currentCoords.x;
				y = y * currentScale + currentCoords.y;
				return new PointF(x, y);
			}
		}
		return null;
	}

    @Override
    public final float getCurrentScale() {
        return currentScale;
    }

	public final Scale getDefaultScale() {
		return defaultScale;
	}

	@Override
	public final Bitmap getImageBitmap() {
		return imageBitmap;
	}

	@Override
	public void invalidate() {
		if (isUIThread()) {
			super.invalidate();
		} else {
			super.postInvalidate();
		}
	}

    @Override
    public final Matrix getCurrentMatrix() {
        return currentMatrix;
    }

    @Override
    public final RectF getImageBoundsRect() {
        return imageBoundsRect;
    }

    @Override
	public void onDraw(Canvas canvas) {
		if (imageBitmap == null || canvas == null) {
			return;
		}
		canvas.drawBitmap(imageBitmap, currentMatrix, background);
		if (!animating) { // fire onScaleOrPositionChanged after animation is
							// finished
			fireScaleOrPositionChanged();
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		containerWidth = w;
		containerHeight = h;
		if (imageBitmap != null) {
			boolean modifyScale = false;
			boolean createTranslation = false;
			if (oldw == 0 || oldh == 0) {
				modifyScale = true;
				createTranslation = true;
			}
			if (oneTime) {
				oneTime = false;
				modifyScale = true;
				createTranslation = true;
			}

			if (defaultScale == Scale.DEFAULT_SCALE_FIT_INSIDE) {
				calcFitInsideParameters(modifyScale, createTranslation);
			} else {
				calcStandardParameters();
			}

			invalidate();
			checkImageConstraints();
		}
	}

	public final void setDefaultScale(Scale smps){
		defaultScale = smps;
	}

	/**
	 * Order matters: the tap detector, then the external touch listener, then the double-tap
	 * detector each get first refusal, and manual drag or zoom runs only when none consumed the
	 * event and no animation runs. Returning true keeps the rest of the gesture coming here.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent e) {

		if (imageBitmap == null) {
			Log.i(TAG + ".onTouchEvent() - Bitmap was not set");
			return true;
		}

		if (clickingDetector.onTouchEvent(e)) {
			return true;
		}

		// call custom touch event listener if exist
		if (mOnTouchListener != null) {
			if (mOnTouchListener.onTouch(this, e)) {
				return true;
			}
		}

		if (pinchOrZoomDetector.onTouchEvent(e)) {
			return true;
		}

		if (animating) {
			return true;
		}

		float[] matrixValues = new float[9];

		// Masking strips the pointer index bits so secondary pointers arrive as POINTER_DOWN and
		// POINTER_UP.
		switch (e.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			if (!animating) {
				savedMatrix.set(currentMatrix);
				start.set(e.getX(), e.getY());
				currentState = State.STATE_DRAG;
			}
			invalidate();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// Under 10 px the fingers are too close for a stable ratio, so the state stays as it
			// was and no zoom starts.
			oldDist = spacing(e);
			if (oldDist > 10f) {
				savedMatrix.set(currentMatrix);
				midPoint(mid, e);
				currentState = State.STATE_ZOOM;
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting any finger ends the gesture; the mirrored fields are synced from the matrix
			// before the bounds check may start a slide.
			currentState = State.STATE_NONE;
			currentMatrix.getValues(matrixValues);
			currentCoords.set(matrixValues[Matrix.MTRANS_X],
					matrixValues[Matrix.MTRANS_Y]);
			currentScale = matrixValues[Matrix.MSCALE_X];
			if (!animating) {
				checkImageConstraints();
			}
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			if (currentState == State.STATE_DRAG) {
				currentMatrix.set(savedMatrix);
				float dx = e.getX() - start.x, dy = e.getY() - start.y; // create
																		// the
																		// transformation
																		// in
																		// the
																		// matrix
																		// of
																		// points
				currentMatrix.postTranslate(dx, dy);
				currentMatrix.getValues(matrixValues);
				currentCoords.set(matrixValues[Matrix.MTRANS_X],
						matrixValues[Matrix.MTRANS_Y]);
				currentScale = matrixValues[Matrix.MSCALE_X]; 
				// no need to check image constraints
			} else if (currentState == State.STATE_ZOOM) {
				// Below the 10 px floor the move is ignored, so a tiny spacing cannot produce a
				// huge factor.
				float newDist = spacing(e);
				if (newDist > 10f) {
					currentMatrix.set(savedMatrix);
					float tScale = (newDist / oldDist);
					currentMatrix.getValues(matrixValues);
					currentScale = matrixValues[Matrix.MSCALE_X];
					// Clamps the resulting scale to between minScale and MAX_SCALE, pivoting on
					// the start midpoint. Example: snapshot scale 1 and spacing from 100 to 600
					// gives 6, capped to a factor of 5.
					if (currentScale * tScale <= minScale) { // minimal
																// scaling
						tScale = minScale / currentScale;
						currentMatrix.postScale(tScale, tScale, mid.x, mid.y);
					} else if (currentScale * tScale >= MAX_SCALE) { // maximal
																		// scaling
						tScale = MAX_SCALE / currentScale;
						currentMatrix.postScale(tScale, tScale, mid.x, mid.y);
					} else { // normal scaling within predefined boundaries
						currentMatrix.postScale(tScale, tScale, mid.x, mid.y);
					}
					currentMatrix.getValues(matrixValues);
					currentCoords.set(matrixValues[Matrix.MTRANS_X],
							matrixValues[Matrix.MTRANS_Y]);
					currentScale = matrixValues[Matrix.MSCALE_X];
				}
			}
			//refresh the view
			invalidate();
			break;
		case MotionEvent.ACTION_OUTSIDE:
		default:
			// notify for all
			invalidate();
		}
		
		return true;
	}
	
	private void midPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	@Override
	public final void addActionListener(ZoomableSharingViewActionListener al) {
		actionListeners.add(al);
	}

	@Override
	public final void removeActionListener(ZoomableSharingViewActionListener al) {
		actionListeners.remove(al);
	}
	
	@Override
	public final void addStateListener(ZoomableSharingViewStateListener sl) {
		stateListeners.add(sl);
	}

	@Override
	public final void removeStateListener(ZoomableSharingViewStateListener sl) {
		stateListeners.remove(sl);
	}
	
	
	
	public interface ZoomableImageViewActionListener extends
			ZoomableSharingViewActionListener {
	}
	
	public interface ZoomableImageViewStateListener extends
			ZoomableSharingViewStateListener {
	
	}
	
	
	
	//custom listener
	private OnTouchListener mOnTouchListener;

	@Override
	public void addOnTouchListener(OnTouchListener listener) {
		mOnTouchListener = listener;
	}

}
