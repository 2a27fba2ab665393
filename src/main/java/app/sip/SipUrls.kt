package app.sip

import com.quarinex.common.net.host.HostUrls

/**
 * Voice call (SIP) server addresses on the app host.
 */
object SipUrls {
    const val PATH_SIP_CALL = "callcenter/api/sip/call.do"
    const val PATH_QUERY_SIP_PHONE_INFO = "callcenter/api/sip/queryPhoneInfo.do"

    val URL_QUERY_SIP_CALL_STATUS: String
        get() = "${HostUrls.BaseHosts.APP_HOST}callcenter/api/sip/queryCallStatus.do"
}
