/*
 * Single-method interface that supplies a string value on request.
 */
package provider;

public interface ValueProvider {

    String getValue();
}
