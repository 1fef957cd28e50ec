/*
 * Original multi-account state: the nullable list of slaves available to switch to.
 */
package ru.quararo.multiacc.storage.data.entities

class DataEntityMultiaccOriginal(
        var slavesAvailableToSwitch: List<DataEntityMultiaccSlave>?,

): DataEntityMultiaccItem()
