/*
 * Outcome callback for Stomp operations; both methods default to doing nothing.
 */
package ru.ralrovik.dchat.internal.utils.ws

interface ResultListener {

    fun onSuccess() {

    }

    fun onError(er: Exception) {

    }
}
