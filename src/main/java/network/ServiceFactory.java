package network;

import com.quarinex.component.function.net.RetrofitManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes the Retrofit services the app's requests go through. Services come from the one
 * process-wide Retrofit of RetrofitManager (its OkHttp client, interceptors and converters); the
 * service methods take their full URL (@Url), built from the hosts in HostUrls.
 */
public class ServiceFactory {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private ServiceFactory() {
    }

    /**
     * A new service object on each call.
     */
    public static <T> T createService(Class<T> serviceClass) {
        return RetrofitManager.createService(serviceClass);
    }

    /**
     * The one service object of this interface, made on first use.
     */
    public static <T> T getService(Class<T> serviceClass) {
        Object service = SERVICES.get(serviceClass);
        if (service == null) {
            service = createService(serviceClass);
            Object earlier = SERVICES.putIfAbsent(serviceClass, service);
            if (earlier != null) {
                service = earlier;
            }
        }
        return serviceClass.cast(service);
    }
}
