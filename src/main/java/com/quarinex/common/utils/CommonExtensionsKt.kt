/*
 * Gathers stand-alone Kotlin extension functions and properties for common Android work: hashing
 * strings to hex, filtering nulls out of arrays and pairs, starting activities and services,
 * showing toasts and snackbars, changing view visibility, size and padding, handling the soft
 * keyboard, building text spans, and passing image URLs to ImageLoader2. The functions keep no
 * state of their own, and the main-thread helpers use ThreadHelper's thread and handler. Several
 * helpers call each other: hide goes through remove, the holder helpers go through findView, and
 * hashing runs through hashString and then toHexString. The layout listeners added by doOnLayout
 * and afterMeasured remove themselves once their condition is met.
 */
package com.quarinex.common.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.Fragment
import android.app.FragmentManager
import android.app.FragmentTransaction
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.app.admin.DevicePolicyManager
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.IntegerRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.quarinex.component.base.adapter.RecyclerViewHolder
import com.quarinex.component.file.ImageSaveUtils
import com.quarinex.component.imageloader.ImageLoadListener
import com.daldenia.component.util.image.ImageLoader2
import toast.ToastUtils2
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 通用扩展函数集合类
 */
val <T : Any> T.TAG: String?
    get() = this::class.simpleName

/**
 * Gives the lowercase hex of the MD5 digest of the string's UTF-8 bytes, which is 32 characters
 * long; an empty string gives an empty result.
 */
fun String.md5(): String = hashString(this, "MD5")

/**
 * Works the same way as md5 but uses SHA-1, which gives 40 hex characters.
 */
fun String.sha1(): String = hashString(this, "SHA-1")

/**
 * Null or empty input returns "" before any digest is created, so an empty input cannot be told
 * apart from an unsupported algorithm.
 */
private fun hashString(string: String?, type: String): String {
    if (string.isNullOrEmpty()) return ""
    val hex = try {
        val digest = MessageDigest.getInstance(type)
        // toByteArray uses UTF-8, so the same text hashes the same way whatever the device locale
        // is.
        toHexString(digest.digest(string.toByteArray()))
    } catch (e: NoSuchAlgorithmException) {
        // an unsupported algorithm yields an empty hash
        ""
    }
    return hex
}

/**
 * Builds two lowercase hex digits for each byte of the digest, keeping byte order.
 */
private fun toHexString(bts: ByteArray): String {
    var result = ""
    for (i in bts.indices) {
        // Masking with 0xFF turns the signed byte into the range 0..255, so byte -1 gives 255 and
        // "ff" rather than a negative value.
        val str = Integer.toHexString(bts[i].toInt() and 0xFF)
        // Single-digit results get a leading zero, so byte 10 gives "a", which is padded to "0a";
        // every byte therefore takes exactly two characters.
        if (str.length == 1) {
            result += "0"
        }
        result += str
    }
    return result
}

/**
 * Keeps the elements for which block returns true, in array order, in a new ArrayList.
 */
inline fun <T> filterArray(elements: Array<out T>, block: (T) -> Boolean): List<T> = ArrayList<T>().also { container ->
    elements.filter { block(it) }.forEach {
        // Every kept element goes through !!, so block must reject nulls; filterNonNull does this
        // by keeping only non-null elements.
        container.add(it!!)
    }
}

/**
 * Puts the pairs that block accepts into a LinkedHashMap in array order; when a key repeats, the
 * later accepted value wins and the key keeps its first position.
 */
inline fun <K, V> filterPairs(pairs: Array<out Pair<K, V>>, block: (K, V) -> Boolean): Map<K, V> = LinkedHashMap<K, V>().also { map ->
    map.putAll(pairs.filter { block(it.first, it.second) })
}

/**
 * For example, filterNonNull("a", null, "b") gives ["a", "b"].
 */
fun <T> filterNonNull(vararg elements: T): List<T> = filterArray(elements) { it != null }

/**
 * Only the value is checked, so a pair with a null key and a non-null value is kept; ("x" to null)
 * is dropped and ("y" to 1) is kept.
 */
fun <K, V> filterNonNullPairs(vararg pairs: Pair<K, V>): Map<K, V> = filterPairs(pairs) { _, second -> second != null }

fun Context.getInteger(@IntegerRes id: Int) = resources.getInteger(id)

