package ru.quararo.multiacc.storage.data.entities

import ru.zenbeno.data.core.BaseEntity

/**
 * A number of the multiaccount response.
 */
open class DataEntityMultiaccItem : BaseEntity() {
        var msisdn: String? = null
}
