/*
 * Handles an automation-test broadcast whose "data" extra holds a URL-encoded JSON map of strings.
 * Each non-empty value is applied in turn: domin and serialNo go to KWAutoTestApi, link is opened
 * through the app router, and taskId is stored. After that, the host and task id are read back
 * from KWAutoTestApi, and when both are non-empty the AppiumSocket connection is started. Any
 * exception during this is only logged.
 */
package com.quarinex.autotest.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quarinex.autotest.AppiumSocket
import com.quarinex.autotest.KWAutoTestApi
import com.quarinex.component.internal.Internal
import com.quarinex.component.util.LogUtil2
import java.net.URLDecoder

class AppAppiumBroadCast : BroadcastReceiver() {

    /**
     * These are the map keys read from the decoded JSON.
     */
    val KEY_LINK = "link"
    val KEY_DOMIN = "domin"
    val KEY_SERIAL_NO = "serialNo"
    val KEY_TASK_ID = "taskId"

    override fun onReceive(context: Context?, intent: Intent?) {

        LogUtil2.info("自动化测试 广播接收  data： ${intent?.getStringExtra("data")}")
        try {
            // The extra is URL-decoded first, so "%7B%22taskId%22%3A%22t1%22%7D" becomes
            // {"taskId":"t1"}.
            val data =
                if (intent?.getStringExtra("data").isNullOrEmpty()) null else URLDecoder.decode(
                    intent?.getStringExtra("data") ?: "",
                    "utf-8"
                )
            if (!data.isNullOrEmpty()) {
                LogUtil2.info("自动化测试 广播接收  data URLDecoder ： ${intent?.getStringExtra("data")}")
                val gson = Gson()
                val map: Map<String, String> =
                    gson.fromJson(data, object : TypeToken<Map<String, String>>() {}.type)
                map?.let {
                    // An empty value counts as absent and leaves the existing setting unchanged.
                    val domin = if (it[KEY_DOMIN].isNullOrEmpty()) null else it[KEY_DOMIN]
                    if (domin.isNullOrEmpty().not()) {
                        LogUtil2.info("自动化测试 广播接收 设置 域名 ： $domin")
                        KWAutoTestApi.getInstance().withUrlHost(domin)
                    }

                    val serialNo = if (it[KEY_SERIAL_NO].isNullOrEmpty()) null else it[KEY_SERIAL_NO]
                    if (serialNo.isNullOrEmpty().not()) {
                        LogUtil2.info("自动化测试 广播接收 设置 设备号 ： $serialNo")
                        KWAutoTestApi.getInstance().withSerialNo(serialNo)

                    }
                    val link = if (it[KEY_LINK].isNullOrEmpty()) null else it[KEY_LINK]
                    if (link.isNullOrEmpty().not()) {
                        LogUtil2.info("自动化测试 广播接收 设置 路由 cmd 链接 ： $link")
                        // The link is opened only when a context came with the broadcast.
                        if (context != null) {
                            Internal.getInstance().router.kwOpenRouter(context, link)
                        }
                    }
                    val taskId = if (it[KEY_TASK_ID].isNullOrEmpty()) null else it[KEY_TASK_ID]
                    if (taskId.isNullOrEmpty().not()) {
                        LogUtil2.info("自动化测试 广播接收 设置 taskId ： $taskId")
                        // All settings are applied before the connect check below, so a taskId in
                        // this broadcast can trigger the connection at once.
                        KWAutoTestApi.getInstance().setTaskId(taskId)
                    }
                }
            }

            val autoTestManager = KWAutoTestApi.getInstance()
            val urlHost = autoTestManager.getUrlHost()
            val taskId = autoTestManager.taskId

            // Both values are required. A repeat broadcast while connected is harmless, because
            // connect returns early then.
            if (urlHost != null && urlHost.isNotEmpty() && (taskId != null && taskId.isNotEmpty())) {
                AppiumSocket.get().connect(urlHost, taskId)
            }
        } catch (e: Exception) {
            LogUtil2.info("aappium 广播 error： ${e.message}")
        }

    }
}