fun Context.getBoolean(@BoolRes id: Int) = resources.getBoolean(id)

/**
 * The listener stays attached until onLayout returns true, so returning false keeps it watching
 * later layout changes.
 */
fun View.doOnLayout(onLayout: (view: View) -> Boolean) {
    this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            if (onLayout.invoke(view)) {
                view.removeOnLayoutChangeListener(this)
            }
        }
    })
}

/**
 * Intent扩展
 *<T> 请务必填写要跳转的Class
 */
inline fun <reified T : Any> Context.intent() = Intent(this, T::class.java)

/**
 * body runs on the new Intent before it is returned, so extras can be set in a single expression.
 */
inline fun <reified T : Any> Context.intent(body: Intent.() -> Unit): Intent = Intent(this, T::class.java).also {
    body(it)
}

/**
 * 跳转Activity, 请务必填写要跳转的Activity Class
 */
inline fun <reified T : Activity> Context?.startActivityOf() = this?.startActivity(Intent(this, T::class.java))

/**
 * A null fragment, or a fragment without an activity, shows nothing and returns null.
 */
fun Fragment?.showToastRes(@StringRes textId: Int, duration: Int = Toast.LENGTH_LONG): Unit? = this?.activity.showToastRes(textId, duration)


/**
 * Returns null when the context is null; otherwise it shows the toast and returns Unit.
 */
fun Context?.showToastRes(@StringRes textId: Int, duration: Int = Toast.LENGTH_LONG): Unit? = this?.let {
    val toast = Toast.makeText(it, textId, duration)
    toast.show()
}

fun Fragment?.showToastTextFromFragment(text: CharSequence, duration: Int = Toast.LENGTH_LONG): Unit? = this?.activity.showToastText(text, duration)

/**
 * The text is converted to a String and shown through ToastUtils2.show; a null context shows
 * nothing.
 */
fun Context?.showToastText(text: CharSequence, duration: Int = Toast.LENGTH_LONG): Unit? = this?.let {
    ToastUtils2.show(it, text.toString())
}

/**
 * 带动画的Intent跳转
 */
inline fun <reified T : Activity> Context.startActivityWithAnimation(enterResId: Int = 0, exitResId: Int = 0) =
        ContextCompat.startActivity(this, Intent(this, T::class.java), ActivityOptionsCompat.makeCustomAnimation(this, enterResId, exitResId).toBundle())

/**
 * intentBody runs before the start, so extras and flags set in it reach the started activity
 * together with the custom enter and exit animations.
 */
inline fun <reified T : Activity> Context.startActivityWithAnimation(enterResId: Int = 0, exitResId: Int = 0, intentBody: (Intent.() -> Unit)) {
    val intent = Intent(this, T::class.java)
    intentBody(intent)
    ContextCompat.startActivity(this, intent, ActivityOptionsCompat.makeCustomAnimation(this, enterResId, exitResId).toBundle())
}

fun Activity.hideSoftKeyboard() {
    // Acts only when some view has focus, because the input method manager needs that view's
    // window token to close the keyboard.
    if (currentFocus != null) {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
    }
}

val EditText.value: String
    get() = text.toString()

/**
 * A null or empty str shows defaultText instead; for example, textNull(null, "-") shows "-".
 */
fun TextView.textNull(str: String?, defaultText: String? = ""): TextView = this.also { setText(if (TextUtils.isEmpty(str)) defaultText else str) }

/**
 * When layoutParams is null nothing changes; assigning the params back is what makes the view
 * apply the new height.
 */
fun View.setHeight(value: Int): View = this.also { layoutParams?.let { it.height = value; layoutParams = it } }

fun View.setWidth(value: Int) {
    layoutParams?.let { it.width = value; layoutParams = it }
}

/**
 * Sets both sizes in one params update, so the view receives a single new layout.
 */
fun View.resize(width: Int, height: Int): View = this.also { layoutParams?.let { it.width = width; it.height = height; layoutParams = it } }

/**
 * VISIBLE becomes INVISIBLE, and both INVISIBLE and GONE become VISIBLE.
 */
