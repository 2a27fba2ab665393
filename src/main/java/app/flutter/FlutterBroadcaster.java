package app.flutter;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.quarinex.basic.app.UVBaseApplication;

import java.util.Map;

/**
 * Tells the app's Flutter pages about a native event: an app-internal broadcast carrying the
 * event name and its arguments (as json).
 */
public class FlutterBroadcaster {

    public static final String ACTION = "com.quarinex.flutter.NATIVE_EVENT";
    public static final String EXTRA_EVENT = "event";
    public static final String EXTRA_ARGUMENTS = "arguments";

    public static void send(String event, Map<String, Object> arguments) {
        Context context = UVBaseApplication.getInstance();
        Intent intent = new Intent(ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_EVENT, event);
        if (arguments != null) {
            intent.putExtra(EXTRA_ARGUMENTS, JSON.toJSONString(arguments));
        }
        context.sendBroadcast(intent);
    }
}
