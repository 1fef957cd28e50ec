/*
 * Delete request carrying a nullable phone and isMaster; msisdn and false are passed to
 * LoadDataRequest.
 */
package ru.quararo.multiacc.storage.repository

import ru.quararo.components.storage.repository.base.LoadDataRequest

class MultiAccountDeleteRequest(
    msisdn: Long,
    val phone: String?,
    val isMaster: Boolean
) : LoadDataRequest(msisdn, false)
