/*
 * Contract for the permission steps of an update check, each answering through an
 * Observable<Boolean>; requestPermission also receives the stream of available updates.
 */
package update2;

import android.content.Context;

import io.reactivex.Observable;

/**
 * 更新检查内核接口
 */
public interface UpdateChecker {

    Observable<Boolean> checkPermission(Context context);

    int getPermissionCode();

    Observable<Boolean> requestPermission(Context context, Observable<UpdateInfo> updates);

    int getRationaleCode();

    Observable<Boolean> isGranted(Context context);

    Observable<Boolean> hasRequested(Context context);
}
