/*
 * States InternetConnection publishes; UNKNOWN holds until its first check.
 */
package ru.ralrovik.dchat.internal.utils

enum class InternetConnectionState { ONLINE, OFFLINE, UNKNOWN }
