/*
 * Each constant fills its URL fields from AppConfig keys when the enum is first initialized, TEST
 * with the test-environment layout and RELEASE with the production one, and then passes itself to
 * BackendUrlSetting.apply. The fields are public and non-final, so they can be changed after
 * setup. ServerHostResolver picks a constant and reads these fields.
 */
package com.quarinex.component.function.net.host;

import android.text.TextUtils;

import app.money.AppConfig;

/**
 * 服务配置
 */
public enum AppServerHost {
    /**
     * The constructor argument picks which builder runs; a value other than 1 or 2 would leave
     * every URL field null.
     */
    TEST(1), RELEASE(2);


    public String baseDomain;
    public String front;
    public String cms100100;
    public String cms;
    public String backend;

    AppServerHost(int type) {
        if (type == 1) {//测试
            testHost();
        }
        if (type == 2) {//release
            releaseHost();
        }
        // Runs after the type-specific builder, so it sees the filled fields.
        BackendUrlSetting.apply(this);
    }

    private void releaseHost() {
        baseDomain = AppConfig.getString("build_host");
        String frontDomain;
        String backendDomain;
        String host = AppConfig.getString("build_appHost");
        frontDomain = AppConfig.getString("domain_frontDomain");
        backendDomain = AppConfig.getString("domain_backendDomain");
        if (TextUtils.isEmpty(frontDomain)) {
            front = "http://" + host + "/";
            cms100100 = front + "cms/";
            cms = front + "cms/";
        } else {
            // frontDomain and baseDomain are joined with no separator between them.
            front = "http://" + frontDomain + baseDomain + "/m/";
            cms100100 = "http://" + frontDomain + baseDomain + "/cms-app/";
            cms = "http://" + frontDomain + baseDomain + "/cms-publish/";
        }
        if (TextUtils.isEmpty(backendDomain)) {
            backend = "http://" + host + "/";
        } else {
            backend = "http://" + backendDomain + baseDomain + "/";
        }
    }

    private void testHost() {
        //测试环境
        baseDomain = AppConfig.getString("build_host");

        String host = AppConfig.getString("build_appHost"); //app服务前缀
        String testEvnDomain = AppConfig.getString("domain_testEvnDomain"); //测试环境通用域名
        String frontDomain = AppConfig.getString("domain_frontDomain");//测试环境前端域名
        String backendDomain = AppConfig.getString("domain_backendDomain");//测试环境后端域名
        if (TextUtils.isEmpty(frontDomain)) {
            front = "http://" + testEvnDomain + host + "/";
            cms100100 = front + "cms/";
            cms = front + "cms/";
        } else {
            // Fixed labels "m" and "cms" sit between the test domain and baseDomain; cms100100 and
            // cms come out equal.
            front = "http://" + testEvnDomain + "m" + baseDomain + "/";
            cms100100 = "http://" + testEvnDomain + "cms" + baseDomain + "/";
            cms = "http://" + testEvnDomain + "cms" + baseDomain + "/";
        }
        if (TextUtils.isEmpty(backendDomain)) {
            backend = "http://" + testEvnDomain + host + "/";
        } else {
            // The %s placeholder stays in the URL; ServerHostResolver.getBackendHost fills it with
            // String.format in test mode.
            backend = "http://" + testEvnDomain + "%s" + baseDomain + "/";
        }
    }

}
