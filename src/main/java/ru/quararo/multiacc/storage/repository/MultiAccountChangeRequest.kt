/*
 * Change request carrying a nullable phone; msisdn and false are passed to LoadDataRequest.
 */
package ru.quararo.multiacc.storage.repository

import ru.quararo.components.storage.repository.base.LoadDataRequest

class MultiAccountChangeRequest(
    msisdn: Long,
    val phone: String?,
) : LoadDataRequest(msisdn, false)
