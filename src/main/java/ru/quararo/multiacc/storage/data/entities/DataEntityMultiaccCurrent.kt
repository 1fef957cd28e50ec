/*
 * Current multi-account state: nullable master identifiers and nullable slave entries.
 */
package ru.quararo.multiacc.storage.data.entities

class DataEntityMultiaccCurrent(
        var masters: List<String>?,
        var slaves: List<DataEntityMultiaccSlave>?,

): DataEntityMultiaccItem()
