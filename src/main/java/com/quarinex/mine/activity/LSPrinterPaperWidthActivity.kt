/*
 * Lets the user choose a printer paper width and stores it as an int under "printer_paper_width"
 * in the default shared preferences. On create, a stored width above zero is shown in the edit
 * field as "<n>mm". Tapping the cover view shows or hides the option group and flips the arrow
 * icon. Picking an option copies its text into the field and collapses the group. Save turns the
 * field text into 50 or 80, applies it, then calls PrinterFactory.resetTextWidth before finishing.
 */
package com.quarinex.mine.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.base.BSBasePresenterImpl
import com.quarinex.common.base.BSBaseView
import com.quarinex.common.utils.TitleBarUtils
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.component.view.font.TypeFaceTextView
import com.quarinex.component.view.titlebar.TitleBarLayout
import com.quarinex.mine.R
import com.quarinex.monitor.Monitor
import com.quarinex.printer.luanch.PrinterFactory

class LSPrinterPaperWidthActivity : BSBaseActivity<BSBaseView, BSBasePresenterImpl<BSBaseView>>(), BSBaseView {
    override fun createPresenter(): BSBasePresenterImpl<BSBaseView> = BSBasePresenterImpl()

    override fun getLayoutId() = R.layout.setting_printer_paper_width

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusBar(this, findViewById<TitleBarLayout>(R.id.title_bar), R.drawable.bzui_titlebar_background, 255, true)
        TitleBarUtils.setupTitleBar(findViewById<TitleBarLayout>(R.id.title_bar), this, "打印机纸张宽度设置", null, true)

        val preferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing key reads as 0, so an unset width leaves the field with whatever text the
        // layout gives it.
        val width = preferences?.getInt("printer_paper_width", 0) ?: 0
        if (width > 0) {
            findViewById<EditText>(R.id.edt_value).setText("${width}mm")
        }

        findViewById<View>(R.id.view_cover).setOnClickListener {
            val v = findViewById<Group>(R.id.group)
            // The group's visibility is the only open/closed state: visible means the list is open
            // and the arrow shows up, anything else counts as closed.
            if (v.visibility == View.VISIBLE) {
                v.visibility = View.GONE
                findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.ls_arrow_down)
            } else {
                v.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.ls_arrow_up)
            }
        }

        // Both option handlers do the same thing with their own text view: close the list, reset
        // the arrow, and put the option's label into the field that save reads.
        findViewById<TextView>(R.id.tv_width_50).setOnClickListener {
            val v = findViewById<Group>(R.id.group)
            v.visibility = View.GONE
            findViewById<EditText>(R.id.edt_value).setText(findViewById<TextView>(R.id.tv_width_50).text)
            findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.ls_arrow_down)
        }
        findViewById<TextView>(R.id.tv_width_80).setOnClickListener {
            val v = findViewById<Group>(R.id.group)
            v.visibility = View.GONE
            findViewById<EditText>(R.id.edt_value).setText(findViewById<TextView>(R.id.tv_width_80).text)
            findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.ls_arrow_down)
        }

        findViewById<TypeFaceTextView>(R.id.tv_save).setOnClickListener() {
            // The text is compared exactly, so "80 mm" or a bare "80" typed by hand does not match
            // "80mm".
            val realWidth = findViewById<EditText>(R.id.edt_value).editableText.toString();
            // anything other than "80mm" is stored as 50
            preferences
                ?.edit()
                ?.putInt(
                    "printer_paper_width", if ("50mm" == realWidth) {
                        50
                    } else if ("80mm" == realWidth) {
                        80
                    } else {
                        50
                    }
                )
                ?.apply();
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so this call runs after the new width is visible to later reads of the
            // same preferences.
            PrinterFactory.resetTextWidth()
            finishActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        val referUrl = intent?.getStringExtra("key_refer_url")
        // Reports this screen's entry to Monitor, passing the refer URL from the intent or null
        // when it is absent.
        Monitor.onMonitorEnter(
            this, "com.quarinex.mine.activity.LSPrinterPaperWidthActivity",
            "com.quarinex.mine.activity.LSPrinterPaperWidthActivity", "onResume", false, arrayOf<Any>(), null,
            Void.TYPE, 0, null, null, "", null, null, null, referUrl
        )
    }
}
