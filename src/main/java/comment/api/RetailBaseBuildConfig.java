/*
 * Compile-time constants for the retail base module: release build, debug off.
 */
package comment.api;

public final class RetailBaseBuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.telvivio.businessbase";
  public static final String buildType = "release";
}
