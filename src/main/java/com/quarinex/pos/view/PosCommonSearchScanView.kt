/*
 * Provides a search bar from an inflated layout, with a text field, a search button and a scan
 * icon. Pressing Enter or tapping search both go through submitSearch, which rejects empty text
 * and otherwise passes it to the listener. The scan icon opens a scan route through
 * ScanClickListener and leaves the field untouched. Child views are looked up once and kept in a
 * per-view cache, and onMeasure and onLayout put each child at the top-left corner, sized to its
 * own measure.
 */
package com.quarinex.pos.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.quarinex.pos.R

import java.util.HashMap

class PosCommonSearchScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Null until setSearchListener is called, so a submit before then is dropped silently.
     */
    private var searchListener: ((String) -> Unit)? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.common_search_scan_view, this, true)

        /// 初始化搜索按钮点击事件
        findCachedViewById<TextView>(R.id.tv_search).setOnClickListener {
            submitSearch()
        }

        // 初始化输入框按键事件
        findCachedViewById<EditText>(R.id.search_edit).setOnEditorActionListener { _, _, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) {
                    submitSearch()
                }
                true
            } else {
                false
            }
        }
        findCachedViewById<ImageView>(R.id.iv_scan).setOnClickListener(ScanClickListener(context))
    }

    private fun submitSearch() {
        val text = findCachedViewById<EditText>(R.id.search_edit).text.toString()
        // Empty text is not searched; the field's hint is shown as a toast instead, so the hint
        // text doubles as the error message.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(context, findCachedViewById<EditText>(R.id.search_edit).hint.toString(), Toast.LENGTH_SHORT).show()
            return
        }
        searchListener?.invoke(text)
    }

    fun clearSearch() {
        findCachedViewById<EditText>(R.id.search_edit).setText("")
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Children are laid out on every pass, so a child that changed without this view's bounds
        // changing still gets its new size.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            measureChild(view, widthMeasureSpec, heightMeasureSpec)
        }
        // Children are measured first; this view then takes the height of its search bar (the
        // default measure would take all the height a wrap_content parent offers).
        val bar = if (childCount > 0) getChildAt(0) else null
        setMeasuredDimension(resolveSize(bar?.measuredWidth ?: 0, widthMeasureSpec), resolveSize(bar?.measuredHeight ?: 0, heightMeasureSpec))
    }

    fun setSearchHint(hint: String) {
        findCachedViewById<EditText>(R.id.search_edit).setHint(hint)
    }

    fun setSearchListener(listener: (String) -> Unit) {
        this.searchListener = listener
    }

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Looks a child up by id on first use and stores it in a lazily created map; later calls
     * return the stored view without searching the tree again.
     */
    fun <T : View> findCachedViewById(resourceId: Int): T {
        viewCache ?: HashMap<Int,View>().also {
            viewCache = it
        }
        var view = viewCache!![resourceId]
        if (view == null) {
            view = findViewById(resourceId)
            viewCache!![resourceId] = view
        }
        return view as T
    }

    /**
     * After clearing, the next lookup searches the tree again and refills the cache.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }
}
