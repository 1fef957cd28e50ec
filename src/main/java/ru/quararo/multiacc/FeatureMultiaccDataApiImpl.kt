/*
 * Forwards each data call unchanged to the injected InteractorMultiacc and also records whether
 * init has run, so callers can check isInited before calling init again.
 */
package ru.quararo.multiacc

import javax.inject.Inject

import ru.quararo.multiacc.api.FeatureMultiaccDataApi
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccountNumber
import ru.quararo.multiacc.api.logic.listeners.MultiaccDataListener
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc
import ru.zenbeno.async.tasks.TasksDisposer

class FeatureMultiaccDataApiImpl @Inject constructor() : FeatureMultiaccDataApi {

    /**
     * Set by field injection, so it must be filled before any method runs; reading an unset
     * lateinit throws.
     */
    @Inject
    lateinit var interactor: InteractorMultiacc

    private var isInited = false

    override fun change(number: EntityMultiAccountNumber) {
        interactor.change(number)
    }

    override fun init(disposer: TasksDisposer, callback: MultiaccDataListener) {
        interactor.init(disposer, callback)
        // Set only after interactor.init returns, so a throwing init leaves the flag false;
        // nothing resets it.
        isInited = true
    }

    override fun isInited() = isInited

    override fun load(subscriber: String, myNumberName: String) {
        interactor.load(subscriber, myNumberName)
    }

    override fun reload() {
        interactor.reload()
    }
}
