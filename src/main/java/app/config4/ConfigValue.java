package app.config4;

/**
 * A loaded CMS config value together with the request it answers.
 */
public class ConfigValue {

    public final RequestConfig config;
    public final Object payload;

    public ConfigValue(RequestConfig config, Object payload) {
        this.config = config;
        this.payload = payload;
    }
}
