/*
 * Stand-in for the stories SDK (com.galvevo), which no served registry has: only the members the
 * stories feature calls. There is no stories service behind it.
 */
package com.galvevo.sdk.stories.outercallbacks.common.errors;

/**
 * SDK errors; each does nothing unless overridden.
 */
public class ErrorCallbackAdapter {

    public void loadSingleError() {
    }

    public void noConnection() {
    }
}
