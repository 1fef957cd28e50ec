/*
 * Returns the non-empty item ids of outputs with status 200; null outputs or details add nothing.
 */
@file:JvmName("OperationDtoKt")

package com.evsatro.cloudikephotos.rest.dto

fun OperationDto.collectItemIds(): List<String> = buildList {
    outputs?.forEach { output ->
        if (output.status == 200) {
            output.detail?.itemId?.let { if (it.isNotEmpty()) add(it) }
        }
    }
}
