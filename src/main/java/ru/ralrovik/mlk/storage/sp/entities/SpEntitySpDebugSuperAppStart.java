package ru.ralrovik.mlk.storage.sp.entities;

/**
 * Debug setting of the START super app: whether its debug mode is on.
 */
public class SpEntitySpDebugSuperAppStart {

    private boolean debugEnabled;

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }
}
