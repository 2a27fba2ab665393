package app.router.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.quarinex.component.function.statistic.IKWTrackClient;
import com.quarinex.component.internal.Internal;
import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.callback.InterceptorCallback;
import com.quarinex.router.facade.template.IInterceptor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Reports an event to the track client each time a route with one of the given destination keys
 * (such as the cashier commands) is opened; the navigation always goes on.
 */
public class DestinationEventInterceptor implements IInterceptor {

    public static final String EVENT_TYPE = "router_destination";

    private final Set<String> destinationKeys = new HashSet<>();

    public void addDestinationKeys(String[] keys) {
        if (keys != null) {
            destinationKeys.addAll(Arrays.asList(keys));
        }
    }

    @Override
    public void process(Context context, Postcard postcard, InterceptorCallback callback) {
        String key = postcard.getDestinationKey();
        if (!TextUtils.isEmpty(key) && destinationKeys.contains(key)) {
            IKWTrackClient trackClient = Internal.getInstance().getTrackClient();
            if (trackClient != null) {
                trackClient.reportStart(EVENT_TYPE, key, postcard.getPath());
            }
        }
        callback.onContinue(postcard);
    }
}
