/*
 * Sample calls on the CmsConfig singleton: a callback-based network load, a batched chain that
 * sets the registry URL and queues three requests, and a registry-backed load that asks for a
 * plain String.
 */
package com.quarinex.cms.config;

import app.cms.config.CmsCallback;
import app.config4.KeyValueItem;

/**
 * 使用示例类
 * 展示API的基本用法
 *
 */
public class CmsConfigExample {

    /**
     * 示例1: 基本的单个请求
     */
    public void demoLoadSingle() {
        // 获取单例
        CmsConfig config = CmsConfig.getInstance();
        
        // 执行请求
        config.load(
            "http://www.cms.com/1.json",
            new CmsCallback<KeyValueItem>() {
                // The callback's type argument, KeyValueItem here, is read by reflection to parse
                // the response data, so the callback has to be a subclass that fixes it.
                @Override
                public void onSuccess(KeyValueItem item) {
                    // 处理成功
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // 处理失败
                }

            }
        );
    }



    /**
     * 示例2: 链式调用
     */
    public void demoBuilderChain() {
        CmsConfig.getInstance()
            .setContext(null)
            .setRegistryUrl("http://static.example/data/front/api-hash.json")
            .builder()
            .addRequest("http://www.cms.com/1.json", null)
            .addRequest("http://www.cms.com/2.json", null)
            .addRequest("http://www.cms.com/3.json", null)
            .flush();
    }

    /**
     * 示例3: 如果只需要一个string
     */
    public void demoLoadString() {
        CmsConfig config = CmsConfig.getInstance();
        // preload fetches the registry first; with a String type argument, the data part is parsed
        // as a string.
        config.preload(
            "http://www.cms.com/1.json",
           new CmsCallback<String>() {
               @Override
               public void onSuccess(String value) {
                   // 处理返回的字符串
               }

               @Override
               public void onFailure(Throwable throwable) {
                   // 处理失败
               }
           }
        );
    }
}
