/*
 * Camera barcode scanner for SIM activation. Each decoded code's text is sent as an ICC to
 * ActionActivationSimBarcode; on success LoaderActivationStatus fetches the activation status and
 * navigation moves on with it. Failures route to anti-theft or generic error screens through the
 * Navigation interface, which the host implements. The camera is started on init and resume and
 * stopped on pause, hide and destroy.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import android.text.Spannable;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.logs.Log;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionActivationSimBarcode;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationStatus;
import ru.ralrovik.mlk.ui.customviews.BarcodeScannerView;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;

public class ScreenActivationBarcodeScan<T extends ScreenActivationBarcodeScan.Navigation> extends ScreenActivation<T> implements ZXingScannerView.ResultHandler {

    private static final String TAG = ScreenActivationBarcodeScan.class.getSimpleName();
    private BarcodeScannerView scannerView;
    private LoaderActivationStatus loader;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activation_barcode_scan;
    }

    @Override
    protected void init() {
        scannerView = findView(R.id.scanner);
        scannerView.setResultHandler(this);
        // If the camera cannot start, the screen shows a toast and goes back, returning before the
        // close and flash buttons get listeners.
        try {
            scannerView.startCamera();
        } catch (Exception e) {
            Log.e(TAG, e);
            toast(R.string.activation_code_scanner_camera_error);
            navigation.back();
            return;
        }
        findView(R.id.close).setOnClickListener((v) -> navigation.back());
        findView(R.id.button_flash).setOnClickListener((v) -> scannerView.toggleFlash());
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        scannerView.startCamera();
    }

    @Override
    public void onActivityPause() {
        // The camera is stopped before the superclass handles the pause.
        scannerView.stopCamera();
        super.onActivityPause();
    }

    @Override
    protected void onScreenHide() {
        scannerView.stopCamera();
        super.onScreenHide();
    }

    @Override
    protected void destroy() {
        scannerView.stopCamera();
        super.destroy();
    }

    @Override
    public void handleResult(Result result) {
        // Called by the scanner with each decoded barcode.
        sendIcc(result.getText());
    }

    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> listener){
        listener.value(StatusBarColor.transparent(false));
    }

    private void sendIcc(String icc) {
        // The screen stays locked across both requests on success; it is unlocked only on action
        // failure or once the status loader answers.
        lockScreen();
        new ActionActivationSimBarcode(icc).execute(getDisposer(), result -> {
            if(result.isSuccess) {
                checkStatus();
            } else {
                unlockScreen();
                if(result.isAntiTheftError) {
                    // The anti-theft path uses the raw server message rendered from HTML into a
                    // Spannable, not the plain errorMessage.
                    navigation.antiTheftError(new KitFormatterHtml().format(result.rawErrorMessage));
                } else {
                    navigation.error(result.errorMessage, errorUnavailable(), tracker);
                }
            }
        });
    }

    private void checkStatus() {
        // Errors are shown by the loader itself and no previous step is requested.
        loader = new LoaderActivationStatus()
                .setNeedPreviousStep(false)
                .setNeedShowError(true);

        loader.start(getDisposer(), entityStatus -> {
            unlockScreen();
            if (entityStatus != null) {
                navigation.activation(entityStatus);
            } else {
                // A null status means the load failed: the loader's error is shown, with
                // errorUnavailable() passed as the alternative, and the screen goes back.
                toastNoEmpty(loader.getError(), errorUnavailable());
                navigation.back();
            }
        });
    }

    public interface Navigation extends ScreenActivation.Navigation {
        void antiTheftError(Spannable errorMessage);

        void error(String text, String button, TrackerApi tracker);
    }
}
