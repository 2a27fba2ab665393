package floatwindow

/**
 * Click on the call float window.
 */
interface FloatViewListener {
    fun onFloatClick()
}
