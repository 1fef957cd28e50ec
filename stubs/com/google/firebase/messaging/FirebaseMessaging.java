/*
 * Stand-in for Firebase Messaging's entry point: Google's push service can't be had here (the operator's
 * Firebase project, its servers, and the components the library's manifest registers). The served
 * firebase-messaging stays for the push service and message types; this class comes first on the class path.
 * Asking for a push token fails as on a device with no push service, so no token is sent.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
