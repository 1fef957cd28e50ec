package ru.ralrovik.mlk.storage.sp.entities;

/**
 * Debug setting of the corporate request super app: its debug mode and the address it opens.
 */
public class SpEntitySpDebugSuperAppCorporateRequest {

    private boolean debugEnabled;
    private String url;

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public String getUrl() {
        return url;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
