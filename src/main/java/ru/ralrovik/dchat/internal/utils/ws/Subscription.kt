/*
 * Pairs a destination with its listener; id stays null until assigned.
 */
package ru.ralrovik.dchat.internal.utils.ws

class Subscription(
        val destination: String,
        val callback: ListenerSubscription
) {
    var id: String? = null
}
