/*
 * Callbacks for a new push token and for each received push message.
 */
package ru.zenbeno.gms.push

interface IPushReceiver {

    fun onNewToken(token: String)

    fun onNewMessage(message: PushMessage)
}
