/*
 * Draws a PIN keypad on a 4x4 grid and turns touches into key codes for an
 * OnKeyBoardClickListener. Cells 0-8 fill the left three columns of the top three rows (index =
 * row * 3 + column) and 9 spans the middle bottom cells. 10 is bottom-left, 11 is the lower half
 * of the right column and -1 its upper half, while keyValues supplies the digit shown on cells
 * 0-9. ACTION_DOWN stores the hit cell and redraws it highlighted. ACTION_UP posts it to
 * keyHandler, which calls the listener, clears the selection and redraws.
 */
package com.fentavel.sdk.pin.pinpad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

public class PinPadKeyBoard extends View {

	public interface OnKeyBoardClickListener {
		public void onKeyClicked(int clickedKey);
	}

	private static final int MSG_KEY_UP = 1;
	private static final int NO_KEY = -2;
	private Paint digitPaint = new Paint();
	private Paint linePaint = new Paint();
	private Paint accentPaint = new Paint();
	private Paint crossPaint = new Paint();
	private Paint labelPaint = new Paint();
	public OnKeyBoardClickListener listener;
	private int viewWidth = 0;
	private int viewHeight = 0;
	private int selectedKey = NO_KEY;
	/**
	 * Must hold at least ten values, since onDraw reads indices 0-9. The AttributeSet constructors
	 * leave it null.
	 */
	public byte[] keyValues;

	public PinPadKeyBoard(Context context, byte[] keyValues) {
		super(context);
		this.keyValues = keyValues;
	}

