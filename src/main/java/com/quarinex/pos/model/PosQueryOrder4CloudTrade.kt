package com.quarinex.pos.model

import android.text.TextUtils
import base.BaseModel

class PosQueryOrder4CloudTrade : BaseModel {
    var storeName: String? = null
    var uid: String? = null //客户编码
    val skuid: String = ""
    val goodsCode: String = "" //商品编码
    val barCode: String = "" //条形码
    val title: String = ""  //后台商品描述
    var tradeid: Long = 0//商品实例 ID
        private set
    var dealcode: String? = null //交易编码
    var noPickNum: Int = 0 //未提货数量
        private set

    var inventoryNum: Int = 0//库存数量
        private set
    var pickedNum: Int = 0 //已提货数量
        private set
    var number: Int = 0 //购买数量
        private set
    var remark: String = ""
    var subtradelist: List<PosQueryOrder4CloudSubTrade>? = null // 子商品
        private set

    var weight: String? = null//标准重量:标品长度
        private set

    var meterageType: String? = null //计量类型 2表示标品，3表示非标品 5表示无规格商品
        private set

    var weighingCode: String? = null //标品编码
        private set

    var isBatchItem: String? = null //当前是否为普通批次商品  0非批次 1普通
        private set
    var _batchItem: ArrayList<SingleValidityPeriodResponse2.ResultBean.DetailListBean>? = null//当前商品显示的批次情况列表
    var _count: Int = 0
    var _select: Boolean = false

    /**
     * Zero while the row is unselected, otherwise capped by the unpicked quantity rather than by
     * stock.
     */
    val maxCount: Int
        get() = if (!_select) 0 else noPickNum

    /**
     * Unselected rows always reset to 0; a default count is at most 1, otherwise the count is the
     * smaller of unpicked quantity and stock, e.g. noPickNum 3 with stock 5 gives 3.
     */
    fun setCountResult(isDefaultCount: Boolean, stock: Int) {
        if (!_select) {
            _count = 0
            return
        }
        _count = if (isDefaultCount) {
            java.lang.Math.min(noPickNum, 1)
        } else {
            java.lang.Math.min(noPickNum, stock)
        }
    }

    //标品且子商品列表为空时，按标准重量折算库存
    val stockNum: Int
        get() {
            if (meterageType == "2") {
                // Only a standard item with an empty, non-null sub-item list is converted by
                // weight; a null list falls back to raw inventory.
                if (subtradelist == null || subtradelist!!.isNotEmpty()) {
                    return inventoryNum
                }
                // A blank or non-numeric weight counts as 1; integer division drops the remainder,
                // e.g. 10 with weight 3 gives 3, and a weight of "0" also counts as 1.
                val weight = if (TextUtils.isEmpty(weight) || !TextUtils.isDigitsOnly(weight) || weight!!.toInt() == 0) 1 else weight!!.toInt()
                return inventoryNum / weight

            }
            return inventoryNum
        }

    //是否为组合商品
    fun isCombinationBatch(): Boolean {
        // True when at least one sub-item is a batch item; a null list gives false.
        if (subtradelist != null) {
            val tmp = subtradelist!!.filter {
                it.isBatch()
            }
            return tmp.isNotEmpty()
        }
        return false
    }

    //是否是普通批次商品 (也就是是一个单品的批次商品)
    fun isCommonBatchGoods(): Boolean {
        return TextUtils.equals(isBatchItem, "1")
    }

}