fun View.toggleVisibility() = this.also { visibility = if (this.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE }

fun View.getString(stringResId: Int): String = resources.getString(stringResId)

/**
 * Each of these service getters uses a safe cast, so it yields null instead of throwing when the
 * service is not of the expected type.
 */
val Context.alarmManager get() = getSystemService(Context.ALARM_SERVICE) as? AlarmManager

val Context.connectivityManager get() = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

fun Context.getDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(this, id)

fun Context.getColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.getColorCompat(color: Int) = ContextCompat.getColor(this, color)

/**
 * Handler() binds to the calling thread's Looper, so the caller must be on a thread that has one;
 * the delay is converted first, so 2 with SECONDS gives 2000 ms.
 */
fun postDelayed2(delay: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS, action: () -> Unit) {
    Handler().postDelayed(Runnable { action() }, timeUnit.toMillis(delay))
}

fun Bitmap.saveFile(context: Context) {
    ImageSaveUtils.saveJpeg(context, this)
}

/**
 * Scales each axis by target size over current size, so 200x100 to 100x100 gives factors 0.5 and
 * 1.0; filtering is on.
 */
fun Bitmap.resize(w: Number, h: Number): Bitmap {
    var updatedWidth = width
    var updatedHeight = height
    val matrixFloatW: Float = w.toFloat()
    val matrixFloatH: Float = h.toFloat()
    // Float division by a zero width gives infinity without throwing, and the size check below
    // then returns the bitmap unchanged.
    val scaleWidth = (matrixFloatW / updatedWidth)
    val scaleHeight = (matrixFloatH / updatedHeight)
    val matrix = Matrix()
    matrix.postScale(scaleWidth, scaleHeight)
    return if (updatedWidth > 0 && updatedHeight > 0)
        Bitmap.createBitmap(this, 0, 0, updatedWidth, updatedHeight, matrix, true)
    else this
}

inline fun <reified T : Service> Context?.startServiceOf() = this?.startService(Intent(this, T::class.java))

/**
 * included decides whether api itself counts: with api 26, false runs on 27 and up and true runs
 * on 26 and up.
 */
fun runIfSdkAbove(api: Int, included: Boolean = false, block: () -> Unit) {
    if (Build.VERSION.SDK_INT > (if (included) api - 1 else api)) {
        block()
    }
}

/**
 * Mirrors runIfSdkAbove: with api 26, false runs on 25 and below and true runs on 26 and below.
 */
fun runIfSdkBelow(api: Int, included: Boolean = false, block: () -> Unit) {
    if (Build.VERSION.SDK_INT < (if (included) api + 1 else api)) {
        block()
    }
}

fun View.getLayoutInflater(): LayoutInflater = context.getLayoutInflater()

val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun Context.getLayoutInflater() = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

/**
 * Takes a snapshot at read time, so later additions to or removals from the group do not change
 * the returned list.
 */
val ViewGroup.children: List<View>
    get() = (0 until childCount).map { getChildAt(it) }

/**
 * Uses the fragment's activity as the builder context; body configures the builder before build
 * creates the Notification.
 */
inline fun Fragment.notification(body: NotificationCompat.Builder.() -> Unit): Notification = NotificationCompat.Builder(activity).also {
    body(it)
}.build()

inline fun Context.notification(body: NotificationCompat.Builder.() -> Unit): Notification = NotificationCompat.Builder(this).also {
    body(it)
}.build()

val Context.displayWidth get() = resources.displayMetrics.widthPixels

val Context.displayHeight get() = resources.displayMetrics.heightPixels

val Context.devicePolicyManager get() = getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager

val Context.displayMetricks: DisplayMetrics
    get() = resources.displayMetrics

fun Editable.replaceAll(newValue: String) {
    replace(0, length, newValue)
}

/**
 * Clears the filters for the replacement so that input filters cannot shorten or reject newValue,
 * then puts the saved array back.
 */
inline fun Editable.replaceAllIgnoreFilters(newValue: String) {
    val temp = filters
    filters = arrayOf<InputFilter>()
    replaceAll(newValue)
    filters = temp
}

/**
 * Values below 10 get a leading zero, so 7 gives "07" while 12 stays "12".
 */
val Int.twoDigitString get() = if (this < 10) "0$this" else "$this"

private fun FragmentManager.commitTransaction(action: FragmentTransaction.() -> Unit) {
    // commit schedules the transaction rather than running it at once.
    beginTransaction().apply { action() }.commit()
}

fun Fragment.hideSoftKeyboard() {
    activity?.hideSoftKeyboard()
}

/**
 * android.R.id.content is the container that holds the layout set with setContentView.
 */
fun Activity.getContentView() = findViewById<View>(android.R.id.content) as ViewGroup

fun Fragment.share(text: String, subject: String = "") = activity.share(text, subject)

/**
 * Sends plain text through a system chooser, and returns false instead of letting the exception
 * escape when no activity can take the intent.
 */
fun Context.share(text: String, subject: String = ""): Boolean {
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, text)
    }

    return try {
        startActivity(Intent.createChooser(sendIntent, null))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

val Context.keyguardManager get() = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager

val Context.telephonyManager get() = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

val Context.clipboardManager get() = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

val Context.inputManager get() = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

val Context.notificationManager get() = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

/**
 * Masks out every bit of uiMode except the night-mode bits, so only an explicit night mode counts
 * as dark.
 */
val Context.isDarkTheme get() = (this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

fun ImageView.displayScreenSizeImage(imageUrl: String?, loadListener: ImageLoadListener? = null) {
    ImageLoader2.loadScreenSizeImage(imageUrl, this, loadListener)
}

fun ImageView.displaySmallImage(imageUrl: String?, placeholderResId: Int = 0, loadListener: ImageLoadListener? = null) {
    ImageLoader2.loadSmallImage(imageUrl, this, placeholderResId, loadListener)
}

fun ImageView.displayOriginalImage(imageUrl: String?, placeholderResId: Int = 0, loadListener: ImageLoadListener? = null) {
    ImageLoader2.loadOriginalImage(imageUrl, this, placeholderResId, loadListener)
}

fun RecyclerViewHolder.displayScreenSizeImage(@IdRes id: Int, imageUrl: String, loadListener: ImageLoadListener? = null) {
    // The view found for id must be an ImageView or absent; any other view type throws at the
    // cast.
    ImageLoader2.loadScreenSizeImage(imageUrl, findView<View>(id) as ImageView?, loadListener)
}

fun RecyclerViewHolder.displaySmallImage(@IdRes id: Int, imageUrl: String?, placeholderResId: Int = 0, loadListener: ImageLoadListener? = null) {
    ImageLoader2.loadSmallImage(imageUrl, findView<View>(id) as ImageView?, placeholderResId, loadListener)
}

fun RecyclerViewHolder.displayOriginalImage(@IdRes id: Int, imageUrl: String, placeholderResId: Int = 0, loadListener: ImageLoadListener? = null) {
    ImageLoader2.loadOriginalImage(imageUrl, findView<View>(id) as ImageView?, placeholderResId, loadListener)
}

val String.isEmail get() = this.matches(Regex("^(\\w)+(\\.\\w+)*@(\\w)+((\\.\\w+)+)\$"))

/**
 * Matches one or more ASCII digits only, so an empty string does not match.
 */
val String.isNumeric get() = this.matches(Regex("^[0-9]+\$"))

/**
 * Matches eleven digits that start with 1 and whose second digit is 3, 4, 5, 7 or 8.
 */
val String.isPhone get() = this.matches(Regex("^1([34578])\\d{9}\$"))

/**
 * Parses with the default locale; an unparsable string prints its stack trace and gives null.
 */
fun String.dateInFormat(format: String): Date? {
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return try {
        sdf.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
}

/**
 * Both sides are lowercased with the default locale before the comparison, so the result can
 * depend on the device locale.
 */
fun String.equalsIgnoreCase(other: String): Boolean {
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    return (toLowerCase() as java.lang.String).contentEquals(other.toLowerCase())
}

fun runOnMainThread(action: () -> Unit) {
    // Runs the action at once when already on ThreadHelper's main thread, otherwise posts it to
    // ThreadHelper's handler to run later.
    if (ThreadHelper.mainThread == Thread.currentThread()) action()
    else ThreadHelper.handler.post { action() }
}

fun postDelayedOnMainThread(delay: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS, action: () -> Unit) {
    // Always posts, even from the main thread, so the action never runs before the delay has
    // passed.
    ThreadHelper.handler.postDelayed(Runnable { action() }, timeUnit.toMillis(delay))
}

/**
 * Gives false on threads without a Looper, because myLooper then returns null.
 */
val isMainThread get() = Looper.myLooper() == Looper.getMainLooper()

/**
 * Throws when the view is missing or is not a T; findOptional below returns null in both cases
 * instead.
 */
inline fun <reified T : View> View.find(@IdRes id: Int): T = findViewById<View>(id) as T

inline fun <reified T : View> View.findOptional(@IdRes id: Int): T? = findViewById<View>(id) as? T

/**
 * Walks up the parent chain until a parent's exact class equals parentType, so subclasses do not
 * match, and tailrec turns the recursion into a loop; reaching a parent that is not a View throws
 * at the cast.
 */
@Suppress("UNCHECKED_CAST")
tailrec fun <T : View> View.findParent(parentType: Class<T>): T =
        if (parent.javaClass == parentType) parent as T else (parent as View).findParent(parentType)

/**
 * The listener receives the same view it was set on, which is why that view is cast back to T.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.click(block: (T) -> Unit) = setOnClickListener { block(it as T) }

/**
 * block's return value tells the system whether the long click was consumed.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.longClick(block: (T) -> Boolean) = setOnLongClickListener { block(it as T) }

fun View.show(): View {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
    return this
}

/**
 * condition is evaluated only when the view is not already VISIBLE.
 */
fun View.showIf(condition: () -> Boolean): View {
    if (visibility != View.VISIBLE && condition()) {
        visibility = View.VISIBLE
    }
    return this
}

fun View.remove(): View {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
    return this
}

fun View.removeIf(predicate: () -> Boolean): View {
    if (visibility != View.GONE && predicate()) {
        visibility = View.GONE
    }
    return this
}

/**
 * Hides the view by setting GONE through remove, so the view takes no layout space.
 */
fun View.hide(): View {
    remove()
    return this
}

fun View.hideIf(predicate: () -> Boolean): View {
    if (visibility != View.GONE && predicate()) {
        visibility = View.GONE
    }
    return this
}

/**
 * condition is evaluated only when the view is not already INVISIBLE.
 */
fun View.inVisibilityIf(condition: () -> Boolean): View {
    if (visibility != View.INVISIBLE && condition()) {
        visibility = View.INVISIBLE
    }
    return this
}

/**
 * true makes the view VISIBLE and false makes it GONE.
 */
fun View.visibility(condition: () -> Boolean): View? = if (condition()) show() else hide()

fun View.showKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus comes first because the input method shows for the focused view.
    requestFocus()
    manager.showSoftInput(this, 0)
}

/**
 * Returns whether the keyboard was hidden; a RuntimeException from the manager gives false.
 */
fun View.hideKeyboard(): Boolean = try {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
} catch (e: RuntimeException) {
    false
}

fun View.showSnackbar(snackbarText: String, timeLength: Int) {
    Snackbar.make(this, snackbarText, timeLength).show()
}

fun View.getBitmap(): Bitmap {
    // width and height must both be above zero, because createBitmap throws otherwise, so this
    // works only after the view has been laid out.
    val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bmp)
    draw(canvas)
    canvas.save()
    return bmp
}

fun TextView.font(font: String) {
    // Loads assets/fonts/<font>.ttf, so font("title") reads fonts/title.ttf; a missing file
    // throws.
    typeface = Typeface.createFromAsset(context.assets, "fonts/$font.ttf")
}

fun TextView.setDrawableLeft(drawable: Int) {
    // drawable is a resource id, and the zeros leave the top, right and bottom slots empty.
    setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
}

/**
 * color is a color resource id, and only the first occurrence of substring is colored.
 */
fun TextView.setColorOfSubstring(substring: String, color: Int): TextView {
    try {
        val spannable = SpannableString(text)
        val start = text.indexOf(substring)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, substring.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spannable)
    } catch (e: Exception) {
        // a substring that is not found leaves the text unchanged
    }
    return this
}

