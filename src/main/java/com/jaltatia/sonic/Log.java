/*
 * Native logging entry points, one static method for each level from verbose to error, implemented
 * in native code.
 */
package com.jaltatia.sonic;

public class Log{
	public static native void 	LOGV(String logString); // Verbose
	public static native void 	LOGD(String logString); // Debug
	public static native void 	LOGI(String logString); // Info
	public static native void 	LOGW(String logString); // Warning
	public static native void 	LOGE(String logString); // Error
}
