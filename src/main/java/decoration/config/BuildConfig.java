package decoration.config;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.quarinex.decoration";
  public static final String buildType = "release";
}
