/*
 * Paints a white panel outlined by a border, which the activity places behind the keypad as a
 * backdrop. The size captured in onMeasure is what drawFrame uses on each draw.
 */
package com.fentavel.sdk.pin.pinpad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PinPadLayoutView extends View {

	private Paint borderPaint = new Paint();
	private Paint fillPaint = new Paint();
	private int viewWidth;
	private int viewHeight;
	private int strokeWidth = 1;
	public OnPasswordSixListener listener;

	public interface OnPasswordSixListener {
		public void onPasswordComplete(String password);
	}

	public PinPadLayoutView(Context context) {
		this(context, null);
	}

	public PinPadLayoutView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PinPadLayoutView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initPaints();
	}

	private void initPaints() {
		fillPaint.setColor(Color.parseColor("#000000"));
		fillPaint.setStyle(Paint.Style.FILL);
	}

	/**
	 * Clears to white first, then draws the four edges. The final drawRect at width - 1 and height
	 * - 1 keeps an outline on the view's last pixel row and column.
	 */
	private void drawFrame(Canvas canvas) {
		canvas.drawColor(Color.WHITE);
		borderPaint.setColor(Color.parseColor("#a2a6ab"));
		borderPaint.setStrokeWidth(strokeWidth);
		borderPaint.setAntiAlias(true);
		borderPaint.setStyle(Paint.Style.STROKE);
		canvas.drawLine(0, 0, 0, viewHeight, borderPaint);
		canvas.drawLine(viewWidth, 0, viewWidth, viewHeight, borderPaint);

		canvas.drawLine(0, 0, viewWidth, 0, borderPaint);
		canvas.drawLine(0, viewHeight, viewWidth, viewHeight, borderPaint);
		canvas.drawRect(0, 0, viewWidth - 1, viewHeight - 1, borderPaint);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawFrame(canvas);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// drawFrame reads these, so a draw before the first measure uses 0 for both.
		viewWidth = getMeasuredWidth();
		viewHeight = getMeasuredHeight();
	}


	public void setOnPasswordSixListener(OnPasswordSixListener listener) {
		this.listener = listener;
	}
}
