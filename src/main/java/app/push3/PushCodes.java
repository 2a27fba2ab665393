/*
 * Integer code constants zero through four, reachable by implementing the interface or by static
 * reference.
 */
package app.push3;

public interface PushCodes {

    int CODE_ZERO = 0;
    int CODE_ONE = 1;
    int CODE_TWO = 2;
    int CODE_THREE = 3;
    int CODE_FOUR = 4;


}
