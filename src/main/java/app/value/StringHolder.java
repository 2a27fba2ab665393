/*
 * Mutable box for one String; any code holding it can replace value.
 */
package app.value;

/**
 * 字符串持有者
 */
public class StringHolder {

    public String value;
}
