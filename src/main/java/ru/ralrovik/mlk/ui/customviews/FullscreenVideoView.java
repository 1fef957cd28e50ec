/*
 * Fills its area with video while keeping the aspect ratio by cropping. After the superclass
 * accepts a source, the video's width and height are read with MediaMetadataRetriever. onMeasure
 * turns them into zero or negative offsets, and layout then widens the view's bounds symmetrically
 * by those offsets. Missing sizes fall back to 1080 by 1920.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import java.io.IOException;

import ru.zenbeno.ui.views.SilentVideoView;

public class FullscreenVideoView extends SilentVideoView {

    private static final String TAG = "FullscreenVideoView";
    private static final int DEFAULT_VIDEO_WIDTH = 1080;
    private static final int DEFAULT_VIDEO_HEIGHT = 1920;

    private int horizontalOffset;
    private int verticalOffset;
    private int videoWidth;
    private int videoHeight;

    public FullscreenVideoView(Context context) {
        this(context, null, 0);
    }

    public FullscreenVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullscreenVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private boolean setVideo(MediaMetadataRetriever metaRetriever) {

        // Stay null when metadata is absent or unparsable. A NumberFormatException is caught with
        // the rest, leaving the defaults.
        Integer w = null;
        Integer h = null;
        try {
            String videoWidth = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String videoHeight = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

            if (!TextUtils.isEmpty(videoWidth)) {
                w = Integer.valueOf(videoWidth);
            }
            if (!TextUtils.isEmpty(videoHeight)) {
                h = Integer.valueOf(videoHeight);
            }

            metaRetriever.release();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (metaRetriever != null) {
                // release() declares IOException from API 29 on.
                try {
                    metaRetriever.release();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Zero or negative sizes count as missing.
        boolean hasWidth = w != null && w > 0;
        boolean hasHeight = h != null && h > 0;

        if (!(hasWidth && hasHeight)) {
            Log.d(TAG, "Video returned wrong sizes");
        }

        // Offsets reset so a previous video's crop is not applied; onMeasure recomputes them.
        horizontalOffset = 0;
        verticalOffset = 0;

        videoWidth = hasWidth ? w : DEFAULT_VIDEO_WIDTH;
        videoHeight = hasHeight ? h : DEFAULT_VIDEO_HEIGHT;

        // False when either size fell back to its default, even though the superclass has already
        // accepted the source.
        return hasWidth && hasHeight;
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        // Offsets are added to the left and top and subtracted from the right and bottom, so
        // negative values grow the bounds evenly on both sides.
        super.layout(l + horizontalOffset, t + verticalOffset, r - horizontalOffset, b - verticalOffset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Takes the full offered size, or 0 when unspecified, replacing whatever the superclass
        // measured.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);

        // Skipped while either size is unknown, so the previous offsets stay in place.
        if (videoWidth != 0 && videoHeight != 0 && width != 0 && height != 0) {

            // Offsets are zero or negative: the video is stretched over the view and cropped
            int widthDiff = width - videoWidth * height / videoHeight;

            // View 1920x1080 with video 1080x1920 gives 1920 - 607 = 1313 > 0, so verticalOffset =
            // (1080 - 3413) / 2 = -1166. View 1080x1920 with video 1920x1080 gives
            // horizontalOffset = (1080 - 3413) / 2 = -1166.
            if (widthDiff > 0) {
                horizontalOffset = 0;
                verticalOffset = (height - videoHeight * width / videoWidth) / 2;
            } else {
                horizontalOffset = widthDiff / 2;
                verticalOffset = 0;
            }
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public boolean setVideoAsset(AssetFileDescriptor assetFileDescriptor) {
        // Metadata is read only once the superclass accepts the asset. The start offset and length
        // limit reading to the asset's range within the descriptor.
        if (super.setVideoAsset(assetFileDescriptor)) {
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();

            try {
                metaRetriever.setDataSource(
                        assetFileDescriptor.getFileDescriptor(),
                        assetFileDescriptor.getStartOffset(),
                        assetFileDescriptor.getLength());
            } catch (Exception e) {
                // A failed data source releases the retriever and reports false, with offsets and
                // sizes left unchanged.
                Log.e(TAG, "MediaMetadataRetriever setDataSource error", e);
                try {
                    metaRetriever.release();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                return false;
            }

            return setVideo(metaRetriever);
        }

        return false;
    }

    @Override
    public boolean setVideoURI(Uri uri, boolean debug) {
        if (super.setVideoURI(uri, debug)) {
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();

            try {
                // Reads metadata from the same URI the superclass accepted.
                metaRetriever.setDataSource(getContext(), uri);
            } catch (Exception e) {
                Log.e(TAG, "MediaMetadataRetriever setDataSource error", e);
                try {
                    metaRetriever.release();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                return false;
            }

            return setVideo(metaRetriever);
        }

        return false;
    }
}
