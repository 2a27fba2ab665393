/*
 * Fixed build flags: debugging off, release build type and the package name.
 */
package app.upload;

public final class BuildInfo {
    public static final boolean debugEnabled = false;
    public static final String packageName = "com.quarinex.fileupdownload";
    public static final String buildType = "release";
}
