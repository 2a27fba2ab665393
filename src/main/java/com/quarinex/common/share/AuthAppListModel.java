/*
 * Holds one entry of the authorized mini program list. The entry has an appid, a nick name, an
 * authorization type and a custom platform number. Per the field comment, the platform number,
 * together with appid and type, tells whether two mini programs belong to the same platform. The
 * underscore field names are reached only through the matching plain getters and setters.
 */
package com.quarinex.common.share;

import com.quarinex.component.base.KidProguardBean;

public class AuthAppListModel implements KidProguardBean {
    /**
     * appid : 小程序 appid
     * nick_name : 小程序名称
     * type : 授权类型
     * <p>
     * //自定义字段（判断是否是同一平台的小程序，根据 appid、platformNum（平台）、type（授权类型））
     * _platform_num : 平台编号
     */

    private String appid;
    private String nick_name;
    private String type;
    private String _platform_num;

    public String getAppid() {
        return appid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getType() {
        return type;
    }

    public String get_platform_num() {
        return _platform_num;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_platform_num(String _platform_num) {
        this._platform_num = _platform_num;
    }
}
