/*
 * A Child that, on destroy, removes itself from its constructor group before the base teardown
 * runs.
 */
package ru.zenbeno.architecture.ui

import android.app.Activity

open class BasePopup(
    activity: Activity,
    private val parentGroup: Group
) : Child(activity, parentGroup) {
    override fun destroy() {
        removeFromParentGroup()
        super.destroy()
    }

    protected fun removeFromParentGroup() {
        removeFromGroup(parentGroup)
    }
}
