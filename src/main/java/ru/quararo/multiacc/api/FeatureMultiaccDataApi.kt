/*
 * Data-side contract: a caller supplies a disposer and a listener through init, then uses load,
 * reload and change to request data.
 */
package ru.quararo.multiacc.api

import ru.quararo.multiacc.api.logic.entities.EntityMultiAccountNumber
import ru.quararo.multiacc.api.logic.listeners.MultiaccDataListener
import ru.zenbeno.async.tasks.TasksDisposer

interface FeatureMultiaccDataApi {

    fun change(number: EntityMultiAccountNumber)

    fun init(disposer: TasksDisposer, callback: MultiaccDataListener)

    fun isInited(): Boolean

    fun load(subscriber: String , myNumberName: String)

    fun reload()
}
