/*
 * Holds five numeric type codes as strings for code that compares types.
 */
package code.constants;

public interface CodeConstants {


    String TYPE_10000 = "10000";
    String TYPE_20000 = "20000";
    String TYPE_30000 = "30000";
    String TYPE_40000 = "40000";
    String TYPE_80000 = "80000";

}
