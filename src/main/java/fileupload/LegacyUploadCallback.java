/*
 * Deprecated marker subtype of UploadCallback that adds no methods.
 */
package fileupload;

@Deprecated
public interface LegacyUploadCallback extends UploadCallback {
}
