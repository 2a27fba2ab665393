/*
 * Binds a notice card. setData turns each Content in the NoticeModel's list into a tool model
 * carrying only text and link. It hands these to the notice layout, together with an index based
 * on the holder's adapter position.
 */
package com.quarinex.workbench.viewholder

import android.view.View
import cardmodel.NoticeModel
import cardmodel.WorkBenchCardModel
import com.quarinex.tool.model.LSB2BToolsBaseModel
import com.quarinex.tool.view.LSB2BToolsNoticeLayout
import com.quarinex.workbench.R
import com.quarinex.workbench.adapter.WorkBenchAdapter
import com.quarinex.workbench.model.Content

class WorkBenchNoticeViewHolder(itemView: View) : WorkBenchAdapter.RKCardViewHolder(itemView) {
    private val noticeLayout: LSB2BToolsNoticeLayout
    init{
        noticeLayout = itemView.findViewById<View>(R.id.notice_layout) as LSB2BToolsNoticeLayout
    }

    override fun setData(baseModel: WorkBenchCardModel?) {
        if (baseModel is NoticeModel) {
            val models: MutableList<LSB2BToolsBaseModel> = ArrayList()
            // A null notice list leaves the models empty, so the layout is still reset with no
            // items.
            val noticeModels = baseModel.noticeList as Iterable<Content>?
            if (noticeModels != null) {
                for (noticeModel in noticeModels) {
                    val model =
                        LSB2BToolsBaseModel()
                    model.text = (noticeModel.text)
                    model.link = (noticeModel.link)
                    models.add(model)
                }
            }

            // The same offset as the banner card: the adapter position plus 2.
            noticeLayout.setIndex(getPosition() + 2)
            noticeLayout.setItems(models)
        }
    }
}
