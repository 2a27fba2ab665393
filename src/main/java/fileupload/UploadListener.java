/*
 * Listener told about a changed upload task, together with the service that reported it.
 */
package fileupload;

public interface UploadListener {

    void onTaskChanged(UploadService service, UploadTask task);

}
