/*
 * Turns a SIP account response into a call-kit login. When the code is "0000" and data is
 * non-empty, the data JSON is parsed into a detail object and its address is split at ":" into
 * host and port. Login over UDP runs only if domain, phone number and password are all non-empty;
 * any other case throws KidException carrying the response message, or an empty string when there
 * is none.
 */
package com.quarinex.voicecall1

import android.text.TextUtils
import com.jaltatia.clientservices.common.SignalingServer
import com.google.gson.Gson
import com.quarinex.component.function.net.KidException
import com.galbera.yqsipcallkit.YQCallKit
import io.reactivex.functions.Consumer

object SiphoneInfoConsumer : Consumer<SiphoneInfoModel?> {

    override fun accept(siphoneInfoModel: SiphoneInfoModel?) {
        if (TextUtils.equals(siphoneInfoModel?.code, "0000") && !TextUtils.isEmpty(siphoneInfoModel?.data)) {
            val siphoneInfoDetail = Gson().fromJson(siphoneInfoModel!!.data, SiphoneInfoDetail::class.java)
            val hostname = siphoneInfoDetail.address?.split(":")?.get(0)
            // An address with no colon, such as "host", gives a null port, so login falls back to
            // 80; a non-numeric port makes parseInt throw NumberFormatException.
            val port = siphoneInfoDetail.address?.split(":")?.getOrNull(1)?.let {
                Integer.parseInt(it)
            }
            if (!TextUtils.isEmpty(siphoneInfoDetail.domain) && !TextUtils.isEmpty(siphoneInfoDetail.phoneNum) && !TextUtils.isEmpty(siphoneInfoDetail.password)) {
                //执行登录
                YQCallKit.instance.login(hostname
                        ?: "", port ?: 80, SignalingServer.TransportType.UDP, siphoneInfoDetail.domain
                        ?: "", siphoneInfoDetail.phoneNum ?: "", siphoneInfoDetail.password
                        ?: "", "telvivio")
            } else {
                throw KidException(siphoneInfoModel?.message ?: "")
            }
        } else {
            throw KidException(siphoneInfoModel?.message ?: "")
        }
    }
}
