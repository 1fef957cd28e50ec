/*
 * Drives the device camera for a document-scanning screen through the android.hardware.Camera API
 * and reports layout sizes and raw preview frames to one Callback. setSurface computes the display
 * angle, opens the camera on first use, picks a preview size matching the view and starts the
 * preview on the view's holder. startPreview and stopPreview only attach or detach per-frame
 * delivery. The camera, its opened flag, the focus capability and the angle are shared across
 * calls. closeCamera, run on pause or destroy, resets them so the next setSurface reopens the
 * camera.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.util.List;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.logs.Log;

public class FeatureDocumentScan extends Feature implements Camera.PreviewCallback {

    private static final String TAG = "FeatureDocumentScan";
    private static final int CAMERA_ID = 0;
    /**
     * Degrees per Display rotation step: getRotation returns 0 to 3, so 1 maps to 90.
     */
    private static final int ROTATION_STEP = 90;
    /**
     * Sizes narrower than this are skipped in the search, except the list's first entry, which
     * seeds it.
     */
    private static final int MINIMUM_WIDTH = 800;
    /**
     * Two sizes whose ratio differences lie within this margin count as equally good, and the
     * wider one wins.
     */
    private static final float TOLERANCE = 0.1f;

    private Callback callback;

    private boolean autoFocus = false;
    private boolean cameraOpened = false;

    /**
     * Stays -1 until setSurface runs getAngle; used for display orientation and frame callbacks.
     */
    private int angle = -1;
    private Camera camera = null;

    public FeatureDocumentScan(Activity activity, Group fragment) {
        super(activity, fragment);
    }

    /**
     * Detaches frame delivery before stopping and releasing, then clears the flag so setView calls
     * initCamera again.
     */
    private void closeCamera() {
        if (cameraOpened) {

            stopPreview();

            cameraOpened = false;

            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Example: sensor orientation 90 with display rotation 1 gives degrees 90 and (90 - 90 + 360)
     * % 360 = 0; at rotation 0 the result is 90. Adding 360 keeps the value non-negative before
     * the modulo.
     */
    private int getAngle(Context context) {
        WindowManager winManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = winManager.getDefaultDisplay();

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(CAMERA_ID, cameraInfo);

        int rotation = display.getRotation();

        int degrees = rotation * ROTATION_STEP;

        return (cameraInfo.orientation - degrees + 360) % 360;
    }

    /**
     * With auto focus supported, continuous-picture is preferred, then continuous-video, then
     * plain auto; otherwise the first listed mode is used. If open yields null it returns with
     * cameraOpened still false.
     */
    private void initCamera() {

        camera = Camera.open();
        if (camera == null) {
            return;
        }

        cameraOpened = true;

        Camera.Parameters parameters = camera.getParameters();

        List<String> focusModes = parameters.getSupportedFocusModes();

        autoFocus = focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO);
        String focusMode;
        if (autoFocus) {
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
            } else {
                focusMode = Camera.Parameters.FOCUS_MODE_AUTO;
            }
        } else {
            focusMode = focusModes.get(0);
        }

        parameters.setFocusMode(focusMode);

        camera.setParameters(parameters);
    }

    /**
     * At angle 0 or 180 the view's width and height are swapped for the search, and the flag tells
     * the inner method to swap the results back.
     */
    private void setPreviewSize(int width, int height) {
        boolean widthIsMax = angle == 0 || angle == 180;
        setPreviewSize(
            widthIsMax ? height : width,
            widthIsMax ? width : height,
            widthIsMax
        );
    }

    /**
     * Picks the supported size whose width/height ratio is closest to the view's height/width,
     * applies it, fits it into the view and reports both sizes.
     */
    private void setPreviewSize(int width, int height, boolean angle0) {

        Camera.Parameters cameraParam = camera.getParameters();
        List<Camera.Size> list = cameraParam.getSupportedPreviewSizes();

        Camera.Size size = list.get(0);
        float diff = Math.abs(size.width / (float) size.height - height / (float) width);

        for (int i = 1; i < list.size(); i++) {
            Camera.Size item = list.get(i);
            if (item.width < MINIMUM_WIDTH) {
                continue;
            }

            float currentDiff = Math.abs(item.width / (float) item.height - height / (float) width);
            // Example: target 1920/1080 ≈ 1.78; with 1280x720 as best (diff 0), 1920x1080 (diff 0)
            // replaces it for being wider, while 1024x768 (diff 0.44) is rejected.
            if ((Math.abs(currentDiff - diff) < TOLERANCE && item.width > size.width) || (currentDiff < diff)) {
                size = item;
                diff = currentDiff;
            }
        }

        cameraParam.setPreviewSize(size.width, size.height);
        camera.setParameters(cameraParam);

        int maxWidth;
        int maxHeight;

        // Integer division truncates. Example: preview 1920x1080 and view 1080x2000 give widthSurf
        // 1920 and heightSurf 1125; 1920 is not above 2000, so the rect is 1080x1920.
        int widthSurf = size.width * width / size.height;
        int heightSurf = size.height * height / size.width;

        if (widthSurf > height) {
            maxWidth = heightSurf;
            maxHeight = height;
        } else {
            maxWidth = width;
            maxHeight = widthSurf;
        }

        int realWidth = size.width;
        int realHeight = size.height;

        if (callback != null) {
            callback.onLayoutUpdate(
                angle0 ? maxHeight : maxWidth,
                angle0 ? maxWidth : maxHeight,
                angle0 ? realWidth : realHeight,
                angle0 ? realHeight : realWidth
            );
        }
    }

    /**
     * The camera must be open before parameters are set, and setPreviewDisplay must precede
     * startPreview; its exception reaches setSurface, which logs it.
     */
    private void setView(SurfaceHolder holder, int width, int height) throws Exception {

        if (!cameraOpened) {
            initCamera();
        }

        setPreviewSize(width, height);
        camera.setDisplayOrientation(angle);

        camera.setPreviewDisplay(holder);
        camera.startPreview();

        cameraOpened = true;
    }

    @Override
    public void destroy() {
        super.destroy();

        freeResources();

    }

    /**
     * Cancels any running pass, switches from the continuous mode chosen in initCamera to
     * FOCUS_MODE_AUTO and focuses once without a callback; skipped when no focus areas are
     * supported.
     */
    public void focus() {
        if (!cameraOpened) {
            return;
        }

        try {

            Camera.Parameters parameters = camera.getParameters();

            if (autoFocus && parameters.getMaxNumFocusAreas() > 0) {
                camera.cancelAutoFocus();
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                camera.setParameters(parameters);
                camera.autoFocus(null);
            }
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
    }

    public void freeResources() {
        closeCamera();
        this.callback = null;
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        closeCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();

        if (callback != null) {
            callback.onPreviewFrame(data, size.width, size.height, angle, parameters.getPreviewFormat());
        }
    }

    public FeatureDocumentScan setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Needs a laid-out view, since getWidth and getHeight are 0 before layout; angle is computed
     * first because setView uses it.
     */
    public void setSurface(SurfaceView view) {

        angle = getAngle(view.getContext());

        try {
            setView(view.getHolder(), view.getWidth(), view.getHeight());
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
    }

    public void startPreview() {
        if (camera != null) {
            camera.setPreviewCallback(this);
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.setPreviewCallback(null);
        }
    }

    /**
     * Torch becomes off; any other flash mode, including none reported, becomes torch.
     */
    public void switchFlash() {
        if (camera == null ) {
            if (!cameraOpened) {
                return;
            }
        }

        try {
            Camera.Parameters parameters = camera.getParameters();

            parameters.setFlashMode((Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode()) ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH));
            camera.setParameters(parameters);
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
    }

    public interface Callback {

        void onLayoutUpdate(int rectWidth, int rectHeight, int previewWidth, int previewHeight);

        void onPreviewFrame(byte[] data, int width, int height, int angle, int format);

    }

}
