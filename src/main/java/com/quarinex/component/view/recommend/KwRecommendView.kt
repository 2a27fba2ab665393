/*
 * Shows one recommended product as a card. `setData` copies any model into a `RecommendModel`
 * through a Gson round trip, then fills the icon, title badge, promotion tags and prices. Taps on
 * the card and on the cart area pass the current model to the `RecommendListener`, so before
 * `setData` runs those callbacks get null. `setMask(true)` arms an overlay that a tap or long
 * press opens through `showMask`, which first closes the overlay on every other attached card in
 * the enclosing `RecyclerView`. From the overlay, one button opens a share page through the
 * router, and the other asks for one replacement recommendation while the overlay animates away.
 */
package com.quarinex.component.view.recommend

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewParent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.quarinex.appcashier.R
import com.quarinex.component.base.ItemAdapter
import com.quarinex.component.base.KidBaseActivity
import com.quarinex.component.function.net.RetrofitManager
import com.quarinex.component.internal.Internal
import com.quarinex.component.router.RouterParams
import com.quarinex.component.util.DensityUtil
import com.quarinex.component.util.StringUtils
import com.quarinex.component.view.QuariNexLabelView
import com.quarinex.component.view.font.TypeFaceTextView

import cashier.CashierItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import recommendservice.RecommendApi
import recommendservice.RecommendListener

class KwRecommendView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {
    private var productIcon: ImageView? = null
    private var titleLabel: QuariNexLabelView? = null
    private var priceView: TextView? = null
    private var oldPriceView: TextView? = null
    private var priceLabel: TextView? = null
    private var promotionFlex: FlexboxLayout? = null
    /**
     * Both are assigned only in `setData` and read when a click happens, so the click handlers
     * always send the latest bound model.
     */
    private var listener: RecommendListener? = null
    private var model: RecommendModel? = null
    private var rootLayout: ConstraintLayout? = null
    private var itemView: View? = null
    private var cartLayout: RelativeLayout? = null
    private var maskLayout: FrameLayout? = null
    companion object {
        /**
         * The two placeholders take the product sku id and a store id; `setMask` fills them with
         * `model?.skuid` and "8000".
         */
        const val SHARE_URL_FORMAT: String = "https://w.mall.example/my-track/recommend-prod.html?id=%s&storeid=%s&cmd=share&sharetype=0"
    }

    /**
     * Inflating with `this` as the root attaches the layout and returns the root, so `itemView` is
     * this view and each lookup searches the inflated children.
     */
    private fun initViews(context: Context) {
        itemView = LayoutInflater.from(context).inflate(
                R.layout.item_recommend_view, this)
        productIcon = itemView?.findViewById(R.id.iv_product_icon)
        titleLabel = itemView?.findViewById(R.id.tv_product_title)
        priceView = itemView?.findViewById(R.id.tv_price)
        oldPriceView = itemView?.findViewById(R.id.tv_price_old)
        priceLabel = itemView?.findViewById(R.id.tv_price_label)
        promotionFlex = itemView?.findViewById(R.id.flow_promotion_flag)
        maskLayout = itemView?.findViewById(R.id.fl_mask)
        rootLayout = itemView?.findViewById(R.id.rl_search_item)
        rootLayout?.setOnClickListener {
            listener?.onProductClick(model)
        }
        cartLayout = itemView?.findViewById(R.id.rl_add_cart)
        cartLayout?.setOnClickListener {
            listener?.onAdd2CartClick(model)
        }

    }

