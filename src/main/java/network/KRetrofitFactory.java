package network;

/**
 * Kotlin callers' name for ServiceFactory: services from the same process-wide Retrofit.
 */
public class KRetrofitFactory {

    private KRetrofitFactory() {
    }

    public static <T> T createService(Class<T> serviceClass) {
        return ServiceFactory.createService(serviceClass);
    }
}
