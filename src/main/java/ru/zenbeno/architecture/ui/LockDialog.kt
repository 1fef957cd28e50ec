/*
 * LockDialog shows a fixed layout. show waits DELAY through postDelayed before calling the base
 * show, and showNoDelay calls it at once.
 */
package ru.zenbeno.architecture.ui

import android.app.Activity
import ru.zenbeno.architecture.R

class LockDialog(activity: Activity, group: Group) :
    BaseDialog(activity, group) {
    override val layoutId: Int
        get() = R.layout.lib_architecture_lock_dialog

    override fun init() {}

    override fun show() {
        postDelayed({ super@LockDialog.show() }, DELAY)
    }

    fun showNoDelay() {
        super.show()
    }

    companion object {
        private const val DELAY = 500
    }
}
