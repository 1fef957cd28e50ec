/*
 * Presentation-side contract returning a multi-account popup bound to an activity and disposer,
 * plus the add-number and number-list screens.
 */
package ru.quararo.multiacc.api

import android.app.Activity

import ru.quararo.multiacc.api.ui.popups.PopupMultiacc
import ru.zenbeno.architecture.ui.BaseScreen
import ru.zenbeno.async.tasks.TasksDisposer

interface FeatureMultiaccPresentationApi {
    fun getPopup(activity: Activity, disposer: TasksDisposer): PopupMultiacc
    fun getScreenAddNumber(phone: String?, name: String?): BaseScreen<*>
    fun getScreenNumbers(): BaseScreen<*>
}
