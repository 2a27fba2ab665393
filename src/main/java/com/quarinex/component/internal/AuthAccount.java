package com.quarinex.component.internal;

public interface AuthAccount {
    /**
     * 获取当前用户唯一编码
     * @return 唯一编码 String
     */
    String getUid();

    /**
     * 当前用户名称
     * @return 用户名 String
     */
    String getName();

    /**
     * 当前用户token
     * @return token String
     */
    String getToken();

    /**
     * Employee id, kept apart from getEmpCode.
     */
    String getEmpId();

    /**
     * 用户工号
     * @return 用户工号 String
     */
    String getEmpCode();

    /**
     * 用户头像
     * @return 用户头像地址 String
     */
    String getAvatar();

    /**
     * 用户手机号
     * @return 用户手机号码字符串
     */
    String getPhone();

    String getPlatformNum();

    /**
     * 用户属性（自定义扩展用）
     * @param key 键
     * @return 值
     */
    String getAttribute(String key);
}
