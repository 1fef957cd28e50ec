/*
 * Callbacks that receive multi-account data, refreshes, logout and errors, built on
 * InteractorBaseCallback so the interactor layer can call them.
 */
package ru.quararo.multiacc.api.logic.listeners

import ru.quararo.multiacc.api.logic.entities.EntityMultiAccount
import ru.zenbeno.architecture.logic.InteractorBaseCallback

interface MultiaccDataListener : InteractorBaseCallback {

    fun data(ma: EntityMultiAccount?)

    /**
     * Unlike data, refresh always gets a non-null account, so implementers need no null check
     * here.
     */
    fun refresh(ma: EntityMultiAccount)

    fun logout()

    fun error(error: String?)

    fun errorSummary(error: String?, byChange: Boolean)
}
