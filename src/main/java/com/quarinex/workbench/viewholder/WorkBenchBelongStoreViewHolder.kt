/*
 * Binds the card that shows the user's store name and offers a refresh action. Tapping the refresh
 * text starts an endless rotation of the refresh icon and calls the supplied callback. The
 * rotation continues until setData runs again with a BelongStoreModel, which clears it. The
 * intended order is therefore click, then the caller reloads, then it rebinds with fresh data to
 * stop the spinner.
 */
package com.quarinex.workbench.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import cardmodel.BelongStoreModel
import cardmodel.WorkBenchCardModel
import com.quarinex.workbench.R
import com.quarinex.workbench.adapter.WorkBenchAdapter

class WorkBenchBelongStoreViewHolder(itemView: View, refreshBelongStore: (() -> Unit)) :
    WorkBenchAdapter.RKCardViewHolder(itemView) {

    private val context: Context = itemView.context
    private val storeNameView: TextView = itemView.findViewById<View>(R.id.tv_store_name) as TextView
    private val refreshView: TextView = itemView.findViewById<View>(R.id.tv_store_refresh) as TextView
    private val refreshIcon: ImageView = itemView.findViewById<View>(R.id.iv_belong_store_refresh) as ImageView
    /**
     * Rotates from 0 to 361 degrees around the icon's centre (0.5, 0.5 relative to itself).
     */
    private val rotateAnimation: RotateAnimation = RotateAnimation(
        0.0f,
        361.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    )
    /**
     * This is mutable, and the click listener reads it through this, so a callback assigned after
     * construction is the one that gets invoked.
     */
    var refreshBelongStore:()->Unit = refreshBelongStore

    init{
        rotateAnimation.setFillAfter(true)
        rotateAnimation.setDuration(900)
        // A repeat count of -1 is Animation.INFINITE. Together with 900ms and a linear
        // interpolator, this gives a steady spin of one turn every 0.9s.
        rotateAnimation.setRepeatCount(-1)
        rotateAnimation.setInterpolator(LinearInterpolator())
        refreshView.setOnClickListener {
            val animation = AnimationUtils.loadAnimation(
                context, R.anim.wb_anim_refresh_belong_store)
            animation.setRepeatCount(100)
            refreshIcon.startAnimation(rotateAnimation)
            this.refreshBelongStore()
        }
    }

    override fun setData(baseModel: WorkBenchCardModel?) {
        if (baseModel is BelongStoreModel) {
            // Stopping the animation here ties the end of the spinner to the arrival of new data.
            refreshIcon.clearAnimation()
            // A null or empty store name falls back to a fixed placeholder label.
            storeNameView.text = if (TextUtils.isEmpty(baseModel.belongStoreName)) "无归属门店" else baseModel.belongStoreName
        }
    }
}