fun TextView.bold(): TextView {
    // Fake bold draws thicker strokes with the current font, so it works without a bold typeface.
    paint.isFakeBoldText = true
    paint.isAntiAlias = true
    return this
}

fun TextView.underLine(): TextView {
    // OR-ing in the flag keeps the other paint flags, such as the strike-through from deleteLine,
    // so these calls can be chained.
    paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
    paint.isAntiAlias = true
    return this
}

fun TextView.deleteLine(): TextView {
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    paint.isAntiAlias = true
    return this
}

fun View.setPaddingHorizontal(value: Int) = updatePadding(paddingStart = value, paddingEnd = value)

fun View.setPaddingVertical(value: Int) = updatePadding(paddingTop = value, paddingBottom = value)

fun View.setPaddingTop(value: Int) = updatePadding(paddingTop = value)

fun View.setPaddingBottom(value: Int) = updatePadding(paddingBottom = value)

fun View.setPaddingStart(value: Int) = updatePadding(paddingStart = value)

fun View.setPaddingEnd(value: Int) = updatePadding(paddingEnd = value)

/**
 * Left and right use absolute padding, while the other setters go through updatePadding and use
 * start and end, which swap sides in right-to-left layouts.
 */
fun View.setPaddingLeft(value: Int) = setPadding(value, paddingTop, paddingRight, paddingBottom)

