/*
 * A SilentVideoView that sizes itself to cover its slot while keeping the video's aspect ratio.
 * After the superclass accepts a video, a MediaMetadataRetriever reads its width and height,
 * falling back to 1080×1920 for any side it cannot read. onMeasure compares the slot's aspect
 * ratio with the video's and stores an offset for one axis. layout then applies that offset by
 * pushing that axis's pair of edges outward, so the view overhangs its slot on that axis.
 */
package ru.zenbeno.uikit_2_0.common.custom_views;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.io.IOException;

@SuppressWarnings("unused")
public class FullscreenVideoView extends SilentVideoView {

    private final static String TAG = "FullscreenVideoView";

    private final static int DEFAULT_VIDEO_WIDTH = 1080;
    private final static int DEFAULT_VIDEO_HEIGHT = 1920;

    /**
     * Computed in onMeasure and applied in layout, where a negative value moves both edges of that
     * axis outward.
     */
    private int horOffset;
    private int verOffset;

    private int videoWidth;
    private int videoHeight;

    public FullscreenVideoView(Context context) {
        this(context, null);
    }

    public FullscreenVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullscreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads both dimensions and releases the retriever in any case. Offsets reset to zero until
     * the next measure. Returns true only when both dimensions were read as positive numbers;
     * otherwise the defaults stand in for the missing side and false is returned.
     */
    private boolean setVideo(MediaMetadataRetriever mmr) {
        Integer width = null;
        Integer height = null;

        try
        {
            final String widthStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            final String heightStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

            if (!TextUtils.isEmpty(widthStr))
            {
                width = Integer.valueOf(widthStr);
            }

            if (!TextUtils.isEmpty(heightStr))
            {
                height = Integer.valueOf(heightStr);
            }
        }
        catch (Exception e)
        {
            // A non-numeric value leaves that dimension, and any not yet parsed, as null, so the
            // defaults apply.
            e.printStackTrace();
        }
        finally
        {
            if (mmr != null)
            {
                try
                {
                    mmr.release();
                }
                catch (IOException e)
                {
                    // a failed release is ignored
                }
            }
        }

        boolean hasWidth = width != null && width > 0;
        boolean hasHeight = height != null && height > 0;

        horOffset = 0;
        verOffset = 0;

        videoWidth = hasWidth ? width : DEFAULT_VIDEO_WIDTH;
        videoHeight = hasHeight ? height : DEFAULT_VIDEO_HEIGHT;

        return hasWidth && hasHeight;
    }

    /**
     * Shifts the assigned edges by the offsets from the last measure before the superclass lays
     * out.
     */
    @Override
    public void layout(int l, int t, int r, int b) {
        l += horOffset;
        t += verOffset;
        r -= horOffset;
        b -= verOffset;
        super.layout(l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // getDefaultSize with 0 yields the spec size for AT_MOST and EXACTLY and 0 for
        // UNSPECIFIED, so an unspecified axis skips the offset update.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);

        if ((videoWidth != 0) && (videoHeight != 0) && (width != 0) && (height != 0)) {
            // Compares the slot width with the width the video would have at the slot's height.
            // Example: a 1080×1920 slot and a 1920×1080 video give 1080 − 3413 < 0, so horOffset =
            // −2333/2 = −1166 and the view spreads 1166 px past each side.
            if (width - videoWidth * height / videoHeight > 0) {
                // Here the slot is relatively wider, so the view keeps its width and grows
                // vertically: a 1080×1920 slot and a 1080×3000 video give verOffset = (1920 −
                // 3000)/2 = −540.
                verOffset = (height - videoHeight * width / videoWidth) / 2;
                horOffset = 0;
            } else {
                horOffset = (width - videoWidth * height / videoHeight) / 2;
                verOffset = 0;
            }
        }

        // Reports the slot size; the enlargement happens only in layout.
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean setVideoAsset(AssetFileDescriptor video) {
        // Metadata is read only after the superclass accepts the asset; a retriever that cannot
        // open it is released and the call returns false.
        if (super.setVideoAsset(video)) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(video.getFileDescriptor(), video.getStartOffset(), video.getLength());
            } catch (Exception ex) {
                try {
                    mmr.release();
                } catch (IOException e) {
                    // a failed release is ignored
                }
                return false;
            }
            // Also false when the video was accepted but a dimension could not be read, with the
            // defaults applied.
            return setVideo(mmr);
        }

        return false;
    }

    @Override
    public boolean setVideoURI(Uri uri, boolean loop) {
        // Same sequence as for assets, with the retriever opened from the Uri through the view's
        // context.
        if (super.setVideoURI(uri, loop)) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(getContext(), uri);
            } catch (Exception ex) {
                try {
                    mmr.release();
                } catch (IOException e) {
                    // a failed release is ignored
                }
                return false;
            }
            return setVideo(mmr);
        }

        return false;
    }
}
