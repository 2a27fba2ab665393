/*
 * Binds each comment to a reusable row of a load-more list. The data row shows the author's
 * avatar, name, time, text, replies, image grid and star score, and wires taps for replying,
 * calling the customer and opening two member pages. onBindDataViewHolder fills the plain fields
 * and then calls bindReplies, bindImages and bindStars. Each of these resets the visibility and
 * contents it controls, because holders are recycled between comments. Reply text typed in the
 * dialog is not sent here; it is handed, with the comment's object_id and id, to the callback
 * given at construction. The footer row gets its finished-loading text before the base adapter
 * binds it.
 */
package com.telvivio.businessbase

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.money.DateUtils
import com.jaeger.ninegridimageview.NineGridImageView
import com.quarinex.common.dialog.SdeerCallPhoneDialog
import com.quarinex.common.net.host.HostUrls
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.base.adapter.RecyclerViewHolder
import com.quarinex.component.internal.Internal
import com.quarinex.router.Router
import com.daldenia.component.util.image.ImageLoader2
import toast.ToastUtils2

open class BaseCommentListAdapter<Model>(context: Context, callback: CommentListView<Model>) : KWRecyclerLoadMoreAdapter<CommentCustomDetailModel<Model>>(context) {
    /**
     * Receives reply submissions from each row's reply dialog; it is set once from the constructor
     * argument.
     */
    var callback: CommentListView<Model>

    init {
        this.callback = callback
    }

