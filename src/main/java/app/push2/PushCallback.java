package app.push2;

import android.content.Context;

import com.quarinex.kidpush.model.KidPushResponse;

public interface PushCallback {

    /**
     * 推送回调
     *
     * @param type    推送类型
     * @param context 上下文
     * @param resp    推送对象
     */
    void onPushReceived(int type, Context context, KidPushResponse resp);

    /**
     * Returns whether the given title and body match a push.
     */
    boolean checkPushMatch(String title, String body);
}
