/*
 * Puts the front camera into a frame layout and checks the faces it reports on each frame.
 * createCameraSource releases any earlier source and makes a new one, and startCameraSource stores
 * the overlay and registers this view as the source's frame listener. In onFrame, face bounds are
 * scaled and mirrored to screen rectangles, and the largest one is tested for open eyes and for
 * lying in the oval. Capture, recording and stop calls go to the current source and do nothing (or
 * return false or an empty array) before createCameraSource or after release.
 */
package com.zalbedor.android.megalivnesslibrary.view.camera;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zalbedor.android.megalivnesslibrary.listeners.FaceDetectorListener;
import com.zalbedor.android.megalivnesslibrary.listeners.PictureCapturedListener;
import com.zalbedor.android.megalivnesslibrary.utils.BitmapUtil;
import com.zalbedor.android.megalivnesslibrary.view.GraphicOverlayView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the front camera and runs the face checks on each frame: the face count, whether the eyes
 * of the largest face are open and whether its centre lies inside the oval.
 */
public class CameraSourcePreview extends FrameLayout implements CameraSource.FrameListener {
    /** Both eyes must be at least this likely open. */
    private static final float EYE_OPEN_PROBABILITY = 0.5f;

    private CameraSource mCameraSource;
    private GraphicOverlayView mOverlay;
    private boolean mDebugMode;
    private FaceDetectorListener mFaceDetectorListener;
    private PictureCapturedListener mPictureCapturedListener;

    public CameraSourcePreview(Context context) {
        super(context);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Releases the previous source before replacing it; the debug flag decides whether onFrame
     * draws the face boxes on the overlay.
     */
    public void createCameraSource(boolean debugMode) {
        release();
        mDebugMode = debugMode;
        mCameraSource = new CameraSource();
    }

    /**
     * The overlay is kept even when no source exists, but nothing starts until createCameraSource
     * has run.
     */
    public void startCameraSource(GraphicOverlayView overlay) {
        mOverlay = overlay;
        if (mCameraSource != null) mCameraSource.start(this);
    }

    public void setFaceDetectorListener(FaceDetectorListener listener) {
        mFaceDetectorListener = listener;
    }

    public void setPictureCapturedListener(PictureCapturedListener listener) {
        mPictureCapturedListener = listener;
    }

    public void removeAllListeners() {
        mFaceDetectorListener = null;
        mPictureCapturedListener = null;
    }

    public void captureImage() {
        if (mCameraSource == null) return;
        mCameraSource.takePicture(new CameraSource.PictureListener() {
            @Override public void onPictureTaken(byte[] picture, int rotation) {
                // The field is read once into a local, so a removeAllListeners between the check
                // and the call cannot make the call hit null.
                final PictureCapturedListener listener = mPictureCapturedListener;
                if (listener != null) listener.onPictureCaptured(picture, rotation);
            }
        });
    }

    public void recordVideo() {
        if (mCameraSource != null) mCameraSource.startRecording();
    }

    public boolean isRecordingVideo() {
        return mCameraSource != null && mCameraSource.isRecording();
    }

    public void stopVideo() {
        if (mCameraSource != null) mCameraSource.stopRecording();
    }

    public byte[] getVideo() {
        // Gives an empty array rather than null when there is no source.
        return mCameraSource == null ? new byte[0] : mCameraSource.getRecording();
    }

    public void stop() {
        if (mCameraSource != null) mCameraSource.stop();
        // Clears the drawn boxes so none stay on screen after stopping.
        if (mOverlay != null) mOverlay.setFaces(new ArrayList<RectF>());
    }

    /**
     * Listeners and overlay are kept; every forwarding method is a no-op until the next
     * createCameraSource.
     */
    public void release() {
        if (mCameraSource != null) {
            mCameraSource.release();
            mCameraSource = null;
        }
    }

    @Override public void onFrame(List<CameraSource.Face> faces, int frameWidth, int frameHeight) {
        // Before layout the view is 0 wide, so the frame's own size is used and the scale is 1;
        // e.g. a 640x480 frame in a 1080x810 view scales by 1.6875 on both axes.
        final int width = getWidth() > 0 ? getWidth() : frameWidth;
        final int height = getHeight() > 0 ? getHeight() : frameHeight;
        final float scaleX = (float) width / frameWidth;
        final float scaleY = (float) height / frameHeight;

        // The front camera's frame is mirrored on screen.
        final List<RectF> onScreen = new ArrayList<>();
        CameraSource.Face largest = null;
        RectF largestOnScreen = null;
        for (CameraSource.Face face : faces) {
            // Flips x for the mirror: with width 1080, scale 1.6875 and bounds left 100, right
            // 300, the screen rect runs from 1080-506.25=573.75 to 1080-168.75=911.25.
            final RectF r = new RectF(width - face.bounds.right * scaleX, face.bounds.top * scaleY,
                    width - face.bounds.left * scaleX, face.bounds.bottom * scaleY);
            onScreen.add(r);
            // Largest by on-screen area; the strict comparison keeps the first face on a tie.
            if (largestOnScreen == null || r.width() * r.height() > largestOnScreen.width() * largestOnScreen.height()) {
                largest = face;
                largestOnScreen = r;
            }
        }
        if (mDebugMode && mOverlay != null) mOverlay.setFaces(onScreen);

        final FaceDetectorListener listener = mFaceDetectorListener;
        if (listener == null) return;
        // The count is sent even for zero faces; with no face only onFaceInCenter(false) follows,
        // and neither eyes nor detection is reported.
        listener.onFaceCount(faces.size());
        if (largest == null) {
            listener.onFaceInCenter(false);
            return;
        }
        // Both eyes must pass; 0.6 and 0.4 gives false.
        listener.onEyesOpen(largest.leftEyeOpenProbability >= EYE_OPEN_PROBABILITY
                && largest.rightEyeOpenProbability >= EYE_OPEN_PROBABILITY);
        // The centre of the mirrored screen rect is tested with RectF.contains against the
        // rectangle ovalRect gives for this view size.
        listener.onFaceInCenter(BitmapUtil.ovalRect(width, height)
                .contains(largestOnScreen.centerX(), largestOnScreen.centerY()));
        // Sent last, after the eye and centre results for the same frame.
        listener.onFaceDetected();
    }
}
