/*
 * A drop-down panel that inflates its own layout, which has two option groups: a multiple-sort
 * group and a pic/video group. showMultipleSort and showPicVideoSort open the panel with one group
 * visible, or close it if that group is already showing. Tapping an option marks it as the only
 * selected child. Confirm copies the selected option's tag into multipleSelectedTag or
 * picVideoSelectedTag, sends a SortChangeEvent through callback, hides the panel and reports the
 * choice to Monitor. The two stored tags are shared state: the show methods read them to restore
 * highlighting, and the tracking getters read them to derive report values.
 */
package com.quarinex.material.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.quarinex.material.R
import com.quarinex.monitor.Monitor
import event.SortChangeEvent

class MaterialGoodsSortView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Tag of the last confirmed multiple-sort option. showMultipleSort highlights the child whose
     * tag matches it.
     */
    var multipleSelectedTag: String? = ""

    /**
     * Tag of the last confirmed pic/video option. It is compared against child tags in
     * showPicVideoSort and mapped in picVideoTrackValue.
     */
    var picVideoSelectedTag: String? = ""

    /**
     * Receives the event on cancel, carrying false, and on confirm, carrying whether the newly
     * stored tag is non-empty.
     */
    var callback: ((SortChangeEvent) -> Unit)? = null

    /**
     * Used only as text in both tracking reports.
     */
    private var referUrl: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.material_goods_type_select, this, true)
        isFocusable = true
        isClickable = true

        // Only direct TextView children get this listener, so taps on them, including cancel and
        // confirm, all land in onClick.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is TextView) {
                child.setOnClickListener(this)
            }
        }
    }

    fun setReferUrl(referUrl: String?) {
        this.referUrl = referUrl
    }

    /**
     * Only stores the tag. The highlight is applied the next time showMultipleSort opens the
     * panel.
     */
    fun setMultipleIndexSelect(tag: String) {
        multipleSelectedTag = tag
    }

    fun setPicVideoIndexSelect(tag: String) {
        picVideoSelectedTag = tag
    }


    /**
     * Toggle: if the panel is already showing the multiple group, it hides and reports GONE.
     * Otherwise it shows the multiple group, hides the pic/video group and reports VISIBLE. In
     * both cases the boolean says whether a non-empty multiple tag is stored.
     */
    fun showMultipleSort(callback: (visibility: Int, selected: Boolean) -> Unit) {
        if (visibility == View.VISIBLE && findViewById<Group>(R.id.group_multiple).visibility == View.VISIBLE) {
            visibility = View.GONE
            callback(View.GONE, !multipleSelectedTag.isNullOrEmpty())
        } else {
            visibility = View.VISIBLE
            findViewById<Group>(R.id.group_multiple).visibility = View.VISIBLE
            findViewById<Group>(R.id.group_pic_video).visibility = View.GONE
            callback(View.VISIBLE, !multipleSelectedTag.isNullOrEmpty())
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val tag = (child as? TextView)?.tag as? String
                (child as? TextView)?.apply {
                    // Children without a String tag are never selected. With multipleSelectedTag
                    // "SALE_COUNT-DESC", only the child tagged that way turns bold and selected,
                    // and every other direct TextView, including those in the hidden group, is
                    // cleared.
                    val selectedTag = if (tag.isNullOrEmpty()) {
                        false
                    } else {
                        TextUtils.equals(tag, multipleSelectedTag)
                    }
                    typeface = if (selectedTag) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    isSelected = selectedTag
                }
            }
        }
    }

    /**
     * Same toggle as showMultipleSort, but the reported boolean is false when the tag is empty or
     * "2" (DEFAULT_PIC_VIDEO_TAG), so the default choice counts as not selected.
     */
    fun showPicVideoSort(callback: (visibility: Int, selected: Boolean) -> Unit) {
        if (visibility == View.VISIBLE && findViewById<Group>(R.id.group_pic_video).visibility == View.VISIBLE) {
            visibility = View.GONE
            callback(
                View.GONE,
                !(picVideoSelectedTag.isNullOrEmpty() || TextUtils.equals("2", picVideoSelectedTag))
            )
        } else {
            visibility = View.VISIBLE
            findViewById<Group>(R.id.group_multiple).visibility = View.GONE
            findViewById<Group>(R.id.group_pic_video).visibility = View.VISIBLE
            callback(
                View.VISIBLE,
                !picVideoSelectedTag.isNullOrEmpty() && !TextUtils.equals(
                    "2",
                    picVideoSelectedTag
                )
            )
            // Rebuilds the highlight from the stored tag, which discards any taps the user did not
            // confirm.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val tag = (child as? TextView)?.tag as? String
                (child as? TextView)?.apply {
                    val selectedTag = if (tag.isNullOrEmpty()) {
                        false
                    } else {
                        TextUtils.equals(tag, picVideoSelectedTag)
                    }
                    typeface = if (selectedTag) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    isSelected = selectedTag
                }
            }
        }

    }

    fun hide() {
        visibility = View.GONE
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Cancel checks the multiple group first, reports false for whichever group is visible,
        // then hides the panel. The stored tags stay unchanged, so the next show call restores the
        // highlight from them.
        if (id == R.id.tv_cancel) {//点击取消
            if (findViewById<Group>(R.id.group_multiple).visibility == View.VISIBLE) {
                callback?.invoke(SortChangeEvent.MultipleSortChangeEvent(false))
            } else if (findViewById<Group>(R.id.group_pic_video).visibility == View.VISIBLE) {
                callback?.invoke(SortChangeEvent.PicVideoSortChangeEvent(false))
            }
            visibility = View.GONE
        } else if (id == R.id.tv_sure) {//点击确定
            // The pic/video group is checked first. The show methods keep only one group visible
            // at a time.
            if (findViewById<Group>(R.id.group_pic_video).visibility == View.VISIBLE) {
                // The Group's referenced ids are scanned in order and the first selected TextView
                // wins. Its tag becomes the stored tag, or "" if the tag is not a String.
                val list = findViewById<ConstraintHelper>(R.id.group_pic_video).referencedIds
                var id: Int? = null
                for (mid in list) {
                    val positive = findViewById<View>(mid) as? TextView
                    if (positive != null && positive.isSelected) {
                        id = mid
                        picVideoSelectedTag = (positive.tag as? String).orEmpty()
                        break
                    }
                }
                // If no option is selected, confirm sends nothing, and the panel stays open.
                if (id != null) {
                    callback?.invoke(SortChangeEvent.PicVideoSortChangeEvent(!picVideoSelectedTag.isNullOrEmpty()))
                    visibility = View.GONE
                    // Formats the report text from the track_value resource, using key
                    // "sourceScreen" and the mapped pic/video value.
                    trackOnPicVideo(String.format(context.getString(R.string.track_value), "sourceScreen", picVideoTrackValue))
                }
            } else if (findViewById<Group>(R.id.group_multiple).visibility == View.VISIBLE) {
                val list = findViewById<ConstraintHelper>(R.id.group_multiple).referencedIds
                var id: Int? = null
                for (mid in list) {
                    val positive = findViewById<View>(mid) as? TextView
                    if (positive != null && positive.isSelected) {
                        id = mid
                        multipleSelectedTag = (positive.tag as? String).orEmpty()
                        break
                    }
                }
                if (id != null) {
                    // The event flag is true when the confirmed tag is non-empty. The report then
                    // uses key "sort" and the multiSort value.
                    callback?.invoke(SortChangeEvent.MultipleSortChangeEvent(!multipleSelectedTag.isNullOrEmpty()))
                    visibility = View.GONE
                    trackOnMultiSure(String.format(context.getString(R.string.track_value), "sort", multiSort))
                }
            }
        } else {//其他
            // Any other tap selects the tapped child and clears every other direct child across
            // both groups, which makes the choice exclusive. A TextView turns bold only if it is
            // the tapped one.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.isSelected = child.id == v?.id
                (child as? TextView)?.apply {
                    typeface = if (child.id == v?.id) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                }
            }
        }
    }

    /**
     * Maps the stored multiple tag to a report value. For example, "SALE_PRICE-ASC" gives "3", and
     * an unknown or empty tag gives "".
     */
    private val multiSort: String
        get() {
            return when {
                TextUtils.equals(multipleSelectedTag, "SHARE_COUNT-DESC") -> {
                    "0"
                }
                TextUtils.equals(multipleSelectedTag, "SALE_COUNT-DESC") -> {
                    "1"
                }
                TextUtils.equals(multipleSelectedTag, "SALE_PRICE-DESC") -> {
                    "2"
                }
                TextUtils.equals(multipleSelectedTag, "SALE_PRICE-ASC") -> {
                    "3"
                }
                else -> {
                    ""
                }
            }
        }

    /**
     * Maps the pic/video tag to a report value: "2" becomes "0", "1" stays "1", "0" becomes "2",
     * and anything else gives "".
     */
    private val picVideoTrackValue: String
        get() = when (picVideoSelectedTag) {
            "2" -> {
                "0"
            }
            "1" -> {
                "1"
            }
            "0" -> {
                "2"
            }
            else -> {
                ""
            }
        }


    /**
     * Reports a confirmed multiple-sort choice to Monitor with fixed class and method names, code
     * "20171", the formatted position text and referUrl. A null referUrl is sent as the text
     * "null".
     */
    private fun trackOnMultiSure(position: String) {
        Monitor.onMonitorMethod(
            this,
            "com.quarinex.material.view.MaterialGoodsSortView",
            "com.quarinex.material.view.MaterialGoodsSortView",
            "trackOnMultiSure",
            false,
            arrayOf<Any>(position),
            arrayOf<Class<*>>(String::class.java),
            Void.TYPE,
            0,
            null,
            "20171",
            "02",
            null,
            position,
            null,
            referUrl.toString()
        )
    }

    /**
     * Same report as trackOnMultiSure, for the pic/video choice under code "20172".
     */
    private fun trackOnPicVideo(position: String) {
        Monitor.onMonitorMethod(
            this,
            "com.quarinex.material.view.MaterialGoodsSortView",
            "com.quarinex.material.view.MaterialGoodsSortView",
            "trackOnPicVideo",
            false,
            arrayOf<Any>(position),
            arrayOf<Class<*>>(String::class.java),
            Void.TYPE,
            0,
            null,
            "20172",
            "02",
            null,
            position,
            null,
            referUrl.toString()
        )
    }

    companion object {
        /**
         * Equals the presenter's default sortField and sortMode joined by "-", and multiSort maps
         * it to "0".
         */
        const val DEFAULT_MULTIPLE_TAG = "SHARE_COUNT-DESC"
        const val DEFAULT_PIC_VIDEO_TAG = "2"
    }
}
