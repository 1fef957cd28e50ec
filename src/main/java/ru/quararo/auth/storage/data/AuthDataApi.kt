/*
 * Data gateway for starting, stopping and querying a hold state.
 */
package ru.quararo.auth.storage.data

import ru.quararo.components.storage.data.gateways.DataApi

interface AuthDataApi : DataApi {
    fun holdOff(resend: Boolean)
    fun holdOn()
    fun holdOffStop()
    fun isHold(): Boolean
}
