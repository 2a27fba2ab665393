/*
 * Builds endpoint addresses for the booking, staff, member and comment services, and exposes them
 * as properties of the companion object urlAccessor. The plain addresses are joined from
 * BaseHosts.appHost once, when the companion is initialised. The comment addresses are lazy, so
 * BaseHosts.cmtHost and AppInfo.getCommentListBusinessParty() are read on first access and the
 * result is then cached.
 */
package com.telvivio.businessbase

import com.quarinex.common.net.host.HostUrls.BaseHosts
import app.config6.AppInfo

class ServiceUrls {

    companion object urlAccessor {

        /**
         * 姓名列表
         */
        private val styListUrl = BaseHosts.appHost + "middletierapi/rmiddletier-api/rk/empInfo/getStyList.do"

        /**
         * This is the only address held in a var, and it can be replaced at runtime through
         * URL_PENDING_REPLY_LIST.
         */
        private var pendingReplyListUrl = BaseHosts.appHost + "middletierapi/rmiddletier-api/rk/memberInfo/getToReplyList.do"


        /**
         * 预约记录列表
         */
        private val reservationListUrl = BaseHosts.appHost + "bstorebookingapi/booking-api/rk/booking/queryReservationRecordList.do"

        /**
         * 完成预约
         */
        private val finishReservationUrl = BaseHosts.appHost + "bstorebookingapi/booking-api/rk/booking/finishReservation.do"
        /**
         * 会员资料
         */
        private val memberInfoH5Url = BaseHosts.appHost + "m/module/workwx-member/detail?uid=%s&target=%s"
        /**
         * 预约
         */
        private val bookingUseItemUrl = BaseHosts.appHost + "bstoreserviceapi/bstore-service-api/rk/serviceQuery/bookingUseItem.do"

        /**
         * 消费点评-点评提交
         */
        private val empReplyUrlLazy = lazy { BaseHosts.cmtHost + "v1/" + AppInfo.getCommentListBusinessParty() + "/emp/reply" }
        /**
         * Uses the same host and business party as the reply address; only the path suffix
         * differs.
         */
        private val commentSearchObjectUrlLazy = lazy { BaseHosts.cmtHost + "v1/" + AppInfo.getCommentListBusinessParty() + "/comment/search/object" }
        private val merchantCommentUrlLazy = lazy { BaseHosts.cmtHost + "v1/" + AppInfo.getCommentListBusinessParty() + "/comment/search/merchant" }

        val BOOKING_USE_ITEM: String
            get() = bookingUseItemUrl


        val FINISH_ORDER_SHOP: String
            get() = finishReservationUrl

        val MERCHANT_COMMENT: String
            get() = merchantCommentUrlLazy.value

        val PERSONAL_COMMENT: String
            get() = commentSearchObjectUrlLazy.value

        val ORDER_SHOP: String
            get() = reservationListUrl

        val ORDER_SHOP_USER_LIST: String
            get() = styListUrl

        /**
         * The string holds two %s placeholders, uid first and then target, to be filled by
         * String.format.
         */
        val URL_H5_MEMBER_INFO: String
            get() = memberInfoH5Url

        val STORE_COMMENT_REPLAY: String
            get() = empReplyUrlLazy.value

        /**
         * The setter parameter shadows the private field, so the assignment writes through this to
         * reach the companion's field.
         */
        var URL_PENDING_REPLY_LIST: String
            get() = pendingReplyListUrl
            set(pendingReplyListUrl) {
                this.pendingReplyListUrl = pendingReplyListUrl
            }

    }
}
