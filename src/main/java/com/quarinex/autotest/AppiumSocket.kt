/*
 * Keeps one WebSocket link to a test host and answers its "queryUrl" requests with cached
 * responses. connect builds a ws URL on port 6655 from the host part of urlHost, opens the socket
 * and sends an APP_HELLO greeting once it is open. The connected flag is set on open and cleared
 * on failure or close, so connect ignores repeat calls while a link is up. Incoming text and
 * binary frames both reach onMessage, which parses the JSON after "://" and hands "queryUrl"
 * requests to exeAction. exeAction replies through sendResult as an APP_MOBILE_INFO message.
 */
package com.quarinex.autotest

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.quarinex.component.util.LogUtil2
import com.quarinex.component.util.cache.CacheUtil
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.ByteString
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The constructor is private, so the only instance comes from the companion's get().
 */
class AppiumSocket private constructor() {

    private lateinit var mWebSocket: WebSocket
    private var urlTemplate = "ws://%s:6655"
    private var taskId: String? = null
    private var connected = false

    // Messages arrive as "PREFIX://{json}"; the part after "://" is parsed as JSON.
    private fun parseMessage(str: String?): JSONObject? {
        // index is -1 both when str is null and when it has no "://", and either case returns
        // null.
        val index = str?.indexOf("://") ?: -1
        if (index == -1) {
            return null
        }
        return try {
            val substring = str?.substring(index + 3)
            // A JSON array or scalar fails this cast, and the catch turns that into null like any
            // parse error.
            JSON.parse(substring) as JSONObject
        } catch (e: Exception) {
            null
        }
    }


    private fun handleQueryUrl(jsonObject: JSONObject) {
        val url = jsonObject.get("url")
        // A missing, non-string or empty url is reported back as a failure with code -1 instead of
        // being read from the cache.
        if (url is String && url.isNotEmpty()) {
            exeAction(url)
        } else {
            sendResult(null,null,"$url 不正确",false)
        }
    }

    private fun exeAction(url: String) {
        // The cache success path replies with the content and code 0; an error replies with the
        // throwable's message and code -1.
        CacheUtil.readCache(KWAutoTestApi.RESPONSE_CACHE_KEY, url, false)
            .subscribe(
                { content -> sendResult(url, content, null, true) },
                { throwable -> sendResult(url, null, throwable.message, false) })
    }


    private fun sendResult(url:String?,content: String?, message: String?, isSuccess: Boolean) {
        // The reply has the shape
        // {"taskId":…,"url":…,"data":{"code":0|-1,"message":…,"content":…}}, and its taskId is
        // read from KWAutoTestApi.
        val toJson = Gson().toJson(mutableMapOf(
            "taskId" to KWAutoTestApi.getInstance().taskId,
            "url" to url,
            "data" to mutableMapOf(
                "code" to if (isSuccess) 0 else -1,
                "message" to message,
                "content" to content
            )
        ))
        sendMessage(toJson)
    }

    fun sendMessage(message: String) {
        LogUtil2.debug(" appiumSocket 发送数据： APP_MOBILE_INFO://$message")

        // mWebSocket is lateinit, so calling this before connect has assigned it throws.
        mWebSocket.send("APP_MOBILE_INFO://$message")
    }

    fun connect(urlHost: String?, taskId: String?) {

        if (connected) return
        val split = urlHost?.split(":")
        if (split == null || split.isEmpty() || taskId == null || taskId.isEmpty()) return

        this.taskId = taskId

        this.urlTemplate = String.format(this.urlTemplate, split[0])

        LogUtil2.debug(" 开始链接 appiumSocket url  $urlTemplate")
        // The 10-second ping keeps an idle link alive. Retrying covers failed connection attempts.
        val client: OkHttpClient = OkHttpClient.Builder().pingInterval(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true).build()
        val request: Request = Request.Builder().url(urlTemplate).build()
        mWebSocket = client.newWebSocket(request, object : WebSocketListener() {

            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                LogUtil2.debug(" appiumSocket onOpen")
                connected = true
                // This greeting carries the task id and goes out before any reply to the host.
                mWebSocket.send("APP_HELLO://$taskId")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                LogUtil2.debug(" appiumSocket 2222收到消息 $text")
                this@AppiumSocket.onMessage(webSocket, text)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                LogUtil2.debug(" appiumSocket onFailure ${t.message}    res: ")
                // The flag is cleared first so the connect guard lets the retry through. After a
                // 10-second wait, connect runs again with the same host and task id, and an
                // interrupt abandons the retry.
                connected = false
                try {
                    TimeUnit.SECONDS.sleep(10)
                } catch (e: InterruptedException) {
                    return
                }
                connect(urlHost,taskId)

            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                LogUtil2.debug(" appiumSocket onClosing rea: $reason")
                // The flag is cleared here, so a later connect call may open a new socket.
                connected = false
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
                val str = String(bytes.toByteArray())
                LogUtil2.debug(" appiumSocket 收到消息 $str")
                this@AppiumSocket.onMessage(webSocket, str)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                LogUtil2.debug(" appiumSocket onClosed  rea$reason")
                connected = false
            }
        })
    }

    fun onMessage(webSocket: WebSocket, message: String?) {
        val jsonObject = parseMessage(message)
        when {
            // Only code "queryUrl" is acted on; other codes and unparseable messages are ignored.
            jsonObject?.get("code") == "queryUrl" -> handleQueryUrl(jsonObject)
        }
    }

    companion object {
        private var instance: AppiumSocket? = null

        private fun ensureInstance(): AppiumSocket {
            if (instance == null) {
                instance = AppiumSocket()
            }
            return instance!!
        }

        /**
         * Synchronizing get keeps concurrent first calls from creating two instances.
         */
        @Synchronized
        fun get(): AppiumSocket {
            return ensureInstance()
        }
    }
}
