/*
 * Callback with one no-argument method, invoked to signal completion.
 */
package deeplink.link;

public interface DoneCallback {
    void onDone();
}
