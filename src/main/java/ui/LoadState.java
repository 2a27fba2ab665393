/*
 * Integer load states: idle 0, loading 1, done 2.
 */
package ui;

public class LoadState {

    public static final int STATE_IDLE = 0x00;
    public static final int STATE_LOADING = 0x01;
    public static final int STATE_DONE = 0x02;
}