fun View.setPaddingRight(value: Int) = setPadding(paddingLeft, paddingTop, value, paddingBottom)

/**
 * Any side not passed keeps its current relative padding.
 */
inline fun View.updatePadding(paddingStart: Int = this.paddingStart, paddingTop: Int = this.paddingTop, paddingEnd: Int = this.paddingEnd, paddingBottom: Int = this.paddingBottom) = setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)

/**
 * Runs result when condition holds and block otherwise, then returns the view for chaining.
 */
inline fun <T : View> T.ifElse(condition: (T) -> Boolean, result: (T) -> Unit, block: (T) -> Unit) = this.also {
    if (condition(this)) result(this) else block(this)
}

inline fun <T : View> T.setSelected(condition: () -> Boolean) = also { it.isSelected = condition() }

/**
 * Runs f once, after the first global layout in which the view has a positive measured width and
 * height.
 */
inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                // The listener is removed before f runs, so layout changes made by f do not
                // trigger it again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun View.setOnKeyListener(keyCodeList: List<Int> = arrayListOf(), condition: () -> Unit): View {
    setOnKeyListener(KeyActionListener(keyCodeList, condition))
    return this
}

fun EditText.setOnEditorActionListener(actionIdList: List<Int> = arrayListOf(), condition: () -> Unit): View {
    setOnEditorActionListener(ImeActionListener(actionIdList, condition))
    return this
}

