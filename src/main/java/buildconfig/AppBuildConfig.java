/*
 * Holds fixed build constants: the application id, a release build type and a DEBUG flag set to
 * false.
 */
package buildconfig;

public final class AppBuildConfig {


    public static final String APPLICATION_ID = "com.example.retailapp";
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

}
