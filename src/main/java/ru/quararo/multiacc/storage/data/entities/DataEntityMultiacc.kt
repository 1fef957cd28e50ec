/*
 * Response payload holding the original and current multi-account states, each nullable and
 * mutable.
 */
package ru.quararo.multiacc.storage.data.entities

import ru.quararo.components.storage.data.entities.DataEntityApiResponse

class DataEntityMultiacc(
        var original: DataEntityMultiaccOriginal?,
        var current: DataEntityMultiaccCurrent?,

): DataEntityApiResponse()
