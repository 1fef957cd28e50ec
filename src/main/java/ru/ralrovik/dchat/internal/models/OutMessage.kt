/*
 * Mutable wrapper that holds one socket message, possibly null, in params.
 */
package ru.ralrovik.dchat.internal.models

data class OutMessage(
    var params: SocketMessage?
)
