package ru.zenbeno.gms.push

/**
 * Called only after a successful Firebase request with a non-empty token.
 */
interface IPushTokenListener {

    /**
     * Firebase push token callback
     *
     * @see PushReceiver
     *
     * @param token Received token
     */
    fun onNewToken(token: String)
}
