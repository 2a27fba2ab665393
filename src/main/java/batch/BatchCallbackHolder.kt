package batch

import android.content.Context
import android.os.Bundle
import com.quarinex.pos.model.PosCombinationBatch
import com.quarinex.pos.model.SingleValidityPeriodResponse2.ResultBean.DetailListBean
import com.quarinex.router.Router

/**
 * Opens the combination batch screen (route saleCombinationBatch) for a combined item and carries
 * the chosen batches, keyed by sub-item code, back through the callback it holds meanwhile.
 */
class BatchCallbackHolder private constructor() {

    fun show(context: Context?, batch: PosCombinationBatch) {
        val bundle = Bundle()
        bundle.putParcelable("combination_goods", batch)
        Router.getInstance().build("saleCombinationBatch").with(bundle).navigation(context)
    }

    companion object {
        var callback: ((Map<String, List<DetailListBean>>) -> Unit)? = null

        fun newInstance(callback: (Map<String, List<DetailListBean>>) -> Unit): BatchCallbackHolder {
            this.callback = callback
            return BatchCallbackHolder()
        }

        fun clear() {
            callback = null
        }
    }
}
