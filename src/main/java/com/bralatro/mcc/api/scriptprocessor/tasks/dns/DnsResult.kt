package com.bralatro.mcc.api.scriptprocessor.tasks.dns

/**
 * Time taken by one name lookup in ms (-1 when it failed) and the TestTask error code of the
 * failure (0 for none).
 */
data class DnsResult(val time: Long, val errorCode: Int)
