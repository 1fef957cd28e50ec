/*
 * Keeps the saved activation contacts as a mutable bean, with plain setters and presence checks
 * that accept null.
 */
package ru.ralrovik.mlk.storage.sp.entities;

import android.text.TextUtils;

/**
 * The activation contacts last entered (e-mail and phone) and when they were saved.
 */
public class SpEntityActivationContacts {

    private String email;
    private String phone;
    /**
     * This value stays 0 until setLastSavedMillis is called.
     */
    private long lastSavedMillis;

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public long getLastSavedMillis() {
        return lastSavedMillis;
    }

    public boolean hasEmail() {
        // TextUtils.isEmpty treats null and "" alike, so this returns false both before setEmail
        // is called and after an empty string is set.
        return !TextUtils.isEmpty(email);
    }

    public boolean hasPhone() {
        return !TextUtils.isEmpty(phone);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLastSavedMillis(long lastSavedMillis) {
        this.lastSavedMillis = lastSavedMillis;
    }
}
