/*
 * Callback through which a view is given a message to show and told when work has completed.
 */
package callback;

public interface ViewCallback {

    void showMessage(String msg);
    void onComplete();
}
