/*
 * Click listener that opens a scan route with a fixed type and callback name.
 */
package com.quarinex.pos.view

import android.content.Context
import android.view.View

import com.quarinex.component.base.KidBaseActivity
import com.quarinex.router.Router

internal class ScanClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(view: View) {
        // The context must be a KidBaseActivity, otherwise the cast throws on click.
        Router.getInstance().build("lsscan")
            .withString("type", "3").withString(
                "callbackName",
                "vs_refund_scan"
            ).navigation(context as KidBaseActivity)
    }
}
