@file:JvmName("Toast")

package com.bralatro.mcc.api.extensionfunctions

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.bralatro.mcc.api.MccServiceSettings

/**
 * Creates a length short toast with the message provided
 * @param textToToast to message to show in the toast
 */
fun Context.debugToast(@StringRes textToToast: Int) {
    // Shown only when debug mode is on and the device is not API 25; otherwise the call does
    // nothing and reports nothing.
    if (MccServiceSettings.DEBUG_MODE_ENABLED && criteriaValid())
        Toast.makeText(this, "DBG: ${getString(textToToast)}", Toast.LENGTH_SHORT).show()
}

/**
 * Creates a length short toast with the message provided
 * @param textToToast to message to show in the toast
 */
fun Context.debugToast(textToToast: String) {
    if (MccServiceSettings.DEBUG_MODE_ENABLED && criteriaValid())
        Toast.makeText(this, "DBG: $textToToast", Toast.LENGTH_SHORT).show()
}

/**
 * Creates a length short toast with the message provided
 * @param textToToast to message to show in the toast
 */
fun Fragment.debugToast(@StringRes textToToast: Int) {
    // context is null while the fragment is not attached, so the toast is then skipped without
    // error.
    if (MccServiceSettings.DEBUG_MODE_ENABLED && criteriaValid())
        context?.debugToast(textToToast)
}

/**
 * Creates a length short toast with the message provided
 * @param textToToast to message to show in the toast
 */
fun Fragment.debugToast(textToToast: String) {
    // The gate is checked here and again in the Context overload; both checks must pass.
    if (MccServiceSettings.DEBUG_MODE_ENABLED && criteriaValid())
        context?.debugToast(textToToast)
}

/**
 * Creates a length long toast with the message provided
 * @param textToToast to message to show in the toast
 */
fun Context.debugToastLong(@StringRes textToToast: Int) {
    // Same gate as debugToast, but shown for Toast.LENGTH_LONG.
    if (MccServiceSettings.DEBUG_MODE_ENABLED && criteriaValid())
        Toast.makeText(this, "DBG: ${getString(textToToast)}", Toast.LENGTH_LONG).show()
}

/**
 * Creates a length long toast with the message provided
 * @param textToToast to message to show in the toast
 */
fun Context.debugToastLong(textToToast: String) {
    if (MccServiceSettings.DEBUG_MODE_ENABLED && criteriaValid())
        Toast.makeText(this, "DBG: $textToToast", Toast.LENGTH_LONG).show()
}

/**
 * Creates a length long toast with the message provided
 * @param textToToast to message to show in the toast
 */
fun Fragment.debugToastLong(@StringRes textToToast: Int) {
    if (MccServiceSettings.DEBUG_MODE_ENABLED && criteriaValid())
        context?.debugToastLong(textToToast)
}

/**
 * Creates a length long toast with the message provided
 * @param textToToast to message to show in the toast
 */
fun Fragment.debugToastLong(textToToast: String) {
    if (MccServiceSettings.DEBUG_MODE_ENABLED && criteriaValid())
        context?.debugToastLong(textToToast)
}

/**
 * Checks the Version for the current device, and returns false if the version is Android 7.1 (API 25).
 *
 * @return TRUE if the criteria is valid, FALSE if not
 */
private fun criteriaValid() = Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1

/**
 * Creates a length of LENGTH_SHORT on the [Toast] invoked upon
 * @param textToToast an Resource Identifier for String
 */
fun Context.toast(@StringRes textToToast: Int) {
    // Every toast is dropped silently on API 25 (Android 7.1) through criteriaValid, so callers
    // get no sign it was skipped.
    if (criteriaValid())
        // Toast.makeText needs a thread with a Looper, usually the main thread; calling it from a
        // background thread without one throws.
        Toast.makeText(this, textToToast, Toast.LENGTH_SHORT).show()
}

/**
 * Creates a length of LENGTH_SHORT on the [Toast] invoked upon
 * @param textToToast the text to display
 */
fun Context.toast(textToToast: String) {
    if (criteriaValid())
        Toast.makeText(this, textToToast, Toast.LENGTH_SHORT).show()
}

/**
 * Creates a length of LENGTH_SHORT on the [Toast] invoked upon
 * @param textToToast an Resource Identifier for String
 */
fun Fragment.toast(@StringRes textToToast: Int) {
    // A detached fragment has a null context, so nothing is shown and no exception is raised.
    if (criteriaValid())
        context?.toast(textToToast)
}

/**
 * Creates a length of LENGTH_SHORT on the [Toast] invoked upon
 * @param textToToast the text to display
 */
fun Fragment.toast(textToToast: String) {
    if (criteriaValid())
        context?.toast(textToToast)
}

/**
 * Creates a length of LENGTH_LONG on the [Toast] invoked upon
 * @param textToToast an Resource Identifier for String
 */
fun Context.toastLong(@StringRes textToToast: Int) {
    if (criteriaValid())
        Toast.makeText(this, textToToast, Toast.LENGTH_LONG).show()
}

/**
 * Creates a length of LENGTH_LONG on the [Toast] invoked upon
 * @param textToToast the text to display
 */
fun Context.toastLong(textToToast: String) {
    if (criteriaValid())
        Toast.makeText(this, textToToast, Toast.LENGTH_LONG).show()
}

/**
 * Creates a length of LENGTH_LONG on the [Toast] invoked upon
 * @param textToToast an Resource Identifier for String
 */
fun Fragment.toastLong(@StringRes textToToast: Int) {
    if (criteriaValid())
        context?.toastLong(textToToast)
}

/**
 * Creates a length of LENGTH_LONG on the [Toast] invoked upon
 * @param textToToast the text to display
 */
fun Fragment.toastLong(textToToast: String) {
    if (criteriaValid())
        context?.toastLong(textToToast)
}
