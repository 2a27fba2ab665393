/*
 * Registers Data Binding adapters that let layout XML attributes drive image loading, list results
 * for BBSRecyclerView2, title bar setup, click debouncing, fallback text, and enabled, selected
 * and visibility state. Each adapter is a static method on a singleton object, so generated
 * binding code can call it whenever a bound expression changes. Adapters declared with requireAll
 * = false run when any one of their attributes is set. Absent attributes arrive as null, false or
 * 0, not as the Kotlin default values. No state is kept between calls, and each adapter acts only
 * on the view it is handed.
 */
package com.quarinex.basic.base.jetpack.binding_adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ClickUtils
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.common.utils.displayOriginalImage
import com.quarinex.common.utils.displayScreenSizeImage
import com.quarinex.common.utils.displaySmallImage
import com.quarinex.common.utils.setSelected as setSelectedIf
import com.quarinex.common.utils.textNull as setTextOrDefaultCommon
import com.quarinex.component.R
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.titlebar.ActionList
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.daldenia.component.ui.view.bbsview.BBSRecyclerView2
import com.daldenia.component.util.image.ImageLoader2
import listdata.BbsListResult
import listdata.ListResult

@Suppress("unused")
object ViewBindingAdapters {
    /**
     * 通过 binding_displayMiddleImage 方式绑定一个地址 Url 到一个 imageVIew
     */
    @BindingAdapter(
        value = ["binding_image_target", "binding_displayMiddleImage", "binding_placeholder"],
        requireAll = false
    )
    @JvmStatic
    fun loadImage(
        view: ImageView, target: Any?, url: String?,
        @DrawableRes placeholder: Int = Resources.ID_NULL
    ) {
        // The target (a Context, else the view's own context) and the placeholder are both passed
        // on; the other image adapters drop the target.
        ImageLoader2.displayImage(target as? Context ?: view.context, url, view, placeholder)
    }

    /**
     * 通过 binding_displayOriginalImage 方式绑定一个地址 Url 到一个 imageVIew
     */
    @BindingAdapter(
        value = ["binding_image_original_target","binding_displayOriginalImage", "binding_placeholder"],
        requireAll = false
    )
    @JvmStatic
    fun loadOriginalImage(
        view: ImageView, target: Any?, url: String?,
        @DrawableRes placeholder: Int = Resources.ID_NULL
    ) {
        view.displayOriginalImage(url,placeholder,null)
    }

    /**
     * 通过 binding_displayScreenSizeImage 方式绑定一个地址 Url 到一个 imageVIew
     */
    @BindingAdapter(
        value = ["binding_image_screen_size_target","binding_displayScreenSizeImage", "binding_placeholder"],
        requireAll = false
    )
    @JvmStatic
    fun loadScreenSizeImage(
        view: ImageView, target: Any?, url: String?,
        @DrawableRes placeholder: Int = Resources.ID_NULL
    ) {
        view.displayScreenSizeImage(url)
    }

    /**
     * 通过 binding_displaySmallImage 方式绑定一个地址 Url 到一个 imageVIew
     */
    @BindingAdapter(
        value = ["binding_image_small_target","binding_displaySmallImage", "binding_placeholder"],
        requireAll = false
    )
    @JvmStatic
    fun loadSmallImage(
        view: ImageView, target: Any?, url: String?,
        @DrawableRes placeholder: Int = Resources.ID_NULL
    ) {
        view.displaySmallImage(url,placeholder)
    }


    /**
     * A true value forces a whole-list refresh through notifyDataChanged, and the lint suppression
     * covers that full notification.
     */
    @SuppressLint("NotifyDataSetChanged")
    @BindingAdapter(value = ["binding_notifyBBSRecyclerViewListChanged"],
        requireAll = false)
    @JvmStatic
    fun notifyListChanged(recyclerView: BBSRecyclerView2<Any>, notify: Boolean) {
        // A false value, or an absent attribute (which arrives as false), leaves the list
        // untouched.
        if (notify) {
            recyclerView.notifyDataChanged()
        }
    }

    @BindingAdapter("binding_onClickWithDebouncing", requireAll = false)
    @JvmStatic
    fun setOnClickWithDebouncing(
        view: View?, clickListener: View.OnClickListener,
    ) {
        // Wraps the listener so that repeated clicks within a 500 ms window are ignored.
        ClickUtils.applySingleDebouncing(view, 500, clickListener)
    }


