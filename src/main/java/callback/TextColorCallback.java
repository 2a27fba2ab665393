/*
 * Single-method callback that receives a text color given as a string.
 */
package callback;

public interface TextColorCallback {

    void getTextColor(String color);

}