    /**
     * `String.format` fills the string resource with the price text, then the span sets the first
     * character of the result to 10sp. Whatever the resource puts there ends up smaller than the
     * rest, which keeps the TextView's own size.
     */
    private fun formatPrice(priceAsString: String): Spannable {
        val hintStr = context.getString(R.string.recommend_price_no_space)
        val priceText = String.format(hintStr, priceAsString)
        val builder = SpannableStringBuilder(priceText)
        builder.setSpan(
                AbsoluteSizeSpan(DensityUtil.sp2px(context, 10f)), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    // Walks up the parent chain until a RecyclerView is found, or null at the top
    private fun findRecyclerView(view: ViewParent?): ViewParent? {
        // Starts from the given parent and climbs one level per call. It returns the nearest
        // `RecyclerView` ancestor, or null once the chain runs out.
        return if (view == null || view is RecyclerView) {
            view
        } else {
            findRecyclerView(view.parent)
        }
    }

    /**
     * Any object whose JSON field names match `RecommendModel` is copied across. Any exception is
     * swallowed and gives null, in which case `setData` binds nothing.
     */
    private fun <A> convertModel(modelA: A, bClass: Class<RecommendModel>): RecommendModel? {
        var model: RecommendModel? = null
        try {
            val gson = Gson()
            val json = gson.toJson(modelA)
            model = gson.fromJson(json, bClass)
        } catch (e: Exception) {
        }
        return model
    }

    private fun bindPromotions(context: Context, promotionFlex: FlexboxLayout?, promotionList: MutableList<String>?, size: Int) {
        // A null list returns before `removeAllViews`, so the tags from an earlier bind stay on
        // screen.
        if (promotionList == null) return
        promotionFlex?.removeAllViews()
        var totalWidth = 0f
        promotionList?.forEach { promotion: String ->

            val labelLayout = LayoutInflater.from(context).inflate(R.layout.item_recommend_promotion, null)
            val label = labelLayout as TextView
            if (TextUtils.isEmpty(promotion)) {
                return@forEach
            }
            // Each tag costs its measured text width plus 15dp. The non-local `return` below ends
            // the whole method, so every later tag is dropped as well. For example, with size
            // 450px and a 15dp gap of 45px, tags 200px and 180px wide sum to 245 and then 470, so
            // only the first is shown. Empty strings are skipped before they add any width.
            totalWidth += labelLayout.paint.measureText(promotion) +
                    context.resources.getDimensionPixelOffset(R.dimen._15dp).toFloat()
            if (totalWidth > size) {
                return
            }
            label.text = promotion
            // The black-card label gets a gold-on-dark style; every other tag gets the price
            // style.
            if (TextUtils.equals(promotion, context.getString(R.string.recommend_black_desc))) {
                label.setBackgroundResource(R.drawable.recommend_promotion_black_gold_shape)
                label.setTextColor(context.resources.getColor(R.color._FFD588))
            } else {
                label.setBackgroundResource(R.drawable.recommend_promotion_price_shape)
                label.setTextColor(context.resources.getColor(R.color._FFFFFF))
            }
            promotionFlex?.addView(labelLayout)
            // The inflate above used no parent, so the view has no layout params until `addView`
            // supplies FlexboxLayout ones; reading them earlier would give null.
            val params = labelLayout.layoutParams as FlexboxLayout.LayoutParams
            params.setMargins(0, 0, context.resources.getDimensionPixelOffset(R.dimen._5dp), 0)
            labelLayout.layoutParams = params
        }

    }

    @SuppressLint("ObsoleteSdkInt")
    private fun playRevealAnimation(view1: TextView, view2: TextView, fl: FrameLayout) {
        val set = AnimatorSet()
        set.playTogether(
                ObjectAnimator.ofFloat(view1, "translationY", 0f, DensityUtil.dip2px(context, -40f).toFloat()),
                ObjectAnimator.ofFloat(view2, "translationY", 0f, DensityUtil.dip2px(context, 40f).toFloat())
        )
        set.duration = 300
        set.interpolator = BounceInterpolator()
        set.start()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val anim = ViewAnimationUtils.createCircularReveal(fl, fl.width / 2, fl.height / 2,
                    (fl.height / 2).toFloat(), Math.hypot(fl.width.toDouble(), fl.height.toDouble()).toFloat())
            anim.interpolator = AccelerateInterpolator()
            anim.duration = 300
            anim.start()
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchRecommendations(pos:Int,items: MutableList<CashierItem>,adapter: ItemAdapter<*>) {
        val param = HashMap<String, String>(8)
        val pageNum = -1
        val busiVersion = "2"
        val reqType = "RmdInSelfCenter"
        param["pagenum"] = pageNum.toString()
        param["pagesize"] = 1.toString()
        val baseBusiness = Internal.getInstance()
        if (null != baseBusiness && !TextUtils.isEmpty(baseBusiness.authAccount?.uid) && !TextUtils.isEmpty(baseBusiness.authAccount?.token)) {
            param["uid"] = Internal.getInstance().authAccount.uid

            param["skey"] = Internal.getInstance().authAccount.token
        }
        param["source"] = 1.toString()
        param["version"] = "v1"
        param["busiVersion"] = busiVersion
        val observable = RetrofitManager.createService(RecommendApi::class.java).recommend(String.format("https://recommend.mall.example/recommendsvc/%s", reqType), param)
        // The hosting context must be a `KidBaseActivity`, because the request is tied to that
        // activity's lifecycle. The result reaches `RecommendReplaceConsumer` on the main thread
        // with the list, position and adapter, and errors are ignored.
        observable
                .compose((context as KidBaseActivity).bindToLifecycle<RecommendRespModel>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(RecommendReplaceConsumer(items,pos,adapter), Consumer<Throwable> { })

    }

    private fun setMaskVisible(show: Boolean) {
        // INVISIBLE keeps the overlay's layout space, unlike the GONE used when the replace
        // animation ends.
        findViewById<View>(R.id.fl_mask).visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
    fun showMask(){
        // Only children attached right now are reached, and this card is among them, so every
        // visible overlay closes before this one opens. The loop leaves at most this card's
        // overlay showing.
        val recyclerView = findRecyclerView(parent)
        if (recyclerView is RecyclerView) {
            for (i in 0 until recyclerView.childCount) {
                if (recyclerView.getChildAt(i) !is KwRecommendView)
                    continue
                (recyclerView.getChildAt(i) as KwRecommendView).setMaskVisible(false)
                Log.e("child", recyclerView.getChildAt(i).tag?.toString().orEmpty())
            }
        }
        setMaskVisible(true)
        val view1 = findViewById<TypeFaceTextView>(R.id.find_left_tv)
        val view2 = findViewById<TypeFaceTextView>(R.id.un_left_tv)
        val fl = findViewById<FrameLayout>(R.id.fl_mask)
        playRevealAnimation(view1, view2, fl)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closing the overlay on detach means a recycled card comes back without it open.
        setMaskVisible(false)
    }

    /**
     * This block follows the field declarations, so their `= null` initializers have already run.
     * If it sat above them, those initializers would wipe out the views found here.
     */
    init {
        initViews(context)
    }

    fun setCartVisible(show: Boolean) {
        // GONE also gives the cart area's space back to the layout.
        cartLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun <A> setData(modelA: A, listener: RecommendListener?) {
        this.listener = listener
        model = convertModel(modelA, RecommendModel::class.java)
        // The exposure event fires even when the conversion failed and the model is null.
        listener?.onPostExposureEvent(model)
        model?.apply {
            // The sku name becomes the view tag, which `showMask` logs for each card.
            tag = model!!.skuname
            Glide.with(context).load(picurl).into(productIcon!!)
            // The global badge wins over the self badge; with neither flag set, resource 0 means
            // no badge.
            if (isGlobal) {
                titleLabel?.setResource(false, skuname ?: "", R.drawable.base_global_bg)
            } else if (isSelf) {
                titleLabel?.setResource(false, skuname ?: "", R.drawable.base_self_bg)
            } else {
                titleLabel?.setResource(false, skuname ?: "", 0)
            }
            // Copying keeps the reorder below from changing the model's own list.
            val promotionList = ArrayList<String>(ruleTypeDesc ?: ArrayList())
            // With the cashback flag set, the black-card label is put at the front if absent, and
            // if the server list already holds it, it is moved to the front.
            if (cashbackFlag == 1) {
                if (!promotionList.contains(context.getString(R.string.recommend_black_desc))) {
                    promotionList.add(0, context.getString(R.string.recommend_black_desc))
                } else {
                    promotionList.remove(context.getString(R.string.recommend_black_desc))
                    promotionList.add(0, context.getString(R.string.recommend_black_desc))
                }
            }
            findViewById<ImageView>(R.id.iv_video).visibility = if (video.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The promotion tags get a width budget of 150dp.
            bindPromotions(context, promotionFlex, promotionList, resources.getDimensionPixelOffset(R.dimen._150dp))
            priceView?.apply {
                text = formatPrice(StringUtils.getUnitYuan(model!!.sellprice))
            }
            // With no price name, the struck-through market price shows only when it is non-zero
            // and above the sell price. For example, 2990 against 1990 is shown, while 0 or 1990
            // hides it. With a price name, the label takes the old price's place.
            if (TextUtils.isEmpty(itemPriceName)) {
                priceLabel?.visibility = View.GONE
                if ((marketprice != 0) && marketprice > sellprice) {
                    oldPriceView?.visibility = View.VISIBLE
                    oldPriceView?.apply {
                        // Assigning `flags` replaces all paint flags with just strike-through and
                        // anti-alias.
                        paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    }
                    oldPriceView?.apply {
                        text = formatPrice(StringUtils.getUnitYuan(model!!.marketprice))
                    }
                } else {
                    oldPriceView?.visibility = View.GONE
                }
            } else {
                oldPriceView?.visibility = View.GONE
                priceLabel?.visibility = View.VISIBLE
                priceLabel?.text = itemPriceName

            }
        }

    }

    fun setMask(show: Boolean) {
        // Hiding returns early and leaves the listeners from an earlier `setMask(true)` in place.
        if (!show) {
            findViewById<View>(R.id.rl_mask).visibility = View.GONE
            return
        }
        findViewById<View>(R.id.rl_mask).visibility = View.VISIBLE
        findViewById<View>(R.id.rl_mask).setOnClickListener {
            showMask()
        }
        // The long press returns true so the event counts as handled.
        rootLayout?.setOnLongClickListener {
            showMask()
            true
        }
        // This button opens the "kwh5" route with the share URL. A null `skuid` is formatted as
        // the text "null".
        findViewById<TypeFaceTextView>(R.id.find_left_tv).setOnClickListener {
            val params = RouterParams()
            val url = String.format(SHARE_URL_FORMAT, model?.skuid, "8000")
            params.setUrl(url)
            Internal.getInstance()?.router?.kwOpenRouter(context, "kwh5", params.toBundle())
        }
        findViewById<TypeFaceTextView>(R.id.un_left_tv).setOnClickListener {
            val recyclerView = findRecyclerView(parent)
            // The animation below runs whenever the adapter is an `ItemAdapter`. The replacement
            // request is sent only if the item at this card's position is a `RecommendModel`.
            if (recyclerView != null && recyclerView is RecyclerView && recyclerView.adapter is ItemAdapter<*>) {
                val pos = recyclerView.getChildAdapterPosition(this)
                val recycleAdapter = recyclerView.adapter as ItemAdapter<*>
                val items = recycleAdapter.items
                if (null != recycleAdapter.getItem(pos) && recycleAdapter.getItem(pos) is RecommendModel) {
                    fetchRecommendations(pos,items as MutableList<CashierItem>,recycleAdapter)
                }
                // The button grows to five times its size and fades out over 500ms.
                val set = AnimatorSet()
                set.playTogether(
                        ObjectAnimator.ofFloat(findViewById<TypeFaceTextView>(R.id.un_left_tv), "scaleX", 1.0f, 5f),
                        ObjectAnimator.ofFloat(findViewById<TypeFaceTextView>(R.id.un_left_tv), "scaleY", 1.0f, 5f),
                        ObjectAnimator.ofFloat(findViewById<TypeFaceTextView>(R.id.un_left_tv), "alpha", 1.0f, 0f)
                )
                set.duration = 500
                set.interpolator = AccelerateDecelerateInterpolator()
                set.addListener(object : AnimatorListenerAdapter() {
                    // When the animation ends, the overlay is hidden and the button's scale and
                    // alpha are reset. That way the next `showMask` starts from a normal-looking
                    // button.
                    override fun onAnimationEnd(animation: Animator) {
                        findViewById<FrameLayout>(R.id.fl_mask).visibility = View.GONE
                        findViewById<TypeFaceTextView>(R.id.un_left_tv).scaleY = 1f
                        findViewById<TypeFaceTextView>(R.id.un_left_tv).scaleX = 1f
                        findViewById<TypeFaceTextView>(R.id.un_left_tv).alpha = 1f
                    }
                })
                set.start()
            }
        }
    }

    fun setRecPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // The padding goes on the inner root layout, not on this frame.
        rootLayout?.setPadding(left, top, right, bottom)
    }
}
