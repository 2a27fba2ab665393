/*
 * Rx mapping step that turns a flat list of sale lines into one assemble per order code. The
 * return selection presenter uses it to group lines by order before display.
 */
package com.quarinex.pos.presenter

import android.text.TextUtils
import com.quarinex.pos.model.PosVsReturnSelectSaleAssemble
import com.quarinex.pos.model.PosVsReturnSelectSaleModel
import io.reactivex.functions.Function

// Groups the sale lines by order code, keeping the order in which orders first appear
internal class OrderGroupMapper : Function<ArrayList<PosVsReturnSelectSaleModel>, Map<String, PosVsReturnSelectSaleAssemble>> {
    override fun apply(it: ArrayList<PosVsReturnSelectSaleModel>): Map<String, PosVsReturnSelectSaleAssemble> {

        val map = LinkedHashMap<String, PosVsReturnSelectSaleAssemble>()

        // Lines with a null or empty order code are dropped and never grouped.
        it.forEach { model ->
            if (TextUtils.isEmpty(model.orderCode)) {
                return@forEach
            }

            var assemble = map[model.orderCode]

            // Only the first line of an order creates its assemble and sets its order time; later
            // lines with that code are just appended. For example, codes A, B, A give two entries,
            // with A holding two lines and A's first createTime.
            if (assemble == null) {
                assemble = PosVsReturnSelectSaleAssemble()
                assemble.orderCode = model.orderCode
                assemble.orderTime = model.createTime
                map[model.orderCode!!] = assemble
            }

            assemble.datas.add(model)
        }

        return map
    }

    companion object {

        /**
         * The mapper holds no state, so this one shared instance serves every call.
         */
        val instance = OrderGroupMapper()
    }
}
