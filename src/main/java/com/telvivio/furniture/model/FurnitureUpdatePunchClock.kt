package com.telvivio.furniture.model

import base.BaseModel

/**
 * type defaults to "1" when not given; the other non-null fields must always be passed in.
 */
data class FurnitureUpdatePunchClock(
    var deliveryTaskId: String,//配送任务id
    var type: String = "1",//打卡类型 1异常卸货(弹窗确定) 2特权放货之后 3拍照卸货之前 4拍照卸货之后 5客户评价之前 6客户评价之后 7顾问邀请确认之前 8顾问邀请确认之后 9司机打卡 10司机完成 11拍照放行之后
    var customerTel: String,//客户手机号
    var photoUrl: String?,//图片地址（可空）
    var coordinate: String,//定位经纬度
    var address: String,//定位详细地址
    var wholesalerId: String,//物流公司id
    var contractIdList: List<String>,//合同id
    var driverWorkerId: String?,//司机工人id（可空）
    var driverWorkerName: String?,//司机工人姓名（可空）
    var remarks: String//备注
): BaseModel {
}
