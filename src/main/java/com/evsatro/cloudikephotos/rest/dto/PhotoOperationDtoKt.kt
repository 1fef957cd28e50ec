/*
 * Collects item ids from successful outputs into a new list, which is empty when outputs is null.
 */
@file:JvmName("PhotoOperationDtoKt")

package com.evsatro.cloudikephotos.rest.dto

fun PhotoOperationDto.collectItemIds() = mutableListOf<String>().apply {
    outputs?.forEach { output ->
        if (output.status == 200 && output.detail != null && output.detail.itemId.isNotEmpty()) {
            add(output.detail.itemId)
        }
    }
}