/**
 * Registers the same condition for the Enter key and, on an EditText, for the IME done action, so
 * either way of submitting reaches it.
 */
fun View.setOnKeyInterceptEnterListener(condition: () -> Unit): View {
    setOnKeyListener(KeyActionListener(arrayListOf(KeyEvent.KEYCODE_ENTER), condition))
    if (this is EditText) {
        setOnEditorActionListener(ImeActionListener(arrayListOf(EditorInfo.IME_ACTION_DONE), condition))
    }
    return this
}

fun View.snack(@StringRes messageRes: Int, length: Int = Snackbar.LENGTH_LONG) {
    Snackbar.make(this, messageRes, length).show()
}

/**
 * f configures the snackbar, for example by adding an action, before it is shown.
 */
fun View.snack(@StringRes messageRes: Int, length: Int = Snackbar.LENGTH_LONG, f: Snackbar.() -> Unit) {
    val snackbar = Snackbar.make(this, messageRes, length)
    snackbar.f()
    snackbar.show()
}

fun View.snack(message: String, length: Int = Snackbar.LENGTH_LONG) {
    Snackbar.make(this, message, length).show()
}

fun View.snack(message: String, length: Int = Snackbar.LENGTH_LONG, f: Snackbar.() -> Unit) {
    val snackbar = Snackbar.make(this, message, length)
    snackbar.f()
    snackbar.show()
}

/**
 * Accepts any character that Character.isDigit recognizes and throws IllegalArgumentException for
 * every other character.
 */
fun Char.digitValue(): Int {
    if (!Character.isDigit(this)) {
        throw IllegalArgumentException("Out of range")
    }
    // For example, '7' gives 7.
    return Character.digit(this, 10)
}

/**
 * attachToRoot is false, so the group only supplies layout params and the caller must add the view
 * itself.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View = LayoutInflater.from(context).inflate(layoutRes, this, false)

fun Context.inflateLayout(
	@LayoutRes layoutId: Int, parent: ViewGroup? = null, attachToRoot: Boolean = false
): View = LayoutInflater.from(this).inflate(layoutId, parent, attachToRoot)

/**
 * Removes every descendant, at any depth, whose tag equals tag; a group is searched before it is
 * checked itself, so a tagged group is removed along with its whole subtree.
 */
