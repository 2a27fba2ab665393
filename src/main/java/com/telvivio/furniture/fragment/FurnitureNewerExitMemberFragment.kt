/*
 * Shows a paged list of member-change tasks, and serves two routes that differ only in the type
 * code sent to the presenter. The fragment reads its "path" argument in loadData, picks "5" or
 * "6", and asks FurnitureNewerExitMemberPresenter for the recycler's current page.
 * FurnitureNewerExitMemberAdapter builds one holder per item and passes each holder the fragment's
 * removeTask as a callback. Each holder keeps the row it was last bound to, so the click listeners
 * it sets up once in init always act on that row. The "known" button returns the row to the
 * fragment through the callback.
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
import com.blankj.utilcode.util.ToastUtils
import com.quarinex.common.dialog.SdeerCallPhoneDialog
import com.quarinex.common.function.LoginSessionCache
import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter
import com.quarinex.component.util.AppUtil
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView
import com.daldenia.component.util.image.ImageLoader2
import com.telvivio.furniture.R
import com.telvivio.furniture.model.FurnitureMember
import com.telvivio.furniture.model.FurnitureTaskRow
import com.telvivio.furniture.presenter.FurnitureNewerExitMemberPresenter
import app.money.AppConfig
import app.money.DateUtils
import toast.ToastUtils2
import annotations.Route

/**
 * loadData expects an argument "path" equal to one of these two strings. With any other value, or
 * with no argument, it requests nothing.
 */
@Route(path = ["furniturenewermemberfragment", "furnitureexitmemberfragment"])
class FurnitureNewerExitMemberFragment : BaseFurnitureTabFragment<FurnitureMember, FurnitureNewerExitMemberPresenter>() {
    /**
     * Uses activity!!, so this must run while the fragment is attached. Passing removeTask as the
     * callback lets each holder's "known" button reach the fragment.
     */
    override fun getAdapter(): KWRecyclerLoadMoreAdapter<FurnitureTaskRow<FurnitureMember>> {
        return FurnitureNewerExitMemberAdapter(activity!!, this::removeTask)
    }

    override fun loadData() {
        val path = arguments?.getString("path")
        if(TextUtils.equals(path,"furniturenewermemberfragment")){
            // The page number comes from the recycler view, so the fragment's view must already
            // exist. This route sends type code "5".
            presenter?.loadNewerExitMemberPage(view!!.findViewById<BBSRecyclerView<*>>(R.id.furniture_recyclerView).currentPage, "5")
        }else if(TextUtils.equals(path,"furnitureexitmemberfragment")){
            // This route sends type code "6". That is the same value setData checks on taskType to
            // choose the current-guide layout.
            presenter?.loadNewerExitMemberPage(view!!.findViewById<BBSRecyclerView<*>>(R.id.furniture_recyclerView).currentPage, "6")
        }
    }

    override fun createPresenter(): FurnitureNewerExitMemberPresenter {
        return FurnitureNewerExitMemberPresenter()
    }

    /**
     * Builds and binds list rows only. Data and paging come from KWRecyclerLoadMoreAdapter, and
     * the callback is handed to every holder unchanged.
     */
    class FurnitureNewerExitMemberAdapter(context: Context, var callback: (FurnitureTaskRow<FurnitureMember>?) -> Unit) : KWRecyclerLoadMoreAdapter<FurnitureTaskRow<FurnitureMember>>(context) {
        private val inflater = LayoutInflater.from(context)

        /**
         * The cast holds because onCreateDataViewHolder is the only place here that creates data
         * holders.
         */
        override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, dataPosition: Int) {
            (holder as FurnitureNewerExitMemberHolder).setData(data[dataPosition])
        }

