/*
 * Public fields can be set directly; items starts null, not empty.
 */
package appinfo;

public class ValueHolder {

	public String value = "";
	public String[] items = null;
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
