/*
 * Integer constants; ONE and THREE, assigned in the static block, are not compile-time constants,
 * unlike ZERO and TWO.
 */
package buildconfig2;

/**
 * Note: 自定义常量类
 */
public class IntConstants {

    public static final int ZERO = 0;

    public static final int ONE;

    public static final int TWO = 2;

    public static final int THREE;

    static {
        ONE = 1;
        THREE = 3;
    }
}
