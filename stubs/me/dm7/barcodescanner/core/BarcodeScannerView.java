/*
 * Stand-in for the barcode scanner library's camera view (me.dm7 barcodescanner, not served; the
 * camera is a device). It holds the view finder over an empty preview and keeps the camera and
 * flash states; frames come in through onFrame (a test or another camera source hands them in)
 * and reach the decoder only while the camera is started; after a code is found the frames are
 * ignored until the camera is started again.
 */
package me.dm7.barcodescanner.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BarcodeScannerView extends FrameLayout {

    private IViewFinder viewFinder;
    private boolean cameraStarted;
    private boolean previewPaused;
    private boolean flash;

    public BarcodeScannerView(Context context) {
        super(context);
        setupLayout();
    }

    public BarcodeScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupLayout();
    }

    private void setupLayout() {
        addView(new FrameLayout(getContext()));
        viewFinder = createViewFinderView(getContext());
        if (viewFinder instanceof View) {
            addView((View) viewFinder);
        }
    }

    protected abstract IViewFinder createViewFinderView(Context context);

    /** Decodes one frame; true when it held a code that was handed on. */
    protected abstract boolean decodeFrame(Bitmap frame);

    /**
     * A camera frame. Ignored while the camera is stopped or the preview is paused after a result.
     */
    public void onFrame(Bitmap frame) {
        if (cameraStarted && !previewPaused && decodeFrame(frame)) {
            previewPaused = true;
        }
    }

    public void startCamera() {
        cameraStarted = true;
        previewPaused = false;
        viewFinder.setupViewFinder();
    }

    public void stopCamera() {
        cameraStarted = false;
        flash = false;
    }

    public boolean getFlash() {
        return flash;
    }

    /** The torch only lights while the camera runs. */
    public void setFlash(boolean flag) {
        flash = cameraStarted && flag;
    }

    public void toggleFlash() {
        setFlash(!flash);
    }

    public void setBorderColor(int borderColor) {
        viewFinder.setBorderColor(borderColor);
    }

    public void setMaskColor(int maskColor) {
        viewFinder.setMaskColor(maskColor);
    }
}
