/*
 * Callback that receives an integer progress value whenever it changes.
 */
package app.callback2;

public interface ProgressListener {

    void onProgress(int progress);
}
