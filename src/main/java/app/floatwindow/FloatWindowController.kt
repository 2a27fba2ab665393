/*
 * Adds a TextView overlay to the window manager and keeps both, so later calls can update or
 * remove it. show adds at most one view, since a call returns while a view is held. setVoiceLength
 * replaces the text, or does nothing when no view is shown. dismiss clears the reference before
 * removing the view. Clicks are passed on through the listener set on FloatView.
 */
package app.floatwindow

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import floatwindow.FloatViewListener

/**
 * Float window shown over other apps while a voice call is minimized; shows the call length.
 */
class FloatWindowController {

    private var windowManager: WindowManager? = null
    private var floatView: FloatView? = null

    fun show(context: Context) {
        if (floatView != null) return
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // From Android 8.0 on, apps must use the overlay type instead of the older phone type.
        // FLAG_NOT_FOCUSABLE leaves key input to the window beneath.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        val view = FloatView(context)
        wm.addView(view, params)
        windowManager = wm
        floatView = view
    }

    fun getFloatView(): FloatView? = floatView

    fun setVoiceLength(text: String) {
        floatView?.text = text
    }

    /**
     * Throws IllegalArgumentException when the window is not shown.
     */
    fun dismiss() {
        val view = floatView
        // Cleared before removeView, so even if removal throws, the next show adds a fresh view.
        floatView = null
        windowManager?.removeView(view)
    }

    class FloatView(context: Context) : TextView(context) {
        private var listener: FloatViewListener? = null

        init {
            setBackgroundColor(Color.parseColor("#1FB35C"))
            setTextColor(Color.WHITE)
            // 12 dp in pixels, e.g. 36 px at density 3.0.
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            text = "通话中"
            // Clicks do nothing until setFloatViewListener supplies a listener.
            setOnClickListener { listener?.onFloatClick() }
        }

        fun setFloatViewListener(listener: FloatViewListener?) {
            this.listener = listener
        }
    }
}
