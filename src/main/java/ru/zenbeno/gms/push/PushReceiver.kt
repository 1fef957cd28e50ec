/*
 * Firebase messaging service that turns each incoming RemoteMessage into a PushMessage and hands
 * it to onNewMessage, and fetches the current token on request. onNewToken and onNewMessage do
 * nothing here, so a subclass must override them to act on tokens or messages.
 */
package ru.zenbeno.gms.push

import android.text.TextUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ru.zenbeno.utils.logs.Log

open class PushReceiver : FirebaseMessagingService(), IPushReceiver {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val message = PushMessage(
                remoteMessage.messageId,
                remoteMessage.messageType,
                remoteMessage.from,
                remoteMessage.data)
        onNewMessage(message)
    }

    override fun onNewToken(token: String) {
    }

    override fun onNewMessage(message: PushMessage) {
    }


    companion object {

        private const val TAG = "PushReceiver"

        fun requestToken(subscriber: IPushTokenListener) {
            Log.i(TAG, "Firebase push token requested. Wait Firebase response...")
            // Asynchronous: the listener is called later, and only when the task succeeds with a
            // non-empty token. On failure the error is only logged and the listener is never
            // called.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
                if (task.isSuccessful) {
                    val firebaseToken = task.result
                    Log.i(TAG, "Firebase push token received")

                    if (!TextUtils.isEmpty(firebaseToken)) {
                        // isEmpty returns true for null, so the token is non-null here.
                        subscriber.onNewToken(firebaseToken!!)
                    }

                } else {
                    Log.e(TAG, "Push token instance error", task.exception)
                }
            }
        }
    }
}
