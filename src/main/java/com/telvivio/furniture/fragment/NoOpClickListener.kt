/*
 * A shared click listener that ignores every click it receives.
 */
package com.telvivio.furniture.fragment

import android.view.View

internal object NoOpClickListener : View.OnClickListener {

    override fun onClick(v: View?) { /* no-op */
    }
}