        override fun onCreateDataViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view = inflater.inflate(R.layout.furniture_newer_exit_member, viewGroup, false)
            return FurnitureNewerExitMemberHolder(mContext, view,callback)
        }
    }

    /**
     * Holder for one task row. Click handling is wired once, and setData repaints every field on
     * each bind because recycled holders keep the visibility and text left by their last row.
     */
    class FurnitureNewerExitMemberHolder(context: Context, itemView: View,var callback: (FurnitureTaskRow<FurnitureMember>?)->Unit) : BaseFurnitureTabFragment.BaseFurnitureTabViewHolder(context, itemView) {

        /**
         * Read once per holder. It decides in setData whether card details replace the store rows.
         */
        private var appHost:String?=null
        /**
         * Null until the first setData. Listeners read it when clicked, not when they are created,
         * so a recycled holder acts on its current row.
         */
        private var row: FurnitureTaskRow<FurnitureMember>? = null

        private val headImage: ImageView = itemView.findViewById(R.id.iv_head_pic)
        private val nameView: TextView = itemView.findViewById(R.id.tv_name)
        private val levelView: TextView = itemView.findViewById(R.id.tv_member_level)
        private val levelContainer: View = itemView.findViewById(R.id.fl_member_level)
        private val cardView:TextView=itemView.findViewById(R.id.tv_card)
        private val cardTitleView:TextView=itemView.findViewById(R.id.tv_card_title)
        private val guideTitleView:TextView=itemView.findViewById(R.id.tv_guider_title)
        private val guiderView: TextView = itemView.findViewById(R.id.tv_guider)
        private val belongStoreView: TextView = itemView.findViewById(R.id.tv_belong_store)

        private val preGuiderView:TextView=itemView.findViewById(R.id.tv_pre_guider)
        private val preGuiderTitleView:TextView=itemView.findViewById(R.id.tv_pre_guider_title)
        private val belongStoreTitleView:TextView=itemView.findViewById(R.id.tv_belong_store_title)
        private val preBelongStoreTitleView:TextView=itemView.findViewById(R.id.tv_pre_belong_store_title)
        private val preBelongStoreView:TextView=itemView.findViewById(R.id.tv_pre_belong_store)
        private val updateTimeTitleView:TextView=itemView.findViewById(R.id.tv_update_time_title)
        private val updateTimeView:TextView=itemView.findViewById(R.id.tv_update_time)
        private val operatorTitleView:TextView=itemView.findViewById(R.id.tv_operator_title)
        private val operatorView:TextView=itemView.findViewById(R.id.tv_operator)
        private val connectMemberButton:TextView=itemView.findViewById(R.id.tv_connect_member_btn)
        private val memberInfoButton:TextView=itemView.findViewById(R.id.tv_member_info_btn)
        private val knownButton: TextView = itemView.findViewById(R.id.tv_known)
        private val submitTypeView:TextView=itemView.findViewById(R.id.tv_submit_type)

        init {
            appHost = AppConfig.getString("build_appHost")
            connectMemberButton.setOnClickListener {
                // The dialog needs a FragmentActivity's fragment manager. With any other context,
                // a tap does nothing.
                if (context is FragmentActivity) {
                    val customerPhone = row?.taskDTO?.taskBody?.customerPhone
                    if (!TextUtils.isEmpty(customerPhone)) {
                        SdeerCallPhoneDialog.newInstanceWithListener(customerPhone) { }
                                .show(context.supportFragmentManager, null)
                    }else{
                        ToastUtils2.showToast(context,"客户电话号码为空")
                    }
                }
            }

            // The head image, the name and this button share one path: first validate, then open
            // member info with the buyer uid.
            memberInfoButton.setOnClickListener {
                if(validateMember()) {
                    // The empty fallback is never used here, because validateMember already
                    // returned false for a null or empty uid.
                    val memberId = row?.buyerInfo?.uid ?: ""
                    openMemberInfo(memberId)
                }
            }

            headImage.setOnClickListener {
                if(validateMember()) {
                    val memberId = row?.buyerInfo?.uid ?: ""
                    openMemberInfo(memberId)
                }
            }

            nameView.setOnClickListener {
                if(validateMember()) {
                    val memberId = row?.buyerInfo?.uid ?: ""
                    openMemberInfo(memberId)
                }
            }

            knownButton.setOnClickListener {
                // Sends the bound row, which is null if the holder was never bound. The fragment's
                // removeTask decides what happens next.
                callback(row)
            }

        }

        /**
         * 判断可维护人和会员id是否有效
         */
        private fun validateMember():Boolean{
            val pkgName=AppUtil.getPackageName(itemView.context)
            // The maintainer check applies only when the app's package matches this one name. All
            // other builds skip straight to the uid check.
            val isYz=TextUtils.equals(pkgName,"com.dralezo.yuzhilin")
            if(isYz){
                //判断是否是当前可维护人 1表示是 0表示不是
                val  curTag=row?.buyerInfo?.belongManagerFlag
                // Any flag other than "1", including null, is rejected. For example, a flag of "0"
                // shows a toast, returns false, and no detail page opens.
                if(!TextUtils.equals("1",curTag)){
                    ToastUtils.showShort("您当前并非该会员维护人，不支持查看详情")
                    return false
                }
            }
            val memberId = row?.buyerInfo?.uid
            // A null uid and an empty uid both fail here.
            if(TextUtils.isEmpty(memberId)){
                ToastUtils.showShort("会员id为空")
                return false
            }
            return true
        }



        /**
         * Hides only the card rows. Because appHost is fixed for each holder, a holder always
         * takes the same branch, so the title text set by showCardInfo never needs undoing.
         */
        private fun hideCardInfo(){
            cardTitleView.visibility=View.GONE
            cardView.visibility=View.GONE
        }

        /**
         * Runs after setData's task-type block, so it hides both store rows whatever the task type
         * is. It also renames the time title.
         */
        private fun showCardInfo(model: FurnitureTaskRow<FurnitureMember>){
            cardTitleView.visibility=View.VISIBLE
            cardView.visibility=View.VISIBLE
            cardView.text="${model.buyerInfo?.cardNum?:""}"
            preBelongStoreView.visibility=View.GONE
            preBelongStoreTitleView.visibility=View.GONE
            belongStoreTitleView.visibility=View.GONE
            belongStoreView.visibility=View.GONE
            updateTimeTitleView.text="绑定时间"
        }

        /**
         * Called from onBindDataViewHolder. The guide titles are set even when model is null, but
         * every other view then keeps the values from the previous row.
         */
        fun setData(model: FurnitureTaskRow<FurnitureMember>?) {
            row = model
            // Falls back to a default title when the session has none. Otherwise it keeps the
            // session value.
            var empTitle=LoginSessionCache.getInstance().employeeTitle
            if(TextUtils.isEmpty(empTitle)){
                empTitle="导购"
            }else{
                empTitle=LoginSessionCache.getInstance().employeeTitle
            }
            guideTitleView.text="新"+empTitle+"："
            preGuiderTitleView.text="旧"+empTitle+"："

            model?.let {
                ImageLoader2.loadImage(it.buyerInfo?.photo?:"", headImage, R.drawable.ls_custom_empty_head_view, null)
                nameView.text = it.buyerInfo?.getCustomName() ?: ""
                // A null levelName leaves the text empty, and the check below hides the whole
                // level container.
                levelView.text = it.buyerInfo?.levelName
                if (TextUtils.isEmpty(it.buyerInfo?.levelName)) {
                    levelContainer.visibility = View.GONE
                } else {
                    levelContainer.visibility = View.VISIBLE
                }
                guiderView.text = it.taskDTO?.taskBody?.nowGuideName ?:""
                belongStoreView.text = it.taskDTO?.taskBody?.nowYwDepName ?:""
                preGuiderView.text= it.taskDTO?.taskBody?.beforeGuideName ?: ""
                preBelongStoreView.text= it.taskDTO?.taskBody?.beforeYwDepName ?: ""
                updateTimeView.text=DateUtils.formatDate(it.taskDTO?.taskBody?.changeTime?:"")
                operatorView.text=it.taskDTO?.taskBody?.submitUserId?:""
                // submitUserType "1" shows the member badge and member-code title. "2" shows the
                // employee badge. Any other value, such as null or "3", hides the badge but keeps
                // the employee-number title.
                if(TextUtils.equals("1",it.taskDTO?.taskBody?.submitUserType)){
                    submitTypeView.visibility=View.VISIBLE
                    submitTypeView.text="会员"
                    operatorTitleView.text="操作会员编码:"
                }else if(TextUtils.equals("2",it.taskDTO?.taskBody?.submitUserType)){
                    submitTypeView.visibility=View.VISIBLE
                    submitTypeView.text="员工"
                    operatorTitleView.text="操作员工工号:"
                }else{
                    submitTypeView.visibility=View.GONE
                    operatorTitleView.text="操作员工工号:"
                }
                // Type "6" shows the current guide and store and hides the previous ones. Every
                // other type does the reverse and also shows the member-info button. The call
                // button stays hidden in both cases.
                if (it.taskDTO?.taskType == "6"){
                    connectMemberButton.visibility = View.GONE
                    memberInfoButton.visibility = View.GONE
                    preGuiderTitleView.visibility = View.GONE
                    preGuiderView.visibility = View.GONE
                    guideTitleView.visibility = View.VISIBLE
                    guiderView.visibility = View.VISIBLE
                    preBelongStoreView.visibility = View.GONE
                    preBelongStoreTitleView.visibility = View.GONE
                    belongStoreTitleView.visibility = View.VISIBLE
                    belongStoreView.visibility = View.VISIBLE
                } else {
                    connectMemberButton.visibility = View.GONE
                    memberInfoButton.visibility = View.VISIBLE
                    preGuiderTitleView.visibility = View.VISIBLE
                    preGuiderView.visibility = View.VISIBLE
                    guideTitleView.visibility = View.GONE
                    guiderView.visibility = View.GONE
                    preBelongStoreView.visibility = View.VISIBLE
                    preBelongStoreTitleView.visibility = View.VISIBLE
                    belongStoreTitleView.visibility = View.GONE
                    belongStoreView.visibility = View.GONE
                }
                // A null appHost compares as false, so the card rows are hidden.
                if(appHost?.contains("yuzhilin")==true){
                    showCardInfo(model)
                }else{
                    hideCardInfo()
                }
            }
        }

    }

}
