/*
 * Runs a full-screen PIN entry screen configured from the shared PinPadConfig.instance and reports
 * through config.callback. onCreate builds the layout in code, starts a timeout timer and wires
 * the keypad listener, which maps cells to digits and edits either PinPadInputView's buffer or, in
 * NO_INPUTVIEW mode, the activity's own. The reported flag is shared by the timer and the
 * listener, so the callback fires at most once: setPin on a valid confirm, onError(-1511) on
 * cancel and onError(-1512) on timeout.
 */
package com.fentavel.sdk.pin.pinpad;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class PinPadPasswordActivity extends Activity {

	/**
	 * Left empty so the back key cannot close the screen; only confirm, cancel or the timeout end
	 * it.
	 */
	@Override
	public void onBackPressed() {
	}

	private PinPadKeyBoard keyBoard;

	public TextView titleView;

	public TextView promptView;

	public PinPadConfig config;
	public StringBuffer password = new StringBuffer();
	private PinPadInputView inputView;
	public byte[] keys;
	public Timer timeoutTimer;
	/**
	 * Claimed with compareAndSet(false, true) before each report, so the timer thread and the UI
	 * thread cannot both report.
	 */
	private final AtomicBoolean reported = new AtomicBoolean(false);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		config = PinPadConfig.instance;
		keys = config.keyValues;

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高

		WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
		p.format = PixelFormat.TRANSLUCENT;
		p.flags = 2;
		p.gravity = Gravity.RIGHT | Gravity.TOP;
		p.x = 0;
		p.y = 0;
		p.alpha = 1.0f;
		// The window covers the whole display, anchored top-right at offset 0, 0.
		p.width = (1) * d.getWidth();
		p.height = (1) * d.getHeight();
		p.dimAmount = 1f;
		getWindow().setAttributes(p);

		// The value 0 under mask FLAG_DIM_BEHIND clears that flag.
		getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		int height = p.height;

		keyBoard = new PinPadKeyBoard(this, keys);

		// 200 dp converted to pixels for the display density, used as the width of the input and
		// prompt views.
		int dot = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                200, getResources()
                        .getDisplayMetrics());

		if (PinPadConfig.viewMode != PinKeyboardViewModeEnum.NO_INPUTVIEW) {

			inputView = new PinPadInputView(this, config.pinLength);
			inputView.setId(2);
			inputView.setWidth(dot);
			promptView = new TextView(this);
			promptView.setId(12);

			if (config.showPromptPin) {
				promptView.setText(PinPadConfig.promptPin);
			} else {
				promptView.setText(PinPadConfig.promptDefault);
			}
			promptView.setWidth(dot);
			promptView.setTextSize(18);
			promptView.setTextColor(0xbb3399ff);
		}
		titleView = new TextView(this);
		// The ids matter because the RelativeLayout BELOW rules refer to titleView and promptView
		// by id.
		titleView.setId(13);

		keyBoard.setId(1);

		RelativeLayout wholeLayout = new RelativeLayout(this);
		PinPadLayoutView rl_keyboard = new PinPadLayoutView(this);

		// Heights are fractions of the display height. With height 1000 the title takes the top
		// 420 px, the prompt 65 px beneath it and the input view 85 px below that. The keypad
		// takes the bottom 360 px, and the backdrop the bottom 550 px, or 400 px without the input
		// view.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(p.width, p.height);
		wholeLayout.setLayoutParams(layoutParams);
		RelativeLayout.LayoutParams paramsKeyboard = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                (int) (0.36 * height));
		paramsKeyboard.addRule(RelativeLayout.CENTER_HORIZONTAL);
		paramsKeyboard.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		RelativeLayout.LayoutParams paramsTitle = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                (int) (0.42 * height));
		paramsTitle.addRule(RelativeLayout.ALIGN_PARENT_TOP);

		RelativeLayout.LayoutParams paramsPrompt = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                (int) (0.065 * height));
		paramsPrompt.addRule(RelativeLayout.BELOW, titleView.getId());
		paramsPrompt.setMargins(10, 0, 10, 0);

		RelativeLayout.LayoutParams paramsInputView;
		if (PinPadConfig.viewMode != PinKeyboardViewModeEnum.NO_INPUTVIEW) {
			paramsInputView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    (int) (0.55 * height));
		} else {
			paramsInputView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    (int) (0.4 * height));
		}
		paramsInputView.addRule(RelativeLayout.CENTER_HORIZONTAL);
		paramsInputView.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		RelativeLayout rl_keyboard_mask = new RelativeLayout(this);
		rl_keyboard_mask.setId(5);
		rl_keyboard_mask.setBottom(keyBoard.getId());

		// Later children draw on top, so the keypad and input view appear over the backdrop.
		wholeLayout.addView(rl_keyboard, paramsInputView);
		wholeLayout.addView(keyBoard, paramsKeyboard);
		wholeLayout.addView(rl_keyboard_mask);
		wholeLayout.addView(titleView, paramsTitle);
		if (PinPadConfig.viewMode != PinKeyboardViewModeEnum.NO_INPUTVIEW) {
			wholeLayout.addView(promptView, paramsPrompt);
			RelativeLayout.LayoutParams paramsClip = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
					(int) (0.085 * height));
			paramsClip.addRule(RelativeLayout.BELOW, promptView.getId());
			paramsClip.setMargins(10, 0, 10, (int) ((1) * height * 0.01));
			wholeLayout.addView(inputView, paramsClip);
		}

		setContentView(wholeLayout);
		timeoutTimer = new Timer();
		// Runs on the Timer's own thread, so finish and onError are called off the UI thread, and
		// only if nothing was reported yet. The delay is timeoutSeconds in milliseconds.
		timeoutTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (!reported.compareAndSet(false, true)) {
					return;
				}
				finish();
				config.callback.onError(-1512);
			}
		}, config.timeoutSeconds * 1000);

		keyBoard.setOnKeyBoardClickLitener(new PinPadKeyBoard.OnKeyBoardClickListener() {

			@Override
			public void onKeyClicked(int clickedKey) {
				// clickedKey is a keypad cell index: 10 is cancel, 11 confirm, -1 backspace and
				// 0-9 digit cells, which stand for the digit drawn on them (keys[cell]).
				if (clickedKey >= 0 && clickedKey <= 9) {
					clickedKey = keys[clickedKey];
				}
				if (clickedKey != 10) {
					if (clickedKey == 11) {
						String tmppassword;
						if (PinPadConfig.viewMode != PinKeyboardViewModeEnum.NO_INPUTVIEW) {
							tmppassword = getInputView(PinPadPasswordActivity.this).getPassword();
						} else {
							tmppassword = password.toString();
						}
						// For pinType 1, an empty PIN or one of minLength to pinLength digits
						// passes, and for pinType 0 at least minLength digits pass; other lengths
						// leave the screen open. With minLength 4 and pinLength 6 under pinType 1,
						// "" and "1234" pass while "123" does nothing.
						if (((config.pinType == 1) && ((tmppassword.length() == 0) || (
								(tmppassword.length() >= config.minLength) && (tmppassword
										.length() <= config.pinLength)))) || (
								(config.pinType == 0)
										&& (tmppassword.length() >= config.minLength))) {
							// Each character becomes its digit value, so "305" gives bytes 3, 0,
							// 5.
							byte[] pinbyte = new byte[tmppassword.length()];
							for (int i = 0; i < tmppassword.length(); i++) {
								int single = Integer.valueOf(tmppassword
										.substring(i, i + 1));
								if (single == 0) {
									pinbyte[i] = 0;
								}
								if (single == 1) {
									pinbyte[i] = 1;
								}
								if (single == 2) {
									pinbyte[i] = 2;
								}
								if (single == 3) {
									pinbyte[i] = 3;
								}
								if (single == 4) {
									pinbyte[i] = 4;
								}
								if (single == 5) {
									pinbyte[i] = 5;
								}
								if (single == 6) {
									pinbyte[i] = 6;
								}
								if (single == 7) {
									pinbyte[i] = 7;
								}
								if (single == 8) {
									pinbyte[i] = 8;
								}
								if (single == 9) {
									pinbyte[i] = 9;
								}
							}
							// If the timer already reported, setPin is skipped but the screen
							// still closes.
							if (reported.compareAndSet(false, true)) {
								config.callback.setPin(pinbyte);
							}
							timeoutTimer.cancel();
							finish();
						}
					} else {
						if (PinPadConfig.viewMode != PinKeyboardViewModeEnum.NO_INPUTVIEW) {
							getInputView(PinPadPasswordActivity.this).setPassword(clickedKey);
						} else {
							// Uses the same backspace and length rules as
							// PinPadInputView.setPassword, then shows one '*' per digit in
							// PinPadConfig.maskView, which must be set in this mode.
							if (clickedKey == -1) {
								if (password.length() != 0) {
									password.deleteCharAt(password.length() - 1);
								}
							} else if (password.length() < config.pinLength) {
								password.append(clickedKey);
							}
							int length = password.length();
							int pin = config.pinLength;
							String str = "";
							for (int i = 0; i < password.length(); i++) {
								str = str + "*";
							}
							PinPadConfig.maskView.setText(str);
						}
					}
				} else {
					// Cancelling the timer keeps it from firing later; -1511 is sent only if no
					// result was reported yet.
					timeoutTimer.cancel();
					finish();
					if (reported.compareAndSet(false, true)) {
						config.callback.onError(-1511);
					}
				}
			}
		});
	}

	/**
	 * Returns null in NO_INPUTVIEW mode, where inputView is never created.
	 */
	public static PinPadInputView getInputView(PinPadPasswordActivity pinpadPasswordActivity) {
		return pinpadPasswordActivity.inputView;
	}
}
