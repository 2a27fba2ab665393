/*
 * Holds the views of one task item: the buyer header (photo, name, member level), up to four title
 * and value line pairs, a status icon and two action buttons. setData stores the row and fills the
 * header, and the adapter's subclass then fills the lines through setLineTexts and the public
 * views. Tapping tv_i_know opens a confirm dialog asking whether to mark the task complete. The
 * callback runs with the stored row only when the user confirms.
 */
package com.telvivio.furniture.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.quarinex.common.dialog.BaseConfirmDialog
import com.daldenia.component.util.image.ImageLoader2
import com.telvivio.furniture.R
import com.telvivio.furniture.model.FurnitureTaskRow
import listener.ConfirmDialogListener

class BaseTaskType6And8ViewHolder<Model>(itemView: View, var callback: (FurnitureTaskRow<Model>) -> Unit):
    RecyclerView.ViewHolder(itemView) {
    private val ivHeadPic = itemView.findViewById<ImageView>(R.id.iv_head_pic)
    private val tvName = itemView.findViewById<TextView>(R.id.tv_name)
    private val flMemberLevel = itemView.findViewById<View>(R.id.fl_member_level)
    private val tvMemberLevel = itemView.findViewById<TextView>(R.id.tv_member_level)
    /**
     * These views are public, like the fourth line pair and both buttons, so bindTaskRow can set
     * them directly.
     */
    val ivProjectStatus = itemView.findViewById<ImageView>(R.id.iv_project_status)

    private val tvLineTitle_1 = itemView.findViewById<TextView>(R.id.tv_line_title_1)
    private val tvLineTitle_2 = itemView.findViewById<TextView>(R.id.tv_line_title_2)
    private val tvLineTitle_3 = itemView.findViewById<TextView>(R.id.tv_line_title_3)

    private val tvLineValue_1 = itemView.findViewById<TextView>(R.id.tv_line_value_1)
    private val tvLineValue_2 = itemView.findViewById<TextView>(R.id.tv_line_value_2)
    private val tvLineValue_3 = itemView.findViewById<TextView>(R.id.tv_line_value_3)

    val tvLineTitle_4 = itemView.findViewById<TextView>(R.id.tv_line_title_4)
    val tvLineValue_4 = itemView.findViewById<TextView>(R.id.tv_line_value_4)

    val tvIKnow = itemView.findViewById<TextView>(R.id.tv_i_know)
    val tvProjectUploadBtn: TextView = itemView.findViewById<TextView>(R.id.tv_project_upload_btn)

    /**
     * This is assigned in setData and read by the confirm handler, so a tap before the first bind
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var row: FurnitureTaskRow<Model>

    init {
        tvIKnow.setOnClickListener {
            // The dialog needs a FragmentManager, so the tap does nothing when the view's context
            // is not a FragmentActivity.
            if (tvIKnow.context is FragmentActivity) {
                val dialog = BaseConfirmDialog.newInstance("确定将任务状态标记为完成？", true, object : ConfirmDialogListener {
                    override fun onCancel() {

                    }

                    override fun onConfirm() {
                        callback(row)
                    }

                })
                dialog.show((tvIKnow.context as FragmentActivity).supportFragmentManager, null)
            }
        }
    }

    fun setLineTexts(titles: List<String>, values: List<String>) {
        for ((index, item) in titles.withIndex()) {
            when (index) {
                0 -> tvLineTitle_1.text = item
                1 -> tvLineTitle_2.text = item
                2 -> tvLineTitle_3.text = item
                3 -> tvLineTitle_4.text = item
            }
            for ((valueIndex, valueItem) in values.withIndex()) {
                when (valueIndex) {
                    0 -> tvLineValue_1.text = valueItem
                    1 -> tvLineValue_2.text = valueItem
                    2 -> tvLineValue_3.text = valueItem
                    3 -> tvLineValue_4.text = valueItem
                }
            }
        }
    }

    fun setData(model: FurnitureTaskRow<Model>) {
        row = model
        // When the buyer or its photo is null, an empty path is passed, with the empty-head
        // drawable as the placeholder.
        ImageLoader2.loadImage(model.buyerInfo?.photo.orEmpty(), ivHeadPic, R.drawable.ls_custom_empty_head_view, null)
        // truename is preferred. If it is null or empty, nickname is used, and a fixed placeholder
        // name is used when nickname is null. An empty nickname is still shown as empty.
        tvName.text = if (!TextUtils.isEmpty(model.buyerInfo?.truename)) {
            model.buyerInfo?.truename
        } else {
            model.buyerInfo?.nickname ?: "无名氏"
        }

        // The level badge is hidden when the level name is null or empty.
        flMemberLevel.visibility = if (TextUtils.isEmpty(model.buyerInfo?.levelName)) View.GONE else View.VISIBLE
        tvMemberLevel.text = model.buyerInfo?.levelName
    }
}
