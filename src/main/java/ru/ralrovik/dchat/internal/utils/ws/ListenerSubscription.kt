/*
 * Callback for frames routed to a subscription, given their headers and body.
 */
package ru.ralrovik.dchat.internal.utils.ws

interface ListenerSubscription {
    fun onMessage(headers: Map<String, String>?, body: String)
}
