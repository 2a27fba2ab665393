package pushhost;

/**
 * The push service's endpoints, copied from the app's hosts before the push client is built.
 */
public class PushHostConfig {

    /** asks which push host the user is served by */
    public static String activeHostUrl;
    /** reports a clicked push */
    public static String targetClickUrl;
    /** reports the end of a voice call */
    public static String endCallUrl;
}
