/*
 * Camera screen that decodes a barcode with ZXing, sends its text as an ICC code through
 * ActionTeleportIccInit and routes the result. The camera follows the screen's lifecycle: it
 * starts in init and on resume, and stops on pause, hide and destroy. Failures other than
 * anti-theft ones go back to the previous screen and are passed to the IccErrorListener set
 * through setIccErrorListener, so that listener must be set before a result arrives.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import android.text.Spannable;

import com.google.zxing.Result;

import dagger.Lazy;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.teleport.barcodeScan.ScreenTeleportBarcodeScanComponent;
import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportIccInit;
import ru.ralrovik.mlk.ui.customviews.BarcodeScannerView;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;
import ru.ralrovik.mlk.ui.screens.common.ScreenTeleport;

public class ScreenTeleportBarcodeScan extends ScreenTeleport<ScreenTeleportBarcodeScan.Navigation> implements ZXingScannerView.ResultHandler {

    private static final String TAG = "ScreenTeleportBarcodeScan";

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation, ScreenTeleport.Navigation {
        void antiTheftError(Spannable spannableErrorMessage);
    }

    public interface IccErrorListener {
        void error(int iccError, String errorMessage);
    }

    private BarcodeScannerView scannerView;

    @Inject
    protected Lazy<ActionTeleportIccInit> actionIcc;
    private IccErrorListener errorListener;

    @Override
    protected void destroy() {
        scannerView.stopCamera();
        super.destroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_teleport_barcode_scan;
    }

    @Override
    protected void init() {
        // Injection comes first, because actionIcc is filled in by this component and sendIcc
        // calls it.
        ScreenTeleportBarcodeScanComponent.init().inject(this);

        scannerView = findView(R.id.scanner);
        scannerView.setResultHandler(this);

        // If the camera cannot start, the user gets a toast and the screen goes back. The early
        // return leaves the close and flash buttons without listeners.
        try {
            scannerView.startCamera();
        } catch (Exception e) {
            Log.e(TAG, e);
            toast(R.string.code_scanner_camera_error);
            navigation.back();
            return;
        }

        findView(R.id.close).setOnClickListener(v -> navigation.back());

        findView(R.id.button_flash).setOnClickListener(v -> scannerView.toggleFlash());
    }

    @Override
    public void handleResult(Result rawResult) {
        sendIcc(rawResult.getText());
    }

    @Override
    public void onActivityPause() {
        scannerView.stopCamera();
        super.onActivityPause();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();

        scannerView.startCamera();
    }

    @Override
    protected void onScreenHide() {
        scannerView.stopCamera();
        super.onScreenHide();
    }

    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> chain) {
        chain.value(StatusBarColor.transparent(false));
    }

    /**
     * Locks the screen for the request. A null result means no answer, so the screen goes back
     * with the unavailable toast. Otherwise the screen is unlocked and the result is routed:
     * success checks the process state, and failures split into anti-theft, scan error (code 0,
     * fixed text) and any other error (code 1, text from the response).
     */
    private void sendIcc(String icc) {
        lockScreen();
        actionIcc.get().setBarcode(icc).execute(getDisposer(), data -> {
            if (data != null) {
                unlockScreen();

                if (data.isSuccess) {
                    checkTeleportProcessState(() -> unlockScreen());
                } else if (data.isAntiTheftError) {
                    navigation.antiTheftError(data.spannableRawErrorMessage);
                } else if (data.isScanError) {
                    navigateBack(0, getString(R.string.teleport_barcode_scan_error_message));
                } else {
                    navigateBack(1, data.errorMessage);
                }
            } else {
                navigation.back();
                toastErrorUnavailable();
            }
        });
    }

    public ScreenTeleportBarcodeScan setIccErrorListener(IccErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    /**
     * Goes back before reporting, so the listener's dialog appears on the previous screen. The
     * message is passed to KitUtilText.notEmpty with errorUnavailable() as the alternative text.
     */
    private void navigateBack(int iccError, String errorMessage) {
        navigation.back();
        errorListener.error(iccError, KitUtilText.notEmpty(errorMessage, errorUnavailable()));
    }
}
