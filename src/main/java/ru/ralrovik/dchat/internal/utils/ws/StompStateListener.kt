/*
 * Receives Stomp session events; each method defaults to an empty body.
 */
package ru.ralrovik.dchat.internal.utils.ws

interface StompStateListener {
    fun onError(ex: Exception, frame: Frame?) {
    }
    fun onOpened() {
    }
    fun onClosed(code: Int, reason: String, remote: Boolean) {
    }
}
