package ru.quararo.multiacc.storage.data.entities

/**
 * A slave number with the name given to it.
 */
class DataEntityMultiaccSlave(
        var name: String?,

): DataEntityMultiaccItem()
