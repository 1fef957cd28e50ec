/*
 * Subclass of PushReceiver whose requestToken is static for Java callers and delegates to
 * PushReceiver.
 */
package ru.zenbeno.gms.push

open class PushMessenger : PushReceiver() {
    companion object {
        @JvmStatic
        fun requestToken(listener: IPushTokenListener) {
            PushReceiver.requestToken(listener)
        }
    }
}