    @BindingAdapter(value = ["binding_setBBSRecyclerViewListData"], requireAll = false)
    @JvmStatic
    fun <T : Any> setListData(
        recyclerview: BBSRecyclerView2<T>,
        listData: ListResult<T>?
    ) {
        // A null result, or one whose isAvailable is false, is ignored and the list keeps its
        // current state. Otherwise exactly one of onFail(null) or onSuccess(list) runs, followed
        // by onFinish.
        listData
            ?.takeIf { it.isAvailable }
            ?.let { it ->
                when (it.isError) {
                    true -> recyclerview.bbsExecuteListener.onFail(null)
                    else -> recyclerview.bbsExecuteListener.onSuccess(it.list)
                }
                // onFinish runs after both branches, so the listener is told the load ended
                // whether it failed or succeeded.
                recyclerview.bbsExecuteListener.onFinish()
            }
    }

    @BindingAdapter(value = ["binding_textNull", "binding_defaultText"], requireAll = false)
    @JvmStatic
    fun setTextOrDefault(
        view: TextView,
        text: String?,
        defaultText: String?
    ) {
        // Hands the text and the fallback to the common textNull extension, and either may be null
        // when its attribute is absent.
        view.setTextOrDefaultCommon(text, defaultText)
    }

    /**
     * setEnabledState
     */
    @JvmStatic
    @BindingAdapter("binding_enabled")
    fun setEnabledState(view: View, isEnabled: Boolean = false) {
        view.isEnabled = isEnabled
    }

    /**
     * setSelectedState
     */
    @JvmStatic
    @BindingAdapter("binding_selected")
    fun setSelectedState(view: View, selected: Boolean = false) {
        view.setSelectedIf { selected }
    }



    @BindingAdapter(
        value = ["binding_title", "binding_actions", "binding_isShowNav", "binding_backgroundRes",
            "binding_onlyTitleBar"],
        requireAll = false
    )
    @JvmStatic
    fun bindTitleBar(
        titleBarLayout: TitleBarLayout,
        title: String?,
        actions: ActionList?,
        isShowNav: Boolean?,
        @DrawableRes backgroundRes: Int?,
        onlyTitleBar: Boolean?,
    ) {
        // All setup is skipped when the view's context is not itself an Activity (a wrapped
        // context, for example), because both utility calls take an Activity.
        if (titleBarLayout.context is Activity) {

            // When attributes are missing, this falls back to the gradient title bar drawable with
            // onlyTitleBar = true.
            StatusBarUtils.setStatusBar(
                titleBarLayout.context as Activity,
                titleBarLayout,
                backgroundRes ?: R.drawable.titlebar_gradient_bg,
                onlyTitleBar ?: true
            )

            // Navigation is shown unless binding_isShowNav is explicitly false.
            TitleBarUtils.applyTitleBarNoColor(
                titleBarLayout,
                titleBarLayout.context as Activity, title, null, isShowNav ?: true,
            )
            // Existing actions are cleared first, so rebinding replaces them instead of appending
            // duplicates; a null or empty list leaves the bar with no actions.
            titleBarLayout.removeAllActions()
            if (actions?.isEmpty() == false) {
                titleBarLayout.addActions(actions)
            }
        }
    }


    @BindingAdapter(
        value = ["binding_bbsRecyclerViewListData"],
        requireAll = false
    )
    @JvmStatic
    fun setBbsListData(
        recyclerview: BBSRecyclerView2<Any>,
        listData: BbsListResult?
    ) {
        // Follows the same flow as setListData, but for the non-generic BbsListResult on a list
        // typed as Any.
        listData
            ?.takeIf { it.isAvailable }
            ?.let { it ->
                when (it.isError) {
                    true -> recyclerview.bbsExecuteListener.onFail(null)
                    else -> recyclerview.bbsExecuteListener.onSuccess(it.list)
                }
                recyclerview.bbsExecuteListener.onFinish()
            }
    }


    /**
     * visible View true，显示；false，隐藏或者消失由 gone 决定
     */
    @BindingAdapter(value = ["binding_visible", "binding_notGone"], requireAll = false)
    @JvmStatic
    fun setVisibility(
        view: View,
        visible: Boolean,
        notGone: Boolean = false
    ) {
        // Example: visible=false with notGone=true gives INVISIBLE, keeping the space;
        // visible=false with notGone absent (arriving as false) gives GONE; visible=true gives
        // VISIBLE whatever notGone is.
        view.visibility = if (visible) View.VISIBLE else if (notGone) View.INVISIBLE else View.GONE
    }


    /**
     * 控制控件是否可用
     */
    @JvmStatic
    @BindingAdapter("binding_enable")
    fun setEnable(view: View, isEnabled: Boolean) {
        // Has the same effect as setEnabledState, but under the binding_enable attribute name.
        view.isEnabled = isEnabled
    }

}
