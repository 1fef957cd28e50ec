/*
 * Add-request parameters; authCheck defaults to true, and msisdn is passed with false to
 * LoadDataRequest.
 */
package ru.quararo.multiacc.storage.repository

import ru.quararo.components.storage.repository.base.LoadDataRequest

class MultiAccountAddRequest(
    msisdn: Long,
    val phone: String?,
    val name: String?,
    val authCheck: Boolean = true
) : LoadDataRequest(msisdn, false)
