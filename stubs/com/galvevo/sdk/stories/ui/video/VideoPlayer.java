/*
 * Stand-in for the stories SDK (com.galvevo), which no served registry has: only the members the
 * stories feature calls; the feed comes from the stories service (see GalveVoManager).
 */
package com.galvevo.sdk.stories.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The video cover of a story cell: keeps the source it was given, draws nothing.
 */
public class VideoPlayer extends View {

    private String source;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadVideo(String source) {
        this.source = source;
    }

    public void release() {
        source = null;
    }
}
