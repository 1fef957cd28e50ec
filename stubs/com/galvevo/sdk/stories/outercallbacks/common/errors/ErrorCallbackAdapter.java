/*
 * Stand-in for the stories SDK (com.galvevo), which no served registry has: only the members the
 * stories feature calls; the feed comes from the stories service (see GalveVoManager).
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
