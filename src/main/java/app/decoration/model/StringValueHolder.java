/*
 * Wraps one mutable string value, null until the setter assigns it.
 */
package app.decoration.model;

public class StringValueHolder {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
