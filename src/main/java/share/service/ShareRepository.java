/*
 * fetchShareContent ignores its argument and returns an Observable that signals KidException to
 * each subscriber without ever emitting a string.
 */
package share.service;

import android.content.Context;

import com.quarinex.component.function.net.KidException;
import com.quarinex.kwmoduleshare.model.ShareEntity;

import io.reactivex.Observable;

/**
 * 自定义分享仓库
 */
public class ShareRepository  {

    private Context context;

    public ShareRepository(Context context) {
        this.context = context;
    }

    public Observable<String> fetchShareContent(ShareEntity shareEntity) {
        return Observable.error(new KidException());
    }
}
