/*
 * Integer error codes. maxCode is 2147483647, the largest value an int can hold.
 */
package app.material;

/**
 * Describe: 错误码定义
 */

public interface ErrorCodes {

    int maxCode = 2147483647;

    int code10001 = 10001;
    int code10003 = 10003;
    int code20001 = 20001;
    int code30001 = 30001;
    int code60001 = 60001;
    int code70001 = 70001;


}
