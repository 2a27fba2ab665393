/*
 * Shows a cancelable confirm dialog that collects a free-text remark and passes it to a callback.
 * RemarkDialogBuilder puts the callback, title and initial remark into the arguments bundle.
 * initData picks the callback and sets the title on the view model. initView prefills the text box
 * and keeps a remaining-character counter. onConfirm passes non-empty text to the callback.
 * buildDialogConfig reads the lateinit view model, so initViewModel must have run first.
 */
package com.quarinex.pos.ui.withholding.dialog

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.quarinex.basic.base.jetpack.JPBaseViewModel
import com.quarinex.common.dialog.AppDialogCallback
import com.quarinex.common.dialog.BaseCustomConfirmDialog
import com.quarinex.common.dialog.simple.AppBaseInputDialog
import com.quarinex.pos.R
import com.quarinex.pos.databinding.PosWithholdingRemarkDialogBinding
import com.quarinex.pos.ui.withholding.mvvm.viewmodel.PosWithholdingRemarkDialogViewModel
import mvvm.BindingConfig
import binding.BR

class PosWithholdingRemarkDialog : BaseCustomConfirmDialog<PosWithholdingRemarkDialogBinding>() {
    lateinit var mPageViewModel: PosWithholdingRemarkDialogViewModel


    override fun isDialogCancelable(): Boolean = true

    override fun getLayoutId(): Int = R.layout.pos_withholding_remark_dialog

    override fun initViewModel(): JPBaseViewModel {
        // The result is cast to the concrete type and kept in mPageViewModel, so later steps can
        // use its title and request members.
        mPageViewModel = getFragmentViewModel(PosWithholdingRemarkDialogViewModel::class.java) as PosWithholdingRemarkDialogViewModel
        return mPageViewModel
    }

    var mCallback: IPosWithholdingRemarkDialogCallback? = null

    interface IPosWithholdingRemarkDialogCallback : AppDialogCallback {
        fun onPosWithholdingRemarkDialogCallback(remark: String)
    }

    override fun buildDialogConfig(): BindingConfig {
        return BindingConfig(getLayoutId())
            .addBindingParam(BR.vm, mPageViewModel)
            .addBindingParam(BR.click, ClickHandler())
    }

    override fun initData(data: Bundle?, savedInstanceState: Bundle?) {
        // First looks up a listener through AppBaseInputDialog; this value is kept when the bundle
        // holds no callback.
        mCallback = AppBaseInputDialog.getDialogListener(this, IPosWithholdingRemarkDialogCallback::class.java) as IPosWithholdingRemarkDialogCallback?
        if (data != null) {
            // A Parcelable stored under "callback" takes precedence over the looked-up listener; a
            // missing entry falls back to it through the elvis operator.
            mCallback = data.getParcelable<Parcelable>("callback") as IPosWithholdingRemarkDialogCallback? ?: mCallback
            mPageViewModel.title.set(data.getString("title"))
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        binding.remarkEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // remaining characters out of 30
                val count = 30 - binding.remarkEdit.text.length
                // For example, 12 typed characters show "18字".
                binding.cancelText.text = "${count}字"
            }

        })
        // The watcher is added before this prefill, so setText also updates the counter text.
        val remark = arguments?.getString("remark")
        if (!TextUtils.isEmpty(remark)) {
            binding.remarkEdit.setText(remark)
            // Places the cursor after the prefilled text, so typing continues at the end.
            binding.remarkEdit.setSelection(remark!!.length)
        }
    }

    override fun bindData(savedInstanceState: Bundle?) {
        loadRemark()
    }

    private fun loadRemark() {
        mPageViewModel.request.load("xxx")
    }

    override fun onConfirm() {
        val remark = binding.remarkEdit.text.toString()
        // Only an empty string is rejected: whitespace-only text still reaches the callback. On
        // rejection the toast is shown and super.onConfirm is not called.
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.showShort("请输入备注")
        } else {
            mCallback?.onPosWithholdingRemarkDialogCallback(remark)
            super.onConfirm()
        }
    }

    inner class ClickHandler {

    }

    /**
     * Fills the base Builder's bundle; build attaches that bundle as the dialog's arguments, which
     * initData and initView read back.
     */
    class RemarkDialogBuilder : BaseCustomConfirmDialog.Builder<RemarkDialogBuilder>() {
        fun build(): PosWithholdingRemarkDialog {
            return PosWithholdingRemarkDialog().apply {
                arguments = this@RemarkDialogBuilder.bundle
            }
        }

        fun setCallback(value: Parcelable): RemarkDialogBuilder {
            bundle.putParcelable("callback", value)
            return this
        }

        fun setTitle(value: String?): RemarkDialogBuilder {
            bundle.putString("title", value)
            return this
        }

        fun setRemark(remark: String?): RemarkDialogBuilder {
            bundle.putString("remark", remark)
            return this
        }

    }
}
