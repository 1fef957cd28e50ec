/*
 * Wraps an Android Dialog as a Child of a Group. The constructor builds the dialog through
 * create(), using layoutId and getTheme(), then attaches the back-key listener and runs init()
 * unless told to defer it. Back presses go through onActivityBackPressed, which either hides the
 * dialog and notifies the close listener or hands off to Child. destroy leaves the parent group,
 * cancels posted work and dismisses the dialog.
 */
package ru.zenbeno.architecture.ui

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import ru.zenbeno.architecture.R
import ru.zenbeno.utils.logs.Log

@Suppress("unused")
abstract class BaseDialog
@JvmOverloads constructor(
    activity: Activity,
    private val parentGroup: Group,
    initImmediately: Boolean = true
) : Child(activity, parentGroup) {
    interface ICloseListener {
        fun onClose()
    }

    private val dialog: Dialog
    private var closeByBack = false
    @JvmField
    protected var closeByBackListener: ICloseListener? = null
    private var handler: Handler?

    init {
        handler = null
        // create() and layoutId are used here, before subclass fields are initialized.
        dialog = create()
        initBackPressed()
        // With false, the subclass must call init() itself.
        if (initImmediately) {
            init()
        }
    }

    private fun activityDestroyed(): Boolean {
        return activity.isFinishing || activity.isDestroyed
    }

    private fun initBackPressed() {
        // The back key is always consumed, even when closeByBack is off. All other keys return
        // false and reach the dialog normally.
        dialog.setOnKeyListener { _, keyCode, _ ->
            val isBackPressed = keyCode == KeyEvent.KEYCODE_BACK
            if (isBackPressed) {
                onActivityBackPressed()
            }
            isBackPressed
        }
    }

    val isShowing: Boolean
        get() = dialog.isShowing

    // Prevents showing over a finishing activity and prevents showing the same dialog twice.
    protected fun canShow(): Boolean {
        return !activityDestroyed() && !isShowing
    }

    fun closeByBack(listener: ICloseListener?): BaseDialog {
        closeByBackListener = listener
        return closeByBack(true)
    }

    @JvmOverloads
    fun closeByBack(closeByBack: Boolean = true): BaseDialog {
        this.closeByBack = closeByBack
        return this
    }

    protected open fun create(): Dialog {
        val dialog = Dialog(activity, getTheme())
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(layoutId)
        return dialog
    }

    // The dialog is dismissed only after leaving the group and running the Child teardown.
    override fun destroy() {
        removeFromParentGroup()
        handler?.let {
            it.removeCallbacksAndMessages(null)
            handler = null
        }
        super.destroy()
        dialog.dismiss()
    }

    protected fun <T : View> findView(@IdRes id: Int): T {
        // Throws NullPointerException when the content has no view with this id.
        return dialog.findViewById(id)!!
    }

    @get:LayoutRes
    protected abstract val layoutId: Int
    @StyleRes
    protected open fun getTheme(): Int {
        return R.style.LibArchitectureBaseDialog
    }

    // Cancels pending posts but keeps the handler. Returns true only if the dialog was showing.
    open fun hide(): Boolean {
        handler?.let {
            it.removeCallbacksAndMessages(null)
        }
        if (isShowing) {
            dialog.dismiss()
            return true
        }
        return false
    }

    protected abstract fun init()

    // With closeByBack on, the listener fires only while the dialog is showing, and the result is
    // whether hide actually dismissed it.
    override fun onActivityBackPressed(): Boolean {
        return if (closeByBack) {
            if (closeByBackListener != null && isShowing) {
                closeByBackListener?.onClose()
            }
            hide()
        } else {
            super.onActivityBackPressed()
        }
    }

    // Hides the window without dismissing it, unlike hide().
    override fun onScreenHide() {
        super.onScreenHide()
        dialog.hide()
    }

    // A null runnable is ignored, and the Int delay is widened to milliseconds as a Long.
    protected fun postDelayed(run: Runnable?, delay: Int) {
        if (handler == null) handler = Handler(Looper.getMainLooper())
        if (run != null && handler != null) {
            handler?.postDelayed(run, delay.toLong())
        }
    }

    protected fun removeFromParentGroup() {
        removeFromGroup(parentGroup)
    }

    // Controls both back-key cancelling and cancelling by an outside touch.
    fun setCancelable(cancelable: Boolean) {
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
    }

    fun setCloseByTouchOutside(closable: Boolean): BaseDialog {
        dialog.setCanceledOnTouchOutside(closable)
        return this
    }

    open fun show() {
        try {
            if (canShow()) {
                dialog.show()
            }
        } catch (exception: Exception) {
            // Any exception from show is logged and not rethrown.
            Log.e(TAG, "Show dialog error", exception)
        }
    }

    companion object {
        private const val TAG = "BaseDialog"
    }
}
