/*
 * Holds the current auth token in a static slot that either save method replaces. Readers get null
 * until something has been saved.
 */
package com.github.gallera.sdkkiozk.backlib.models;

import com.google.gson.annotations.SerializedName;

public class AuthObject {

    public String token;

    /**
     * Read from the JSON key "expires_in"; no unit is set here.
     */
    @SerializedName("expires_in")
    public long expiresIn;

    private static AuthObject INSTANCE;

    public static AuthObject getInstance() {
        return INSTANCE;
    }

    /**
     * Gives null when nothing has been saved, so callers need not check getInstance first.
     */
    public static String getInstanceToken() {
        if (INSTANCE != null) {
            return INSTANCE.token;
        }
        return null;
    }

    public static void save(AuthObject authObject) {
        INSTANCE = authObject;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getToken() {
        return token;
    }

    public void save() {
        INSTANCE = this;
    }

}