    /**
     * Every data row uses the same comment item layout, whatever viewType is passed.
     */
    override fun onCreateDataViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        return RecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.layout_comment_item, viewGroup, false))
    }

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
        // The base class binds first; this adapter's data list is indexed by dataPosition, not by
        // the raw adapter position.
        super.onBindDataViewHolder(holder, dataPosition)
        if (holder is RecyclerViewHolder) {
            //联系客户按钮隐藏掉
            val iv_contact = holder.findView<ImageView>(R.id.iv_contact)
            iv_contact.visibility = View.GONE
            val item = data[dataPosition]
            // A missing user or photo falls back to an empty URL, and the loader shows def_avatar
            // as the placeholder.
            val photo = item.user?.photo ?: ""
            val iv_head_pic = holder.findView<ImageView>(R.id.iv_head_pic)
            ImageLoader2.loadImageWithPlaceholder(photo, iv_head_pic, R.drawable.def_avatar, null)
            val nickname = item.user?.nickname ?: ""
            val tv_name = holder.findView<TextView>(R.id.tv_name)
            tv_name.text = nickname
            val tv_time = holder.findView<TextView>(R.id.tv_time)
            // created_at is multiplied by 1000 before formatting, so the stored value is read as
            // seconds; for example 1600000000 is passed on as 1600000000000.
            tv_time.text = DateUtils.formatTime(item.created_at * 1000)
            val tv_content = holder.findView<TextView>(R.id.tv_content)
            tv_content.text = item.content

            //回复
            bindReplies(holder, item)

            //图片
            bindImages(holder, item)

            ///星星数据
            bindStars(holder, item)

            //回复事件
            val iv_replay = holder.findView<View>(R.id.iv_replay)
            // The listener is set on every bind, but bindReplies has already hidden this button
            // when the comment has replies. The dialog needs a FragmentManager, so a tap does
            // nothing unless the context is a FragmentActivity. A missing object_id or id is sent
            // as an empty string.
            iv_replay.setOnClickListener(View.OnClickListener {
                if (context is FragmentActivity) {
                    val replyDialog = SdeerReplayDialog.newInstance(SdeerReplayDialog.ReplySubmitListener { msg -> callback.replyComment(item.object_id ?: "", item.id ?: "", msg) })
                    replyDialog.show((context as FragmentActivity).supportFragmentManager, null)
                }
            })

            //客户联系方式
            iv_contact.setOnClickListener {
                if (context is FragmentActivity) {
                    val phone = item.user?.mobile ?: ""
                    // A missing or empty mobile number shows a toast instead of opening the call
                    // dialog.
                    if (!TextUtils.isEmpty(phone)) {
                        val callPhoneDialog = SdeerCallPhoneDialog.newInstance(phone)
                        callPhoneDialog.show((context as FragmentActivity).supportFragmentManager, null)
                    } else {
                        ToastUtils2.showToast(context, "客户电话号码为空")
                    }
                }
            }

            //打开会员详情页
            val iv_look_order = holder.findView<View>(R.id.iv_look_order)
            iv_look_order.setOnClickListener {
                // The URL is the app host plus a fixed member-detail path with target=2 and the
                // comment's uid. It opens only if Internal has an instance and a router, because
                // both are reached through safe calls.
                val url = HostUrls.BaseHosts.appHost + "m/module/workwx-member/detail?target=2&uid=" + item.uid
                Internal.getInstance()?.router?.kwOpenRouter(context, url)
            }
            //打开会员信息页
            val iv_member_detail = holder.findView<View>(R.id.iv_member_detail)
            iv_member_detail.setOnClickListener {
                // ServiceUrls.URL_H5_MEMBER_INFO is used as a format template, filled with the
                // comment's uid and an empty second argument, and then navigated through Router.
                Router.getInstance().build(String.format(ServiceUrls.URL_H5_MEMBER_INFO, item.uid, "")).navigation(context)
            }
        }
    }

    /**
     * 九宫图片
     */
    private fun bindImages(holder: RecyclerViewHolder, item: CommentCustomDetailModel<Model>) {
        val nine_grid_image = holder.findView<NineGridImageView<String>>(R.id.nine_grid_image)
        val imagesData = item.image_urls
        // A null list and an empty list both hide the grid, so a recycled row never keeps the
        // previous comment's images.
        if (null == imagesData || imagesData.isEmpty()) {
            nine_grid_image.visibility = View.GONE
        } else {
            nine_grid_image.visibility = View.VISIBLE
            //设置adapter
            if (nine_grid_image.getTag(R.string.key_adapter) == null) {
                nine_grid_image.setAdapter(NineGridImageAdapter())
                nine_grid_image.setTag(R.string.key_adapter, true)
            }
            nine_grid_image.setImagesData(imagesData)
        }
    }

    /**
     * 添加回复
     */
    private fun bindReplies(holder: RecyclerViewHolder, item: CommentCustomDetailModel<Model>) {
        val tv_replay_content = holder.findView<LinearLayout>(R.id.tv_replay_content)
        val replies = item.replies
        // With no replies the reply list is hidden and the reply button shown; with replies it is
        // the reverse. The reply button therefore appears only on comments without replies.
        if (null == replies || replies.isEmpty()) {
            tv_replay_content.visibility = View.GONE
            val iv_replay = holder.findView<View>(R.id.iv_replay)
            iv_replay.visibility = View.VISIBLE
        } else {
            tv_replay_content.visibility = View.VISIBLE
            // Clears reply rows left from the comment this recycled holder showed before; without
            // this, replies would pile up across binds.
            tv_replay_content.removeAllViews()
            for (replyT in replies) {
                val reply = replyT as CommentReply
                val replyTv = LayoutInflater.from(context).inflate(R.layout.layout_comment_replay_item, tv_replay_content, false) as TextView
                // Replies with empty content are skipped and add no row.
                if (TextUtils.isEmpty(reply.content)) {
                    continue
                }
                val contentBuild = StringBuffer()
                if (reply.user != null) {
                    val name = reply.user?.nickname
                            ?: ""
                    if (!TextUtils.isEmpty(name)) {
                        contentBuild.append(name)
                    }
                }
                // The line is the nickname, then "回复：", then the content, so a missing user or
                // blank nickname leaves the line starting with "回复：". For example, nickname Store
                // and content Thanks gives "Store回复：Thanks".
                contentBuild.append("回复：").append(reply.content)
                replyTv.text = contentBuild.toString()
                tv_replay_content.addView(replyTv)
            }
            val iv_replay = holder.findView<View>(R.id.iv_replay)
            iv_replay.visibility = View.GONE
        }
    }

    /**
     * 设置星星评分
     */
    private fun bindStars(holder: RecyclerViewHolder, item: CommentCustomDetailModel<Model>) {
        // score is halved with integer division, so a score of 7 gives starNum 3 and selects the
        // first three children of ll_star. Every other child is deselected, which also clears
        // stars left from a recycled row.
        val starNum = item.score / 2
        val ll_star = holder.findView<ViewGroup>(R.id.ll_star)
        val childCount = ll_star.childCount
        for (i in 0 until childCount) {
            val childAt = ll_star.getChildAt(i)
            childAt.isSelected = i < starNum
        }
    }


    /**
     * 底部文案
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer's finished-loading text is set on every footer bind, before the base class
        // binds it.
        if (holder is KWRecyclerLoadMoreAdapter.FooterHolder) {
            holder.footerView.setLoadFinishText(R.string.order_to_shop_no_data)
        }
        super.onBindViewHolder(holder, position)
    }
}
