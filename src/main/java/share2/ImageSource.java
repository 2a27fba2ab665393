/*
 * Supplies a picture's bytes for a named share channel as an RxJava Observable.
 */
package share2;

import io.reactivex.Observable;

public interface ImageSource {

     Observable<byte[]> loadImageBytes(String channel);
}
