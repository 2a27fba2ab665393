/*
 * Builds the full endpoint URLs by joining a path onto a host constant. Each URL is built on its
 * first read and then cached, so later changes to the host values do not change it.
 */
package com.dralezo.bririrex

import com.quarinex.common.net.host.HostUrls

/**
 * Each getter below reads one lazy value.
 */
object BririRexUrls {
    private val bririRexUrlLazy:Lazy<String> = lazy {
        "${HostUrls.BaseHosts.APP_HOST}preportdi/api/common/system/syncSysOperatorLog.do"
    }
    private val userMenuByTabUrlLazy:Lazy<String> = lazy {
        "${HostUrls.BaseHosts.SSO_HOST}sso-gateway/lsgc/menu/getUserMenuByTab.do"
    }
    private val countTransitionUrlLazy:Lazy<String> = lazy {
        "${HostUrls.BaseHosts.APP_HOST}/bsmdi/api/PriceTag/countTransition.do"
    }

    val URL_BEHAVIOR_TRACK:String
        get() = bririRexUrlLazy.value

    val URL_USER_MENU_BY_TAB:String
        get() = userMenuByTabUrlLazy.value

    val COUNT_TRANSITION:String
        get() = countTransitionUrlLazy.value
}
