/*
 * Reported by Stomp's send and subscribe while not connected.
 */
package ru.ralrovik.dchat.internal.utils.ws

class NotConnectedException : Exception("Socket not connected")