fun ViewGroup.removeViewsByTag(tag: String) {
    // walk backwards so removals do not shift the children still to visit
    for (i in childCount - 1 downTo 0) {
        val child = getChildAt(i)
        if (child is ViewGroup) {
            child.removeViewsByTag(tag)
        }
        if (child.tag == tag) {
            removeView(child)
        }
    }
}

/**
 * Collects matching descendants depth-first and lists a child's own matches before the child, so a
 * tagged group holding a tagged text view gives [text view, group].
 */
fun ViewGroup.getViewsByTag(tag: String): ArrayList<View> {
    val views = ArrayList<View>()
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is ViewGroup) {
            views.addAll(child.getViewsByTag(tag))
        }
        val childTag = child.tag
        if (childTag != null && childTag == tag) {
            views.add(child)
        }
    }
    return views
}

/**
 * Posts through the view itself, so show runs on the UI thread after delayMillis, which defaults
 * to 300 ms.
 */
fun View.showDelayed(delayMillis: Long = 300) {
    postDelayed({ this@showDelayed.show() }, delayMillis)
}

/**
 * Opens an app for the smsto: URI with body as the sms_body extra; unlike share, startActivity
 * throws when no app can handle it.
 */
fun Context.sms(
	phone: String?, body: String = ""
) = startActivity(
	Intent(
		Intent.ACTION_SENDTO, Uri.parse("smsto:$phone")
	).putExtra("sms_body", body)
)

fun Context.dial(tel: String?) = startActivity(
	Intent(
		Intent.ACTION_DIAL, Uri.parse("tel:$tel")
	)
)

fun RecyclerViewHolder.hide(
	@IdRes id: Int
): View? = findView<View>(id)?.hide()

fun RecyclerViewHolder.show(
	@IdRes id: Int
): View? = findView<View>(id)?.show()

/**
 * true shows the view with id and false sets it to GONE; a missing view gives null.
 */
fun RecyclerViewHolder.visibility(
	@IdRes id: Int, condition: () -> Boolean
): View? = if (condition()) show(id) else hide(id)

/**
 * A null bitmap leaves the current image in place, and the view is still returned.
 */
fun RecyclerViewHolder.setBitmap(
	@IdRes id: Int, bitmap: Bitmap?
): View? = (findView<View>(id) as ImageView?)?.let {
	if (bitmap != null) it.setImageBitmap(bitmap)
	it
}

/**
 * Null or empty text shows an empty string through textNull.
 */
fun RecyclerViewHolder.text(
	@IdRes id: Int, text: String?
): TextView? = (findView<View>(id) as TextView?)?.textNull(text)

/**
 * A null value skips the put and leaves any existing entry for key as it was.
 */
inline fun <K, V, T : MutableMap<K, V>> T.putIfNotNull(
	key: K, value: V?
): T = this.also {
	value?.let {
		this.put(key, it)
	}
}

inline fun <V, T : MutableList<V>> T.addIfNotNull(
	value: V?
): T = this.also {
	value?.let {
		this.add(value)
	}
}

/**
 * Bolds from start up to end, with end exclusive; with INCLUSIVE_EXCLUSIVE, text inserted later at
 * start is bold and text inserted at end is not.
 */
fun boldSpan(
	text: String, start: Int, end: Int
): SpannableString = SpannableString(text).also {
	it.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * When isDip is true, textSize is in density-independent pixels; otherwise it is in pixels.
 */
fun textSizeSpan(
	text: String, textSize: Int, isDip: Boolean, start: Int, end: Int
): SpannableString = SpannableString(text).also {
	it.setSpan(AbsoluteSizeSpan(textSize, isDip), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * The TextView needs a movement method such as LinkMovementMethod for onClick to fire.
 */
fun clickableSpan(
	color: Int, action: (View) -> Unit
): ClickableSpan = object : ClickableSpan() {
	override fun onClick(view: View) {
		action(view)
	}

	override fun updateDrawState(ds: TextPaint) {
		// super applies the link color and underline, and color then replaces the color while the
		// underline stays.
		super.updateDrawState(ds)
		ds.color = color
	}
}

/**
 * Records the length before action runs, so the spans cover exactly the text that action appends;
 * "ab" plus "cd" gives spans from 2 to 4.
 */
fun SpannableStringBuilder.withSpan(
	vararg spans: Any, action: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
	val start = length
	action()
	for (span in spans) setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
	return this
}
