/*
 * Fixed build constants for a release build with debugging off.
 */
package config2;

public final class AppConfig {

  public static final String buildType = "release";
  public static final String applicationId = "com.daldenia.component";
  public static final boolean debug = false;
}
