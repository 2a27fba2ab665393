/*
 * Listener contract with two hooks, one for an open and one for a close.
 */
package app.callback3;

public interface Callback {

    public void onOpen();

    public void onClose();
}
