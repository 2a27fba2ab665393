/*
 * Holds the application context in a static field; getContext returns null until setContext has
 * been called.
 */
package com.jaltatia.sonic;

import android.content.Context;

public class SonicApp {
	
	public static Context getContext() {
		return context;
	}

	public static void setContext(Context context) {
		SonicApp.context = context.getApplicationContext();
	}

	private static Context context;

}
