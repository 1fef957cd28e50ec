/*
 * Top-level helpers that hide the soft keyboard for a view and show long toasts through the
 * context of the fragment returned by MainFragment.getInstance().
 */
package ru.ralrovik.dchat.internal.utils

import android.content.Context
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import ru.ralrovik.dchat.internal.ui.MainFragment

/**
 * Evaluates to null and hides nothing when the view has no insets controller.
 */
fun hideKeyboard(view: View) = view.windowInsetsController?.run {
    hide(WindowInsets.Type.ime())
}

fun hideKeyboard(context: Context, view: View): Boolean {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Throws NullPointerException if the service isn't an InputMethodManager; otherwise returns
    // whether the keyboard was hidden.
    return imm!!.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Renamed on the JVM because this extension compiles to the same static signature as
 * hideKeyboard(Context, View); showToast has the same clash.
 */
@JvmName("hideKeyboardOf")
fun Context.hideKeyboard(view: View): Boolean = hideKeyboard(this, view)

@JvmName("showToastOf")
fun String.showToast() = showToast(this)

fun showToast(message: String) {
    // Throws IllegalStateException when MainFragment.getInstance() is not attached to a context.
    Toast.makeText(MainFragment.getInstance().requireContext(), message, Toast.LENGTH_LONG).show()
}
