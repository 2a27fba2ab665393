/*
 * Helpers for URL rules: they match two URLs by host and path or by their cmd query value, check
 * an int version against a "start,end" string, and check the current time against a date window.
 * They also merge the query parameters of two URLs. One shared date format serves parseDate and
 * isWithinTimeRange.
 */
package app.url

import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object UrlUtils {

    private const val CMD_KEY = "cmd"

    /**
     * Parses strings of the form year/month/day hour:minute:second.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA)

    fun isSameHostAndPath(curSourceUrl: String, ccsSourceUrl: String): Boolean {
        if (curSourceUrl.isEmpty() || ccsSourceUrl.isEmpty()) {
            return false
        }
        if (curSourceUrl == ccsSourceUrl.trim()) {
            return true
        }
        return try {
            val curSourceUri = Uri.parse(curSourceUrl);
            val ccsSourceUri = Uri.parse(ccsSourceUrl)
            "${curSourceUri?.host}${curSourceUri?.path}" == "${ccsSourceUri?.host}${ccsSourceUri?.path}"
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Tries, in order: exact text, "cmd=" plus cur equal to ccs, ccs as a raw regex inside cur,
     * escaped cur as a cmd value inside ccs, and finally equal non-empty cmd query parameters.
     */
    fun isSameCmdUrl(curSourceUrl: String, ccsSourceUrl: String): Boolean {
        if (curSourceUrl.isEmpty() || ccsSourceUrl.isEmpty() || !ccsSourceUrl.contains("cmd=")) {
            return false
        }
        if (curSourceUrl == ccsSourceUrl.trim()) {
            return true
        }
        // For example, cur "home" and ccs "cmd=home" match here.
        if ("cmd=$curSourceUrl" == ccsSourceUrl.trim()) {
            return true
        }
        try {
            // ccs is not escaped, so its regex metacharacters act as patterns; "cmd=home" matches
            // "a?cmd=home&x=1" but not "a?cmd=homepage".
            if (Regex("${ccsSourceUrl.trim()}(?=(&|\$))").containsMatchIn(curSourceUrl)) {
                return true
            }
        } catch (e: Exception) {
            // 非法正则，继续后续匹配
        }
        try {
            // For example, cur "home" matches ccs "x=1&cmd=home&y=2", because "cmd=home" is
            // followed by "&".
            if (Regex("cmd=${Regex.escape(curSourceUrl.trim())}(?=(&|\$))").containsMatchIn(ccsSourceUrl)) {
                return true
            }
        } catch (e: Exception) {
            // 非法正则，继续后续匹配
        }

        return try {
            val curSourceCmd = Uri.parse(curSourceUrl).getQueryParameter(CMD_KEY)
            val ccsSourceCmd = Uri.parse(ccsSourceUrl).getQueryParameter(CMD_KEY)
            !curSourceCmd.isNullOrEmpty() && !ccsSourceCmd.isNullOrEmpty() && curSourceCmd == ccsSourceCmd
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 版本校验
     */
    fun matchesVersion(curVersion: Int, appVersion: String?): Boolean {
        // Removes all whitespace before splitting.
        val version = appVersion?.replace("\\s*|\t|\r|\n".toRegex(), "")
        if (version.isNullOrEmpty()) return false
        return try {
            // "5" means exactly 5, "3,7" means 3 to 7 inclusive, ",7" means 0 to 7 and "3," means
            // 3 and up; three or more parts, or a non-number, give false.
            val versionList = version.split(",")
            when (versionList.size) {
                // 单个版本号，精确匹配
                1 -> versionList[0].toInt() == curVersion
                // 有头有尾
                2 -> {
                    val startVersion = if (versionList[0].isBlank()) 0 else versionList[0].toInt()
                    val endVersion = if (versionList[1].isBlank()) Int.MAX_VALUE else versionList[1].toInt()
                    startVersion <= curVersion && endVersion >= curVersion
                }

                else -> false
            }
        } catch (e: Exception) {
            false
        }
    }


    /**
     * Null or unparseable input becomes the time of the call.
     */
    fun parseDate(dat: String?): Date {
        return try {
            dateFormat.parse(dat)
        } catch (e: Exception) {
            Date() // 如果解析失败，则返回当前日期
        }
    }

    /**
     * An empty or null bound leaves that side open; both bounds are inclusive.
     */
    fun isWithinTimeRange(startTime: String?, endTime: String?): Boolean {
        val currentTime = System.currentTimeMillis()

        if (!TextUtils.isEmpty(startTime)) {
            val startTimeMillis = parseDate(startTime).time
            if (currentTime < startTimeMillis) return false
        }
        if (!TextUtils.isEmpty(endTime)) {
            val endTimeMillis = parseDate(endTime).time
            if (endTimeMillis < currentTime) return false
        }
        return true
    }

    /**
     * A destination that is not an http or https URL returns cur unchanged. Otherwise dest keeps
     * its scheme, host and path, and gets the union of both queries, with dest winning on shared
     * keys: cur "?a=1&b=2" and dest "?b=3" give a=1 and b=3. Insertion order keeps cur's keys
     * first.
     */
    fun mergeQuery(curSourceUrl: String, ccsDestUrl: String): String {
        if (!URLUtil.isNetworkUrl(ccsDestUrl)) {
            return curSourceUrl
        }
        val uriCcs: Uri = Uri.parse(curSourceUrl)
        val uriDest: Uri = Uri.parse(ccsDestUrl)
        val finalQuery = mutableMapOf<String, String>().apply {
            putAll(getQueryParams(uriCcs))
            putAll(getQueryParams(uriDest))
        }
        if (finalQuery.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            finalQuery.forEach { (key, value) ->
                stringBuilder.append(Uri.encode(key)).append("=").append(Uri.encode(value)).append("&")
            }
            return uriDest.buildUpon().clearQuery().encodedQuery(stringBuilder.toString()).build()
                .toString()
        }
        return ccsDestUrl
    }

    /**
     * Each name keeps only its first value, and a missing value becomes "". URIs whose parameter
     * names cannot be read, such as opaque ones, give an empty map because the exception is
     * swallowed.
     */
    fun getQueryParams(uri: Uri): Map<String, String> {
        val params = mutableMapOf<String, String>()
        try {
            uri.queryParameterNames?.takeIf { it.isNotEmpty() }?.forEach { paramName ->
                params[paramName] = uri.getQueryParameter(paramName) ?: ""
            }
        } catch (e: Exception) {
        }
        return params
    }
}
