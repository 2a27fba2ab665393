/*
 * A shared click listener that ignores every click it receives.
 */
package com.telvivio.model_offline_check.activity.startcheck

import android.view.View

/**
 * 不响应任何点击的空监听器。
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
