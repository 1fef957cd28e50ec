package com.evsatro.mlkboundsvc.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Messenger

/**
 * The bound service the app talks to: every client message goes to [IncomingHandler] on the main
 * thread, and the replies go back to the Messenger registered with CMD_REGISTER_CLIENT.
 */
class BoundService : Service() {
    private lateinit var messenger: Messenger

    override fun onCreate() {
        super.onCreate()
        messenger = Messenger(IncomingHandler(applicationContext))
    }

    override fun onBind(intent: Intent?): IBinder = messenger.binder
}
