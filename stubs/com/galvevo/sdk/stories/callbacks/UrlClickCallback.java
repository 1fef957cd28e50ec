/*
 * Stand-in for the stories SDK (com.galvevo), which no served registry has: only the members the
 * stories feature calls; the feed comes from the stories service (see GalveVoManager).
 */
package com.galvevo.sdk.stories.callbacks;

public interface UrlClickCallback {
    void onUrlClick(String url);
}
