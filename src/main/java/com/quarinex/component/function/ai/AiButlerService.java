/*
 * Extends AiBaseApi with setup and teardown of the assistant. initButler takes an AiListener,
 * startSession takes a tag and a query, and release takes a Context. The remaining methods check
 * visibility, enablement and features, query CityInfo through Callback2, open schemes or URLs, and
 * show the entry or a dialog for an activity.
 */
package com.quarinex.component.function.ai;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.function.ai.event.ButlerDialogEvent;
import com.quarinex.component.function.ai.response.CityInfo;
import com.quarinex.component.function.net.HttpClient;

public interface AiButlerService extends AiBaseApi {
    //初始化口袋助理
    void initButler(Context context, AiListener mButlerListener);

    //开启会话
    void startSession(Context context, String tag, String query);

    boolean isButlerVisible(Activity activity);//判断悬浮窗是否展示

    boolean canShow(Activity activity);

    void showButlerEntry(final Context context);

    boolean isFeatureEnabled(int feature);//是否启用此功能

    boolean isEnabled();//当前口袋助理是否可以使用

    Application getApplication();//获取口袋助理application

    void release(Context context);//释放资源

    boolean queryButlerInfo(HttpClient.Callback2<CityInfo> callback);

    void openScheme(final Context context, String scheme);

    void openUrl(final Context context, String url);

    void showDialog(final KidBaseActivity activity, ButlerDialogEvent butlerDialogEvent);
}
