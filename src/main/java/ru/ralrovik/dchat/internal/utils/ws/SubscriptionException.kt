/*
 * Exception whose message reports the given subscription id as not subscribed.
 */
package ru.ralrovik.dchat.internal.utils.ws

class SubscriptionException(subscription: String) : Exception("Subscription with id = $subscription had not been subscribed")
