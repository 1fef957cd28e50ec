/*
 * Draws one progress bar: the whole view in the track paint, then the fill paint over the left
 * part in proportion to progress, from 0 to 1.
 */
package com.galvevo.sdk.stories.ui.widgets.progresstimeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * One bar of the timeline: a light track filled from the left by the slide's progress.
 */
public class TimelineItem extends View {
    private final Paint track = new Paint();
    private final Paint fill = new Paint();
    private float progress;

    public TimelineItem(Context context) {
        super(context);
        // An alpha of 96 out of 255 makes the track a translucent white behind the opaque fill.
        track.setColor(Color.argb(96, 255, 255, 255));
        fill.setColor(Color.WHITE);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMax() {
        setProgress(1f);
    }

    public void setMin() {
        setProgress(0f);
    }

    public void clear() {
        setProgress(0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), track);
        // The fill width is the view width times progress: at 0.25 on a 200 px bar, 50 px are
        // filled.
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), fill);
    }
}
