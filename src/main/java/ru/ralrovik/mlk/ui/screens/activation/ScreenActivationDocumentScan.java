/*
 * Runs live camera recognition of an identity document and hands the resulting image files to
 * navigation. init wires the UI, builds the recognition interactor (which configures its engine
 * from assets), creates the camera feature, then asks for camera permission. initPreview, which
 * runs once permission is granted, sets up the preview surface and overlay. The button starts both
 * recognition and preview, and each camera frame is passed to interactorScan. Its callbacks either
 * draw the detected quadrangles, stop scanning, or deliver the recognized result. setInteractor
 * must be called before init, because initInteractor reads the activation interactor.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import android.Manifest;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import biz.smartengines.smartid.swig.Quadrangle;

import java.io.File;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.odr.OdrResource;
import ru.zenbeno.odr.OdrUtils;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.uikit.utils.permissions.UtilPermission;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityActivationDocumentRecognized;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.logic.interactors.InteractorDocumentScan;
import ru.ralrovik.mlk.ui.customviews.DocumentScanView;
import ru.ralrovik.mlk.ui.features.FeatureDocumentScan;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenActivationDocumentScan<T extends ScreenActivationDocumentScan.Navigation> extends Screen<T> {

    private FeatureDocumentScan featureDocumentScan;
    private InteractorActivation interactor;
    private InteractorDocumentScan interactorScan;
    private InteractorDocumentScan.ScanCallback scanCallback;
    private SurfaceView preview;
    private DocumentScanView drawView;
    private RelativeLayout drawing;
    private TextView text;
    private View button;

    /**
     * The button stays disabled without permission, and the preview, overlay and drawView fields
     * are only assigned on a grant.
     */
    private void cameraPermissionGranted(boolean granted) {
        button.setEnabled(granted);

        if (granted) {
            initPreview();
        }
    }

    private void initCamera() {

        featureDocumentScan = new FeatureDocumentScan(getLifecycleActivity(), getGroup());
        featureDocumentScan.setCallback(new FeatureDocumentScan.Callback() {
            @Override
            public void onLayoutUpdate(int layoutWidth, int layoutHeight, int defaultWidth, int defaultHeight) {
                ViewHelper.setLp(preview, layoutWidth, layoutHeight);
                ViewHelper.setLp(drawing, layoutWidth, layoutHeight);
                drawView.setRecognitionZone(layoutWidth, layoutHeight, defaultWidth, defaultHeight);
            }

            @Override
            public void onPreviewFrame(byte[] data, int width, int height, int orientation, int angle) {
                interactorScan.recognizeFrame(data, width, height, orientation, angle);
            }
        });
    }

    private void initInteractor() {

        // The callback is kept in scanCallback so onStopScanning can reuse recognitionProgress to
        // clear the overlay.
        interactorScan = new InteractorDocumentScan(getDisposer(), scanCallback = new InteractorDocumentScan.ScanCallback() {
            @Override
            public void stopped() {
                onStopScanning(null);
            }

            @Override
            public void exception() {
                // An exception is reported as error(0), which stops scanning without a toast.
                error(0);
            }

            @Override
            public void error(int msgId) {
                // A message id of 0 means there is no text: error(0) leads to
                // onStopScanning(null), and any other id is resolved to its string and shown.
                onStopScanning(msgId == 0 ? null : getString(msgId));
            }

            @Override
            public void configured() {
                // This enables the button once the engine is ready; a permission grant enables it
                // too.
                button.setEnabled(true);
            }

            @Override
            public void recognized(File resultImagePortrait, File resultImage, EntityActivationDocumentRecognized recognized) {
                onDocumentRecognized(resultImagePortrait, resultImage, recognized);
            }

            @Override
            public void recognitionProgress(List<Quadrangle> passportRectangle, List<Quadrangle> faceRectangle) {
                drawView.showResult(passportRectangle, faceRectangle);
            }
        }, activity.getFilesDir());

        // Here interactor must already be set, or this call fails.
        interactorScan.setFaceRecognitionAvailable(interactor.isFaceRecognitionAvailable());

        OdrResource pack = new OdrResource(
                getString(R.string.asset_activation_pack),
                getString(R.string.asset_activation_path)
        );

        // The engine configuration comes from asset info built from the pack name and path plus
        // the documents string, and reads through the AssetManager.
        interactorScan.configureEngine(OdrUtils.getAssetInfo(activity, pack, getString(R.string.asset_activation_docs)), getContext().getAssets());
    }

    private void initPreview() {

        preview = findView(R.id.preview);
        drawing = findView(R.id.drawing);
        drawView = new DocumentScanView(getContext());

        drawing.addView(drawView);

        // Tapping the preview asks the camera to refocus.
        preview.setOnClickListener(view -> featureDocumentScan.focus());
        preview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The camera is bound to the surface only once the surface exists.
                featureDocumentScan.setSurface(preview);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
    }

    /**
     * The result is stored before the camera is released and navigation leaves the screen.
     */
    private void onDocumentRecognized(File resultImagePortrait, File resultImage, EntityActivationDocumentRecognized recognized) {
        interactor.setRecognitionResult(recognized);
        featureDocumentScan.freeResources();
        navigation.result(resultImagePortrait, resultImage);
    }

    private void onScanStateChange(boolean isScanning) {
        button.setEnabled(!isScanning);
        text.setText(isScanning
                ? R.string.activation_document_scan_instruction_scanning
                : R.string.activation_document_scan_instruction
        );
    }

    /**
     * A null or empty msg shows nothing. Scanning then stops, the button and instruction text are
     * restored, and passing null quadrangles clears the overlay.
     */
    private void onStopScanning(String msg) {

        if (!TextUtils.isEmpty(msg)) {
            toast(msg);
        }

        featureDocumentScan.stopPreview();
        onScanStateChange(false);
        if (scanCallback != null) {
            scanCallback.recognitionProgress(null, null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activation_document_scan;
    }

    @Override
    protected void init() {

        button = findView(R.id.button);
        // The UI switches to the scanning state before the engine and camera preview start.
        button.setOnClickListener(view -> {
            onScanStateChange(true);
            interactorScan.startRecognition();
            featureDocumentScan.startPreview();
        });

        text = findView(R.id.text);

        findView(R.id.close).setOnClickListener(view -> navigation.back());
        findView(R.id.button_flash).setOnClickListener(view -> featureDocumentScan.switchFlash());

        initInteractor();
        initCamera();

        // A true return means permission is already held, so setup runs at once. Otherwise the
        // callback runs later, and on that path it also binds the surface directly after
        // initPreview.
        if (UtilPermission.checkAndRequestPermission(activity, Manifest.permission.CAMERA, granted -> {
            cameraPermissionGranted(granted);
            featureDocumentScan.setSurface(preview);
        })) {
            cameraPermissionGranted(true);
        }
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void result(File resultImagePortrait, File resultImage);
    }

    public ScreenActivationDocumentScan<T> setInteractor(InteractorActivation interactor) {
        this.interactor = interactor;
        return this;
    }
}
