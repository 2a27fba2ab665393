/*
 * Builds the fixed inventory-count endpoint URLs by prefixing each path with a shared server host.
 * The full strings stay private and are exposed only through read-only companion properties, which
 * callers pass as the @Url argument of CountApi methods.
 */
package inventory

import com.quarinex.common.net.host.HostUrls

class ApiUrls {

    companion object {
        /**
         * Read once when the companion initializes, so every URL below keeps the host from that
         * moment and later host changes are not picked up. Paths are appended with no separator,
         * so the host must end with a slash.
         */
        private val serverHost = HostUrls.BaseHosts.serverHost

        /**
         * 获取登录员工详情
         */
        private val myStoresUrl: String = serverHost + "bsmApp/api/comm/getMyStores.do"

        /**
         * 同步盘点计划状态 下载资源
         */
        private val queryCountPlanStateUrl: String = serverHost + "its/appChannel/queryCountPlanState.do"

        private val downloadUrl: String = serverHost + "its/api/countPlan/downloadUrl.do"

        private val queryCountPlanListUrl: String = serverHost + "its/appChannel/queryCountPlanList.do"

        private val saveCountTableUrl: String = serverHost + "its/appChannel/saveCountTable.do"

        private val queryCountTaskListUrl: String = serverHost + "its/appChannel/queryCountTaskList.do"

        private val saveReplayTableUrl: String = serverHost + "its/appChannel/saveReplayTable.do"

        private val verifySystemTimeUrl: String = serverHost + "retailInventory/api/comm/verifySystemTime.do"

        val DOCUMENTS_UPLOAD_URL: String
            get() = saveCountTableUrl

        val DOWN_LOAD_ZIP_URL: String
            get() = downloadUrl

        val QUERY_COUNT_PLAN_LIST: String
            get() = queryCountPlanListUrl

        val QUERY_COUNT_PLAN_STATE: String
            get() = queryCountPlanStateUrl

        val QUERY_COUNT_TASK_LIST: String
            get() = queryCountTaskListUrl

        /**
         * Returns the getMyStores path, the endpoint documented above as the logged-in employee
         * detail lookup.
         */
        val QUERY_USER_DETAIL: String
            get() = myStoresUrl

        val SAVE_REPLAY_TABLE: String
            get() = saveReplayTableUrl

        val VERIFY_SYSTEM_TIME: String
            get() = verifySystemTimeUrl
    }
}
