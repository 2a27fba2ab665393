package home.config;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class HomeBuildConfig {
  /**
   * Constant release flag; code branching on it is fixed at compile time.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quarinex.home";
  public static final String BUILD_TYPE = "release";
}
