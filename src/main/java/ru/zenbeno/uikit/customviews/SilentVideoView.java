package ru.zenbeno.uikit.customviews;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

/**
 * Muted video view of the old kit: the new kit's view under this name.
 */
public class SilentVideoView extends ru.zenbeno.uikit_2_0.common.custom_views.SilentVideoView {

    public SilentVideoView(Context context) {
        super(context);
    }

    public SilentVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SilentVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private boolean originalSize;
    private int videoWidth;
    private int videoHeight;
    private MediaPlayer.OnPreparedListener preparedListener;

    /**
     * Measures the view to the video's own width and height once the video is prepared.
     */
    public void useOriginalSize() {
        originalSize = true;
        setOnPreparedListener(preparedListener);
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
        super.setOnPreparedListener(mp -> {
            if (originalSize) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                requestLayout();
            }
            if (listener != null) {
                listener.onPrepared(mp);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (originalSize && videoWidth > 0 && videoHeight > 0) {
            setMeasuredDimension(resolveSize(videoWidth, widthMeasureSpec), resolveSize(videoHeight, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * A texture view draws within the view tree: on top means above its siblings.
     */
    public void setZOrderOnTop(boolean onTop) {
        setTranslationZ(onTop ? Float.MAX_VALUE : 0f);
    }
}