	@SuppressLint("HandlerLeak")
	public Handler keyHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == MSG_KEY_UP) {
				if (msg.arg1 != NO_KEY) {
					listener.onKeyClicked(msg.arg1);
				}
				selectedKey = NO_KEY;
				postInvalidateDelayed(50);
			}
		}
	};

	/**
	 * Tests regions in order and returns the first hit, using quarter bounds that include the left
	 * edge and exclude the right. For example, with width and height 400, a touch at (150, 250)
	 * lies in column 1, row 2 and gives 7.
	 */
	private int keyAt(float x, float y) {
		if (x >= viewWidth * 0f / 4 && x < viewWidth * 1f / 4
				&& y >= viewHeight * 0f / 4 && y < viewHeight * 1f / 4) {
			return 0;
		}
		if (x >= viewWidth * 1f / 4 && x < viewWidth * 2f / 4
				&& y >= viewHeight * 0f / 4 && y < viewHeight * 1f / 4) {
			return 1;
		}
		if (x >= viewWidth * 2f / 4 && x < viewWidth * 3f / 4 && y >= viewHeight * 0f / 4 && y < viewHeight * 1f / 4) {
			return 2;
		}
		if (x >= viewWidth * 0f / 4 && x < viewWidth * 1f / 4 && y >= viewHeight * 1f / 4 && y < viewHeight * 2f / 4) {
			return 3;
		}
		if (x >= viewWidth * 1f / 4 && x < viewWidth * 2f / 4 && y >= viewHeight * 1f / 4 && y < viewHeight * 2f / 4) {
			return 4;
		}
		if (x >= viewWidth * 2f / 4 && x < viewWidth * 3f / 4 && y >= viewHeight * 1f / 4 && y < viewHeight * 2f / 4) {
			return 5;
		}
		if (x >= viewWidth * 0f / 4 && x < viewWidth * 1f / 4 && y >= viewHeight * 2f / 4 && y < viewHeight * 3f / 4) {
			return 6;
		}
		if (x >= viewWidth * 1f / 4 && x < viewWidth * 2f / 4 && y >= viewHeight * 2f / 4 && y < viewHeight * 3f / 4) {
			return 7;
		}
		if (x >= viewWidth * 2f / 4 && x < viewWidth * 3f / 4 && y >= viewHeight * 2f / 4 && y < viewHeight * 3f / 4) {
			return 8;
		}
		if (x >= viewWidth * 1f / 4 && x < viewWidth * 3f / 4 && y >= viewHeight * 3f / 4 && y < viewHeight * 4f / 4) {
			return 9;
		}
		if (x >= viewWidth * 0f / 4 && x < viewWidth * 1f / 4 && y >= viewHeight * 3f / 4 && y < viewHeight * 4f / 4) {
			return 10;
		}
		if (x >= viewWidth * 3f / 4 && x < viewWidth * 4f / 4
				&& y >= viewHeight * 2f / 4 && y < viewHeight * 4f / 4) {
			return 11;
		}
		if (x >= viewWidth * 3f / 4 && x < viewWidth * 4f / 4
				&& y >= viewHeight * 0f / 4 && y < viewHeight * 2f / 4) {
			return -1;
		}
		return NO_KEY - 2;
	}

	public static void setSelectedKey(PinPadKeyBoard inputview, int nokey) {
		inputview.selectedKey = nokey;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		canvas.drawColor(Color.WHITE);

		linePaint.setColor(Color.parseColor("#d2d6db"));
		// Cells 0-8 highlight their own quarter. Key 4 gives column 4 % 3 = 1 and row 4 / 3 = 1,
		// so the rectangle runs from (w/4 + 1, h/4 + 1) to (w/2, h/2).
		if (selectedKey < 9 && selectedKey >= 0) {
			canvas.drawRect(1 + viewWidth * ((selectedKey + 1 - 1) % 3) / 4f,
					1 + viewHeight * ((selectedKey + 1 - 1) / 3) / 4f,
					viewWidth * ((selectedKey + 1 - 1) % 3 + 1) / 4f, viewHeight
							* ((selectedKey + 1 - 1) / 3 + 1) / 4f, linePaint);
		} else if (selectedKey == 9) {
			canvas.drawRect(viewWidth * 0f / 4, 3 * viewHeight / 4f + 1,
					viewWidth * 3f / 4, viewHeight * 4f / 4, linePaint);
		}

		linePaint.setColor(Color.parseColor("#8c8c8c"));
		canvas.drawLine(viewWidth - 1, 0, viewWidth - 1, viewHeight, linePaint);
		canvas.drawLine(0, viewHeight - 1, viewWidth, viewHeight - 1, linePaint);

		// For i < 4 this draws the i-th vertical and horizontal grid lines, some stopping short so
		// the wide bottom key and the two tall right-hand keys stay undivided. For all nine values
		// of i it draws keyValues[i] in cell i.
		for (int i = 0; i < 9; i++) {
			if (i < 4) {
				if (i == 2) {
					canvas.drawLine(i * viewWidth / 4, 0, i * viewWidth / 4,
							3 * viewHeight / 4, linePaint);
				} else {
					canvas.drawLine(i * viewWidth / 4, 0, i * viewWidth / 4,
							viewHeight, linePaint);
				}
			}
			if (i < 4) {
				if (i == 1 || i == 3) {
					canvas.drawLine(0, i * viewHeight / 4, viewWidth * 3 / 4, i
							* viewHeight / 4, linePaint);
				} else {
					canvas.drawLine(0, i * viewHeight / 4, viewWidth, i
							* viewHeight / 4, linePaint);
				}
			}

			String str = String.valueOf(keyValues[i]);
			// The x factors 1/8, 3/8 and 5/8 are the column centres for i % 3 = 0, 1, 2, and (2 *
			// row + 1)/8 gives the row centres. The w/48 and h/24 offsets shift the glyph towards
			// that point.
			canvas.drawText(str, (float) viewWidth * ((i % 3 - 1) * 2 + 3) / 8f - 1 * viewWidth/48,
					(float) viewHeight * (i / 3 * 2 + 1) / 8f + viewHeight/24, digitPaint);
		}
		String str = String.valueOf(keyValues[9]);
		canvas.drawText(str, 1 * viewWidth / 2 - viewWidth*1/64, viewHeight * 7 / 8 + viewHeight/24, digitPaint);
		// Fills the cancel cell (10), the -1 key and the 11 key with their own colours, inset one
		// pixel from the grid lines.
		linePaint.setColor(Color.parseColor("#FF0000"));
		canvas.drawRect(1, viewHeight * 3 / 4 + 1, viewWidth / 4, viewHeight - 1, linePaint);
		linePaint.setColor(Color.parseColor("#FFCC33"));
		canvas.drawRect(viewWidth * 3 / 4 + 1, 1, viewWidth - 1, viewHeight / 2 - 1, linePaint);
		linePaint.setColor(Color.parseColor("#0066FF"));
		canvas.drawRect(viewWidth * 3 / 4 + 1, viewHeight / 2 + 1, viewWidth - 1, viewHeight - 1, linePaint);
		// Matches when the default locale string contains the Chinese language code, and that
		// branch draws Chinese labels where CONFIRM and CANCEL go. The other branch shrinks
		// labelPaint to h/13 and restores h/11 afterwards, because onMeasure does not rerun
		// between draws.
		if (Locale.getDefault().toString().contains(Locale.CHINESE.getLanguage()))
		{
			canvas.drawText("确认", viewWidth * 13 / 16 + 5, viewHeight * 13 / 16 - viewHeight * 1 / 24, labelPaint);
			canvas.drawText("取消", viewWidth * 1 / 16, viewHeight * 7 / 8 + viewHeight / 24, labelPaint);
		}else
		{
			labelPaint.setTextSize(viewHeight / 13);
			canvas.drawText("CONFIRM", viewWidth * 13 / 16 - viewWidth * 1 / 24, viewHeight * 13 / 16 - viewHeight * 1 / 24, labelPaint);
			canvas.drawText("CANCEL", viewWidth * 1 / 16 - viewWidth * 1 / 24, viewHeight * 7 / 8 + viewHeight / 24, labelPaint);
			labelPaint.setTextSize(viewHeight / 11);
		}
		
		// These seven crossPaint lines draw a left-pointing outline with an X inside on the -1
		// key. The fixed fractions keep it between about 0.86 and 0.93 of the width and 0.215 and
		// 0.285 of the height.
		canvas.drawLine(54 * viewWidth / 63f, viewHeight * 2 / 8,
				0.88095238095238f * viewWidth, 0.21527777777777f * viewHeight,
				crossPaint);
		canvas.drawLine(0.88095238095238f * viewWidth,
				0.21527777777777f * viewHeight,
				0.92857146f * viewWidth, 0.21527777777777f * viewHeight,
				crossPaint);
		canvas.drawLine(54 * viewWidth / 63f, viewHeight * 2 / 8,
				0.88095238095238f * viewWidth, 0.28472222222222f * viewHeight,
				crossPaint);
		canvas.drawLine(0.88095238095238f * viewWidth,
				0.28472222222222f * viewHeight,
				0.92857146f * viewWidth, 0.28472222222222f * viewHeight,
				crossPaint);
		canvas.drawLine(0.92857146f * viewWidth,
				0.21527777777777f * viewHeight,
				0.92857146f * viewWidth, 0.28472222222222f * viewHeight,
				crossPaint);
		canvas.drawLine(0.89285715f * viewWidth,
				0.21527777777777f * viewHeight + 1 * viewWidth/84f,
				0.91666670f * viewWidth, 0.28472222222222f * viewHeight - 1 * viewWidth/84f,
				crossPaint);
		canvas.drawLine(0.89285715f * viewWidth,
				0.28472222222222f * viewHeight - 1 * viewWidth/84f,
				0.91666670f * viewWidth, 0.21527777777777f * viewHeight + 1 * viewWidth/84f,
				crossPaint);

	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = getMeasuredWidth();
		viewHeight = getMeasuredHeight();

		digitPaint.setColor(Color.BLACK);
		// Text sizes follow the measured height (digits h/9, labels h/11), so they are recomputed
		// on every measure.
		digitPaint.setTextSize(viewHeight / 9);
		digitPaint.setAntiAlias(true);
		linePaint.setAntiAlias(true);
		linePaint.setStrokeWidth(0.6f);
		linePaint.setStyle(Paint.Style.FILL);

		accentPaint.setStrokeWidth(4);
		accentPaint.setColor(Color.BLACK);
		accentPaint.setStyle(Paint.Style.FILL);
		accentPaint.setAntiAlias(true);

		crossPaint.setStrokeWidth(2);
		crossPaint.setColor(Color.WHITE);
		crossPaint.setStyle(Paint.Style.FILL);
		crossPaint.setAntiAlias(true);

		labelPaint.setColor(Color.WHITE);
		labelPaint.setTextSize(viewHeight/11);
		labelPaint.setAntiAlias(true);

	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The key is chosen on ACTION_DOWN only, so ACTION_UP reports that same cell wherever the
		// finger lifts. Other actions fall through to View's default handling.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			selectedKey = keyAt(event.getX(), event.getY());
			postInvalidate();
			break;
		case MotionEvent.ACTION_UP:
			Message msg = new Message();
			msg.what = MSG_KEY_UP;
			msg.arg1 = selectedKey;
			keyHandler.sendMessage(msg);

			break;
		default:
			return super.onTouchEvent(event);
		}
		return true;
	}

	public void setOnKeyBoardClickLitener(OnKeyBoardClickListener listener) {
		this.listener = listener;
	}

	public PinPadKeyBoard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PinPadKeyBoard(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
