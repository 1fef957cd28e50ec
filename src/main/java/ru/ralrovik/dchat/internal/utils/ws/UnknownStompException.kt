/*
 * Exception with one fixed message, carrying no cause or details.
 */
package ru.ralrovik.dchat.internal.utils.ws

class UnknownStompException : Exception("Unknown socket exception")
