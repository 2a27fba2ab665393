package com.quarinex.workbench.model

import base.BaseModel

/**   tab的数量显示
 * **/

data class WorkBenchTabOldCountModel(
    var toReplyCount: Int = 0, //待回复提醒
    var reservationCount: Int = 0,  //  预约未及时确认
    //待管家处理
    var toManangCount: Int = 0,
    //已核销未提交
    var writeOffCount: Int = 0,
    var pendingCallCount: Int = 0,  //待回电提醒
    var yzlReservationCount: Int = 0, //预约提醒
    // 未处理数量--小红点
    var unHandleCount: Int = 0

) : BaseModel
