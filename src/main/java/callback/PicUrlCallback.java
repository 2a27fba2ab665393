/*
 * Single-method callback that receives a picture URL as a string.
 */
package callback;

public interface PicUrlCallback {

    void getPicUrl(String url);

}
