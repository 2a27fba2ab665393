/*
 * Fixes build settings as constants: debug mode off, a release build type, and a config package
 * name.
 */
package app.cms.config;

/**
 * CMS 构建配置
 */
public final class CmsBuildConfig {
    
    public static final boolean DEBUG_MODE = false;
    public static final String CONFIG_PACKAGE = "com.quarinex.cms.config";
    public static final String BUILD_TYPE = "release";
}
