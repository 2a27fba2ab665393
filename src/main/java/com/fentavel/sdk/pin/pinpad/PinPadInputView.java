/*
 * Draws a PIN entry box as a custom EditText: a border, up to pinLength-1 divider lines and one
 * filled dot per entered digit. The digits live in the private password buffer, not in the
 * EditText text. setPassword edits that buffer and invalidates, and onDraw repaints from it using
 * the size captured in onMeasure.
 */
package com.fentavel.sdk.pin.pinpad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

public class PinPadInputView extends EditText {
	private Paint borderPaint = new Paint();
	private Paint dotPaint = new Paint();
	private StringBuffer password = new StringBuffer();
	private int viewWidth = 0;
	private int viewHeight = 0;
	private int padding = 0;
	/**
	 * Set only by the (Context, byte) constructor. The other constructors leave it 0, so
	 * setPassword then accepts no digits and no dividers are drawn.
	 */
	private byte pinLength;

	private int strokeWidth = 1;

	public PinPadInputView(Context context, byte pinlength) {
		this(context, null);
		this.pinLength = pinlength;
	}

	public PinPadInputView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PinPadInputView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initPaints();
	}

	private void initPaints() {
		dotPaint.setColor(Color.parseColor("#3e3e3e"));
		dotPaint.setAntiAlias(true);
		dotPaint.setStyle(Paint.Style.FILL);
	}

	private void drawBorder(Canvas canvas) {
		borderPaint.setColor(Color.parseColor("#acacac"));
		borderPaint.setStrokeWidth(strokeWidth);
		borderPaint.setAntiAlias(true);
		borderPaint.setStyle(Paint.Style.STROKE);
		// padding is 0 here, and the right and bottom edges are pulled in by strokeWidth so they
		// stay inside the view.
		canvas.drawLine(padding, 0, viewWidth - padding - strokeWidth, 0,
				borderPaint);
		canvas.drawLine(0, padding, 0, viewHeight - padding, borderPaint);
		canvas.drawLine(viewWidth - strokeWidth, padding, viewWidth
				- strokeWidth, viewHeight - padding, borderPaint);
		canvas.drawLine(padding, viewHeight - strokeWidth, viewWidth - padding,
				viewHeight - strokeWidth, borderPaint);
	}

	private void drawDividers(Canvas canvas) {
		// draw dividing lines
		borderPaint.setColor(Color.parseColor("#d9d9d9"));
		borderPaint.setStrokeWidth(1);
		borderPaint.setAntiAlias(true);
		// Dividers are skipped for PINs longer than six. With pinLength 6 and width 600 the lines
		// fall at x = 100, 200, 300, 400 and 500.
		if(pinLength<=6){
		for (int i = 1; i < pinLength; i++) {
			canvas.drawLine((viewWidth * i) / pinLength, 0,
					(viewWidth * i) / pinLength, viewHeight - 2, borderPaint);
		}
		}
	}

	private void drawDots(StringBuffer pass, Canvas canvas) {
		for (int i = 0; i < pass.length(); i++) {
			// Dot i is centred in slot i at (width - stroke) * (2i + 1) / (2 * pinLength) with
			// radius height/10. For example, width 601 and pinLength 6 give x = 50, 150, 250.
			canvas.drawCircle(
					((viewWidth - strokeWidth) * (i * 2 + 1))
							/ (pinLength * 2),
					(viewHeight - strokeWidth) / 2, viewHeight / 10, dotPaint);
		}
	}

	public String getPassword() {
		return password.toString();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawBorder(canvas);
		drawDividers(canvas);
		drawDots(password, canvas);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = getMeasuredWidth();
		viewHeight = getMeasuredHeight();
	}

	/**
	 * key -1 removes the last digit, doing nothing when empty. Any other value is appended as its
	 * decimal text unless pinLength digits are already held, and then the view is redrawn.
	 */
	public void setPassword(int key) {
		if (key == -1) {
			if (password.length() != 0) {
				password.deleteCharAt(password.length() - 1);
			}
		} else if (password.length() < pinLength) {
			password.append(key);
		}
		int length = password.length();
		invalidate();
	}
}
