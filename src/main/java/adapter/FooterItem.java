/*
 * An empty marker interface; implementors only take on the type.
 */
package adapter;

public interface FooterItem {
}
