/*
 * Timed action whose timer body calls holdOff(false) on AuthDataApi and completes with null. Its
 * duration comes from TIME_REAUTH_WAIT, and its timer type is 1.
 */
package ru.quararo.auth.logic.actions

import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.components.logic.actions.ActionTimer
import ru.zenbeno.async.interfaces.ITaskResult

class ActionReauthWait(private val dataApi: AuthDataApi) : ActionTimer<Void?>() {

    override fun timerType(): Int {
        return 1
    }

    override fun timerSeconds(): Long {
        return TIME_REAUTH_WAIT
    }

    override fun timerRun(callback: ITaskResult<Void?>) {
        dataApi.holdOff(false)
        callback.result(null)
    }

    companion object {
        /**
         * In seconds, so 120 is two minutes; timerSeconds returns it.
         */
        private const val TIME_REAUTH_WAIT = 120L
    }
}
