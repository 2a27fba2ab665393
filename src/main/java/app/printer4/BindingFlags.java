/*
 * State codes 0 to 3, where idle and error get their values in the static block.
 */
package app.printer4;

public class BindingFlags {
	public static final int STATE_IDLE;
	public static final int STATE_PRINTING = 0x01;
	public static final int STATE_PAUSED   = 0x02;
	public static final int STATE_ERROR;

	static {
		STATE_IDLE  = 0x00;
		STATE_ERROR = 0x03;
	}
}
