/*
 * Fixed build constants for a release build with debugging off and a set application ID.
 */
package buildconfig2;

/**
 * Note: 创建自己的常量
 */
public final class BuildInfo {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.cms4";
    public static final String BUILD_TYPE = "release";

}
