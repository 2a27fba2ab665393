package config;

/**
 * Push registration service: device type sent and its endpoints.
 */
public class PushConstants {
    /** Android devices. */
    public static final String DEVICE_TYPE = "android";
    public static final String REGISTER_DEVICE_URL = "https://push.example/msgcloud/app/device/register.do";
    public static final String SUBSCRIBE_TASK_URL = "https://push.example/msgcloud/app/task/subscribe.do";
}
