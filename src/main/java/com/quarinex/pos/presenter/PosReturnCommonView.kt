/*
 * Callbacks the return presenter uses to report device registration, a failed store match, the end
 * of the system-parameter step, and member info.
 */
package com.quarinex.pos.presenter

import com.quarinex.common.base.BSBaseView
import com.quarinex.pos.model.MemberLoginInfo
import com.quarinex.pos.model.RegisterDeviceModel

interface PosReturnCommonView : BSBaseView {

    /**
     * 注册设备接口回调
     */
    fun showRegisterDevice(model: RegisterDeviceModel)

    /**
     * 查询门店信息失败
     */
    fun getStoreInfoFail()

    /**
     * 查询系统参数
     */
    fun getSystemParamResult()

    /**
     * 获取会员信息
     */
    fun showMemberInfo(info: MemberLoginInfo)
}
