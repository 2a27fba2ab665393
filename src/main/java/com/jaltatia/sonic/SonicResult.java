/*
 * Result codes from native calls, identified by ordinal, so the order of the constants fixes each
 * code's number.
 */
package com.jaltatia.sonic;

public enum SonicResult {
	
	SUCCESS,
	FAILED,
	MUTED, 
	HEADSET_CONNECTED,
	GENERATION_FAILED;
	
	/**
	 * Values are cached once; fromInt throws for an out-of-range index.
	 */
	private static final SonicResult[] values = SonicResult.values();
	public static SonicResult fromInt(int value) { return values[value]; }

}
