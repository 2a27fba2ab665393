/*
 * Drives GPIO lines through the native nativeSetGPIO call, where each line number is a base offset
 * plus a pin. The new7s flag, fixed at construction, picks the layout: offset 911 with pins such
 * as 0, 1, 3 and 112, or offset 0 with pins 8, 9 and 88. Each pressKey method writes a fixed
 * pattern of levels. pressKeyFour also schedules one more write 150 ms later on a Timer thread.
 */
package com.jalnevel.mylibrary;

import android.os.Build;

import java.util.Timer;
import java.util.TimerTask;

public class Open {

	static {
		if (Build.MODEL.equals("msm8909_512") && Build.VERSION.RELEASE.equals("5.1.1")) {
			Build.MANUFACTURER.equals("unknown");
		}
	}

	private Boolean new7s = Boolean.valueOf(false);
	public Open(Boolean new7s) {this.new7s = new7s;};
	/**
	 * printer
	 * @param pHnd
	 * @param uValue
	 * @param KpHnd_offset
	 */
	private int open(int pHnd, int uValue,int KpHnd_offset) {
		pHnd = KpHnd_offset+pHnd;
		return nativeSetGPIO(pHnd, uValue);
	}
	public static int sendGpio( Open gpio,int pHnd, int uValue,int KpHnd_offset){
		return  gpio.open( pHnd,uValue, KpHnd_offset);
	}
	public void pressKeyOne(){
		if (new7s) {
			open(112,0,911);
		} else {
			open(88,0,0);
		}
	}
	public void pressKeyTwo(){
		if (new7s) {
			open(0,0,911);
		} else {
			open(9,0,0);
		}
	}
	public void pressKeyThree(){
		if (new7s) {
			open(3,0,911);
			open(112,1,911);
		} else {
			open(88,1,0);
		}
	}
	public void pressKeyFour(){
		if (new7s) {
			open(3,1,911);
			open(0,0,911);
			Timer timer = new Timer();
			TimerTask timerTask = new TimerTask(){
				@Override
				public void run() {
					// Runs on the Timer thread 150 ms after the first writes, so this pattern
					// reaches the pins in two steps.
					sendGpio(Open.this,1,1,911);
				}
			};
			timer.schedule(timerTask,150);
		} else {
			open(9,1,0);
			Timer timer = new Timer();
			TimerTask timerTask = new TimerTask(){
				@Override
				public void run() {
					sendGpio(Open.this,8,0,0);
				}
			};
			timer.schedule(timerTask,150);
		}
	}
	public void pressKeyFive(){
		if (new7s) {
			open(3,1,911);
			open(0,1,911);
		} else {
			open(8,1,0);
		}
	}
	public void pressKeySix(){
		if (new7s) {
			open(0,0,911);
		} else {
			open(8,0,0);
		}
	}
	public native int nativeSetGPIO(int pHnd, int uValue);
	
}
