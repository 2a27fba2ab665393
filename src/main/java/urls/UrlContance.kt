package urls

import com.quarinex.common.net.host.HostUrls

/**
 * Workbench addresses (CMS page, task counts, to-manage list, write-off orders, achievements).
 */
object UrlContance {
    /** CMS page of the workbench; %s is the platform number. */
    @JvmField
    val URL_WORK_BENCH_CMS: String = HostUrls.BaseHosts.cmsHost + "cms/workbench/%s.json"

    @JvmField
    val NEW_TAB_COUNT: String = HostUrls.BaseHosts.appHost + "task/api/task/countByStatus.do"

    @JvmField
    val URL_WORK_BENCH_TASK_COUNT: String = HostUrls.BaseHosts.appHost + "task/api/task/queryUserTaskListCount.do"

    @JvmField
    val URL_TO_MANAGE_LIST: String = HostUrls.BaseHosts.appHost + "member/api/member/toManageList.do"

    @JvmField
    val QUERY_WRITE_OFF_ORDER_LIST: String = HostUrls.BaseHosts.appHost + "order/api/writeOff/queryOrderList.do"

    @JvmField
    val URL_GET_ACHIEVE_INFO: String = HostUrls.BaseHosts.appHost + "report/api/achieve/getAchieveInfo.do"

    /** H5 page of the store's daily suit. */
    @JvmField
    val STORE_DAILY_SUIT: String = HostUrls.AppHost.URL + "?cmd=storedailysuit"
}
