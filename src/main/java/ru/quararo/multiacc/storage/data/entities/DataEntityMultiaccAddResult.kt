/*
 * Response of an add call listing the names of authentication types still required.
 */
package ru.quararo.multiacc.storage.data.entities

import ru.quararo.components.storage.data.entities.DataEntityApiResponse

data class DataEntityMultiaccAddResult(
    var requiredAuthenticationTypes: List<String>
) : DataEntityApiResponse()
