/*
 * Message object parsed from the Mobile ID connection's JSON; TextUtils.isEmpty makes both checks
 * false for null and for empty strings.
 */
package ru.ralrovik.mlk.storage.mobileid.entities;

import android.text.TextUtils;

public class MobileIdResponse {
    private String authId;
    private String message;
    private String code;

    public String getAuthId() {
        return authId;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasAuthId() {
        return !TextUtils.isEmpty(authId);
    }

    /**
     * Any non-empty code counts as an error, whatever message or authId hold.
     */
    public boolean hasError() {
        return !TextUtils.isEmpty(code);
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
