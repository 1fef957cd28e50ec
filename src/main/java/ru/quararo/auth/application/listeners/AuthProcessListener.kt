package ru.quararo.auth.application.listeners

import ru.quararo.auth.logic.AuthFinishResult

/**
 * Host callbacks for the auth flow. The dependency provider may return null for it.
 */
interface AuthProcessListener {

    /**
     * Очистка кеша при авторизации нового абонента
     */
    fun multiaccClearCache()

    /**
     * Обработка после авторизации
     */
    fun finishOk(result: AuthFinishResult)
}
