/*
 * Compile-time build constants for this module: release build, debug off, fixed application id.
 */
package app.cms;

public final class CmsMiniappBuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.quarinex.module_cms_miniapp";
  public static final String buildType = "release";
}
