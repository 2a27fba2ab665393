/*
 * Shows follow-up member tasks in a load-more list inside a tab fragment. loadData asks the
 * presenter for the page that the recycler view reports, and the adapter binds each
 * FurnitureTaskRow<FollowMember> to a holder. Each holder keeps the row it last bound and reads it
 * on click: to call the buyer's mobile through a dialog, to open member info by uid, or, after
 * confirmation, to pass the row back to removeTask. Views the fragment looks up are kept in a map
 * keyed by id, which onDestroyView empties so a recreated view tree gets fresh lookups.
 */
package com.telvivio.furniture.fragment

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quarinex.common.dialog.BaseConfirmDialog
import com.quarinex.common.dialog.SdeerCallPhoneDialog
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import com.daldenia.component.util.image.ImageLoader2
import com.telvivio.furniture.R
import com.telvivio.furniture.model.FollowMember
import com.telvivio.furniture.model.FurnitureTaskRow
import com.telvivio.furniture.presenter.FurnitureFollowMemberPresenter
import toast.ToastUtils2
import listener.ConfirmDialogListener
import annotations.Route

/**
 * 跟进会员
 */
@Route(path = ["workbenchfollowmemberfragment"])
class FurnitureFollowMemberFragment : BaseFurnitureTabFragment<FollowMember,FurnitureFollowMemberPresenter>() {

    override fun getAdapter(): KWRecyclerLoadMoreAdapter<FurnitureTaskRow<FollowMember>> {
        // activity!! throws if the fragment is not attached. ::removeTask travels through the
        // adapter into every holder, so a confirmed "known" click reaches the fragment with that
        // holder's row.
        return FurnitureFollowMemberAdapter(activity!!, ::removeTask)
    }

    override fun loadData() {
        // The recycler view comes from the view cache, and its currentPage decides which page the
        // presenter loads. The !! throws when findCachedView returns null, which happens whenever
        // getView() is null.
        presenter?.loadFollowMemberPage((findCachedView(R.id.furniture_recyclerView)!!
                as BBSRecyclerView<*>)
        .currentPage)
    }

    override fun createPresenter(): FurnitureFollowMemberPresenter {
        return FurnitureFollowMemberPresenter()
    }

    class FurnitureFollowMemberAdapter(context: Context, private var callback: (FurnitureTaskRow<FollowMember>?) -> Unit) : KWRecyclerLoadMoreAdapter<FurnitureTaskRow<FollowMember>>(context) {

        private val mInflater = LayoutInflater.from(context)

        override fun onCreateDataViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = viewGroup.context
            val itemView = mInflater.inflate(R.layout.furniture_follow_member_item, viewGroup, false)
            // The holder gets the parent's context, not the adapter's. Its click handlers only
            // open dialogs when that context is a FragmentActivity.
            return FurnitureFollowMemberHolder(context,itemView ,callback)
        }

        /**
         * The safe cast leaves holders of any other type unbound.
         */
        override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
            (holder as? FurnitureFollowMemberHolder)?.setData(data[dataPosition])
        }


    }

    class FurnitureFollowMemberHolder constructor(context:Context,  itemView: View, var callback: (FurnitureTaskRow<FollowMember>?) -> Unit) : BaseFurnitureTabViewHolder(context , itemView) {

        private val headPicView: ImageView
        private val nameView: TextView
        private val levelLayout: View
        private val levelView: TextView
        private var matterView: TextView
        private val connectButton: TextView
        private val memberInfoButton: TextView
        private val knownButton: TextView

        /**
         * Replaced on every setData call, including with null. All click handlers read it at click
         * time, so they act on whichever row is currently bound.
         */
        private var taskRow:FurnitureTaskRow<FollowMember>? = null

        init {
            headPicView = itemView.findViewById(R.id.iv_head_pic)
            nameView = itemView.findViewById(R.id.tv_name)
            levelLayout = itemView.findViewById(R.id.fl_member_level)
            levelView = itemView.findViewById(R.id.tv_member_level)
            matterView = itemView.findViewById(R.id.tv_matter)
            connectButton = itemView.findViewById(R.id.tv_connect_member_btn)
            memberInfoButton = itemView.findViewById(R.id.tv_member_info_btn)
            knownButton = itemView.findViewById(R.id.tv_known)

            connectButton.setOnClickListener {
                // For any context that is not a FragmentActivity, the click does nothing, because
                // the dialog is shown through its supportFragmentManager.
                if (context is FragmentActivity) {

                    var phone = taskRow?.buyerInfo?.mobile
                    // TextUtils.isEmpty treats null and "" alike. A missing buyerInfo, or a
                    // missing mobile, shows the toast instead of the dialog.
                    if (!TextUtils.isEmpty(phone)) {
                        var dialog = SdeerCallPhoneDialog.newInstanceWithListener(phone){

                        }
                        dialog.show(context.supportFragmentManager, null)
                    } else {
                        ToastUtils2.showToast(context,"客户电话号码为空")
                    }
                }
            }

            memberInfoButton.setOnClickListener {
                // The avatar, the name and this button all share the same action. A missing uid is
                // passed on as "".
                openMemberInfo(taskRow?.buyerInfo?.uid?:"")
            }

            headPicView.setOnClickListener {
                openMemberInfo(taskRow?.buyerInfo?.uid?:"")
            }

            nameView.setOnClickListener {
                openMemberInfo(taskRow?.buyerInfo?.uid?:"")
            }

            knownButton.setOnClickListener {
                if (context is FragmentActivity) {
                    // 弹框提示处理完成
                    var dialog = BaseConfirmDialog.newInstance("确定将任务状态标记为完成？", true, object : ConfirmDialogListener {
                        override fun onConfirm() {
                            // Only onConfirm calls back. The row passed may be null if the holder
                            // was last bound with null.
                            callback(taskRow)
                        }

                        override fun onCancel() {

                        }
                    })

                    dialog.show(context.supportFragmentManager, null)
                }
            }
        }

        fun setData(model: FurnitureTaskRow<FollowMember>?) {
            taskRow = model
            // The null row is stored first, so clicks see no buyer data, but the views keep their
            // current content.
            if (model == null)
                return

            ImageLoader2.displayImage(model.buyerInfo?.photo ?: "", headPicView,
                    R.drawable.ls_custom_empty_head_view, null)

            // Truename is used when it is non-empty, otherwise nickname, and "无名氏" only when
            // nickname is null. For example, truename "" with nickname null gives "无名氏", while
            // truename null with nickname "" gives an empty name.
            var name = if (!TextUtils.isEmpty(model.buyerInfo?.truename)) model.buyerInfo?.truename
            else model.buyerInfo?.nickname ?: "无名氏"

            nameView.text = name

            levelView.text = model.buyerInfo?.levelName
            // The level badge is hidden when levelName is null or empty.
            levelLayout.visibility = if (TextUtils.isEmpty(model.buyerInfo?.levelName)) View.GONE else View.VISIBLE

            matterView.text = model.taskDTO?.taskBody?.matter ?: ""
        }

    }

    // 保存view的缓存，在销毁view的时候移除缓存！
    private var viewCache: HashMap<Int, View?>? = null

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * The map is created on first use. A miss, including a cached null, queries getView() and
     * stores the result. When the fragment has no view, the method returns null without caching
     * anything.
     */
    fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also {
            viewCache = it
        }
        var view = cache[id]
        if (view == null) {
            val rootView = getView() ?: return null
            view = rootView.findViewById<View>(id)
            cache[id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache after the view tree is destroyed keeps stale views from being
        // returned once the view is recreated.
        clearViewCache()
    }

}
