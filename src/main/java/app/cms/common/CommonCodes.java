/*
 * Declares four int state codes, 0 through 3; as interface fields they are implicitly public
 * static final.
 */
package app.cms.common;

public interface CommonCodes {

    int STATE_ZERO = 0;

    int STATE_ONE = 1;

    int STATE_TWO = 2;

    int STATE_THREE = 3;
}
