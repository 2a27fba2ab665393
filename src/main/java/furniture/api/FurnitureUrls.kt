/*
 * Builds absolute addresses by appending a path to HostUrls.BaseHosts.appHost. The private strings
 * are computed once, when the companion object is first initialized. The public properties only
 * return those same strings, so the host is captured at that moment and never read again. Most
 * paths ending in .do serve as FurnitureApi defaults. The m/module paths contain %s slots, so they
 * are complete only after String.format fills them.
 */
package furniture.api

import com.quarinex.common.net.host.HostUrls

/**
 * 家居相关接口
 */
class FurnitureUrls {

    /**
     * The slot order is fixed by each template. deliveryList takes deliveryTaskId then
     * wholesalerId, and registrationRoom takes serviceCode then bookCode. uploadPlan takes
     * projectCode, measureCode, taskId in measure mode; planCode, taskId in audit mode; and
     * planCode, taskId, measureCode in edit mode. Member detail and order detail take one value
     * each. For example, String.format(URL_TASK_AUDIT, "P1", "T9") gives appHost followed by
     * m/module/furniture/uploadPlan?planCode=P1&taskId=T9&type=audit.
     */
    companion object {

        /** 任务列表 */
        private val taskListUrl = HostUrls.BaseHosts.appHost + "dmsapi/dms-api/emp/task/queryMyTask.do"

        /** 送装列表 */
        private val deliveryListUrl = HostUrls.BaseHosts.appHost + "m/module/furniture/deliveryList?deliveryTaskId=%s&wholesalerId=%s"

        /** 图片上传 */
        private val modIconUrl = HostUrls.BaseHosts.appHost + "retailApp-web/user/modIcon.do"

        /** 打卡信息 */
        private val deliveryClockInfoUrl = HostUrls.BaseHosts.appHost + "dmsapi/dms-api/emp/deliveryclock/getDeliveryTaskClockInfo.do"

        /** 合同信息 */
        private val deliveryContractDetailUrl = HostUrls.BaseHosts.appHost + "dmsapi/dms-api/emp/delivery/getDeliveryContractDetail.do"

        /** 打卡 */
        private val deliveryTaskClockUrl = HostUrls.BaseHosts.appHost + "dmsapi/dms-api/emp/deliveryclock/deliveryTaskClock.do"

        /** 会员详情 */
        private val memberDetailUrl = HostUrls.BaseHosts.appHost + "m/module/workwx-member/detail?uid=%s"

        /** 登记量房 */
        private val registrationRoomUrl = HostUrls.BaseHosts.appHost + "m/module/furniture/registrationRoom?serviceCode=%s&bookCode=%s"

        /** 任务完成 */
        private val taskCompleteUrl = HostUrls.BaseHosts.appHost + "dmsapi/dms-api/emp/task/complete.do"

        /** 上传量房平面图 */
        private val uploadPlanMeasureUrl = HostUrls.BaseHosts.appHost + "m/module/furniture/uploadPlan?projectCode=%s&measureCode=%s&taskId=%s"

        /** 上传量房图纸 审核模式 */
        private val uploadPlanAuditUrl = HostUrls.BaseHosts.appHost + "m/module/furniture/uploadPlan?planCode=%s&taskId=%s&type=audit"

        /** 上传量房图纸 编辑模式 */
        private val uploadPlanEditUrl = HostUrls.BaseHosts.appHost + "m/module/furniture/uploadPlan?planCode=%s&taskId=%s&measureCode=%s&type=edit"

        /** 待呼入信息列表*/
        private val pendingCallListUrl = HostUrls.BaseHosts.appHost + "middletierapi/rmiddletier-api/rk/yzl/member/getPendingCallList.do"

        /** 预约列表*/
        private val reservationListUrl = HostUrls.BaseHosts.appHost + "middletierapi/rmiddletier-api/rk/yzl/member/getReservationList.do"

        /** 查询待处理信息*/
        private val unHandleMsgUrl = HostUrls.BaseHosts.appHost + "middletierapi/rmiddletier-api/rk/yzl/member/queryUnHandleMsg.do"

        /** 处理信息*/
        private val handleMsgUrl = HostUrls.BaseHosts.appHost + "middletierapi/rmiddletier-api/rk/yzl/member/handleMsg.do"

        /** 订单详情 **/
        private val orderDetailUrl = HostUrls.BaseHosts.appHost + "m/module/member-tool-m/tools/orderdetail?orderId=%s"

        /** 送装-任务列表*/
        val URL_FURNITURE_TAB: String
            get() = taskListUrl

        /** 上传图片 */
        val URL_FURNITURE_UPLOAD_IMG: String
            get() = modIconUrl

        /** 送装-任务-联系单-跳转页面 */
        val URL_H5_DELIVER_INSTALL_CONTACT: String
            get() = deliveryListUrl

        /** 送装-任务-会员信息-跳转页面 */
        val URL_H5_FURNITURE_MEMBER_INFO: String
            get() = memberDetailUrl

        /** 送装-任务-量房-登记量房-跳转页面 */
        val URL_H5_REGISTRATION_ROOM: String
            get() = registrationRoomUrl

        /** 送装-任务-签到-合同信息 */
        val URL_CHECK_PUNCH_CLOCK_DETAIL: String
            get() = deliveryContractDetailUrl

        /** 送装-任务-签到-获取签到信息 */
        val URL_PUNCH_CLOCK_DETAIL: String
            get() = deliveryClockInfoUrl

        /** 送装-任务-签到 */
        val URL_PUNCH_CLOCK: String
            get() = deliveryTaskClockUrl

        /** 送装-任务-量房-上传图片  */
        val URL_TASK_UPLOAD: String
            get() = uploadPlanMeasureUrl

        /** 送装-任务-量房-审核图片  **/
        val URL_TASK_AUDIT: String
            get() = uploadPlanAuditUrl

        /** 送装-任务-编辑-图片    **/
        val URL_TASK_EDIT: String
            get() = uploadPlanEditUrl

        /** 送装-任务-任务完成 **/
        val URL_TASK_COMPLETE: String
            get() = taskCompleteUrl

        /** 送装-任务-待呼入信息列表 **/
        val PENDING_CALL_LIST: String
            get() = pendingCallListUrl

        /** 送装-任务-预约列表 **/
        val RESERVATION_LIST: String
            get() = reservationListUrl

        /** 售后-待处理 **/
        val OFFLINE_AFTER_SALES_ORDER: String
            get() = unHandleMsgUrl

        /** 售后-处理信息 **/
        val OFFLINE_AFTER_SALES_HANDLE: String
            get() = handleMsgUrl

        /** H5-订单详情 **/
        val URL_H5_ORDER_DETAIL: String
            get() = orderDetailUrl
    }

}
