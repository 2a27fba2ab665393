/*
 * Provides a white horizontal search bar whose search button and scan icon both report a query to
 * the listener set with withSearchListener. The search button passes the field text as it is,
 * including empty text. The scan icon runs ScanHelper; a processed result is written into the
 * field and reported, and a fallback navigates to a separate scan route instead. Child views come
 * from a per-view cache that is filled on first lookup.
 */
package com.quarinex.pos.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.quarinex.pos.R
import com.quarinex.router.Router
import com.quarinex.scan.zxing.utils.ScanHelper

import java.util.HashMap

class PosSearchScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var hint: String? = null
    /**
     * Null until withSearchListener is called, so earlier searches and scan results are dropped.
     */
    private var searchListener: ((String) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.pos_search_scan_view, this, true)
        orientation = HORIZONTAL
        setBackgroundColor(Color.WHITE)

        val searchTv = findCachedViewById<TextView>(R.id.tv_search)
        searchTv.setOnClickListener {
            val strSearch = findCachedViewById<EditText>(R.id.search_edit).text.toString()
            searchListener?.invoke(strSearch)
        }

        findCachedViewById<ImageView>(R.id.iv_scan).setOnClickListener {

            ScanHelper.getInstance().scan(context, object : ScanHelper.ScanResultCallback {
                override fun onResult(isProcessed: Boolean, result: String?) {
                    // Unprocessed results are ignored; a null result becomes an empty string both
                    // in the field and for the listener.
                    if (isProcessed) {
                        findCachedViewById<EditText>(R.id.search_edit).setText(result?:"")
                        searchListener?.invoke(result?:"")
                    }
                }

                override fun onFallback() {
                    Router.getInstance().build("commonscan").navigation(context)
                }
            })
        }
    }

    /**
     * Fluent setter that stores the hint and applies it to the field at once.
     */
    fun withHint(hint: String): PosSearchScanView {
        this.hint = hint
        findCachedViewById<EditText>(R.id.search_edit).hint = this.hint
        return this
    }

    fun withSearchListener(listener: (String) -> Unit): PosSearchScanView{
        this.searchListener = listener
        return this
    }

    private var viewCache: HashMap<Int, View>? = null

    fun <T : View> findCachedViewById(resourceId: Int): T {
        viewCache = viewCache ?: HashMap()
        var view = viewCache!![resourceId]
        if (view == null) {
            view = findViewById(resourceId)
            viewCache!![resourceId] = view
        }
        return view as T
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
