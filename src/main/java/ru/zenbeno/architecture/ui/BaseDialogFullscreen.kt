/*
 * A dialog that differs from BaseDialog only in its theme.
 */
package ru.zenbeno.architecture.ui

import android.app.Activity
import ru.zenbeno.architecture.R

/**
 * A BaseDialog whose window fills the screen.
 */
abstract class BaseDialogFullscreen @JvmOverloads constructor(
    activity: Activity,
    group: Group,
    initImmediately: Boolean = true
) : BaseDialog(activity, group, initImmediately) {

    /**
     * The theme resource alone makes the window fill the screen.
     */
    override fun getTheme(): Int {
        return R.style.LibArchitectureBaseDialogFullscreen
    }
}
