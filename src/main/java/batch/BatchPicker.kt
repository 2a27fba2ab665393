package batch

import com.quarinex.pos.model.SingleValidityPeriodResponse2.ResultBean.DetailListBean

/**
 * Holds the callback that receives the batches chosen on the common batch screen
 * (route saleCommonBatch) while it is open.
 */
object BatchPicker {

    var commonBatchCallback: ((List<DetailListBean>) -> Unit)? = null

    fun clear() {
        commonBatchCallback = null
    }
}
