/*
 * Reads and writes the session identifier as a string under SESSION_ID in the common section;
 * SpStorageApiImpl.getSessionId forwards here.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import static ru.ralrovik.mlk.storage.sp.config.SpFields.SESSION_ID;

import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpSession {

    public static String getSessionId() {
        return Sp.common().getString(SESSION_ID);
    }

    public static void setSessionId(String sessionId) {
        Sp.common()
                .setString(SESSION_ID, sessionId);
    }
}
