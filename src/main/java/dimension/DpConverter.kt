package dimension

import android.content.res.Resources

/**
 * Density-independent pixels to pixels, by the system display density.
 */
object DpConverter {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
