/*
 * Mutable holder for an environment string, a staging string and a debug-enabled flag, all set
 * through setters and all unset until then.
 */
package ru.ralrovik.mlk.storage.sp.entities;

import android.text.TextUtils;

public class SpEntitySpDebugSuperAppMfTv {

    private String environment;
    private String staging;
    private boolean debugEnabled;

    public String getEnvironment() {
        return environment;
    }

    public String getStaging() {
        return staging;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so an unset field and a
     * blank one both count as absent.
     */
    public boolean hasEnvironment() {
        return !TextUtils.isEmpty(environment);
    }

    public boolean hasStaging() {
        return !TextUtils.isEmpty(staging);
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setStaging(String staging) {
        this.staging = staging;
    }
}
