/*
 * Read-only record of one cloud-queried deal. It keeps the code, type, source, states, delivery,
 * payment and store details, each as a nullable string, and nests its trade lines in tradelist.
 */
package com.quarinex.pos.model

import base.BaseModel

class PosQueryOrder4CloudDeal : BaseModel {

    val dealcode: String? = null

    val dealtype: String? = null

    val dealsrc: String? = null

    val producestate: String? = null

    val state: String? = null

    val deliveryType: String? = null

    val buyernote: String? = null

    val uid: String? = null

    val paytype: String? = null

    val recvaddr: String? = null

    val entityid: String? = null

    val storeName: String? = null

    val partnerId: String? = null

    val tradelist: List<PosQueryOrder4CloudTrade>? = null
}
