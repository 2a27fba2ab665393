/*
 * On any received broadcast, simulates a function-button press: it broadcasts a button-down
 * action, busy-waits about 500 ms, then sends a button-up action as an ordered broadcast.
 */
package com.jalnevel.mylibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class KeyEventDATAReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			Intent keyDown = new Intent("android.intent.action.FUNCTION_BUTTON_DOWN",	null);
			context.sendBroadcast(keyDown, null);
            // 忙等待约500ms后再发送抬起
            int start = (int)System.currentTimeMillis();
            while((int)System.currentTimeMillis()-start<500);
			// The busy-wait blocks the receiving thread. Truncating both clock readings to int
			// still gives the right elapsed time, because int subtraction wraps.
			Intent keyUp = new Intent("android.intent.action.FUNCTION_BUTTON_UP", null);
			context.sendOrderedBroadcast(keyUp, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
