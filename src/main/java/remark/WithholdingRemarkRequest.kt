package remark

import com.quarinex.basic.base.jetpack.JPBaseRequest
import com.quarinex.pos.ui.withholding.mvvm.viewmodel.PosWithholdingRemarkDialogViewModel

/**
 * Request handler of the withholding remark dialog. The remark is kept locally, so loading only
 * hands the given text to the view model.
 */
class WithholdingRemarkRequest(private val viewModel: PosWithholdingRemarkDialogViewModel) : JPBaseRequest() {

    fun load(text: String) {
        viewModel.name.value = text
    }
}
