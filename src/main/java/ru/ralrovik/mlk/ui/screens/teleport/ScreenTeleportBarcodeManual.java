/*
 * A screen with one scan button that makes sure the camera permission is granted and then hands
 * the scan to the navigation's scan method. Any error message the navigation reports back is shown
 * in a dialog.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import android.Manifest;
import android.widget.Button;

import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTeleportBarcodeManual<T extends ScreenTeleportBarcodeManual.Navigation> extends Screen<T> {

    private Button btnScan;

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_activation_barcode);

        btnScan = findView(R.id.btnScan);
        btnScan.setOnClickListener(v -> {
            // When checkAndRequestPermission returns true, the scan starts right away. Otherwise
            // the callback starts it later, and only if its result is true, so a denied permission
            // starts nothing.
            if (KitUtilPermission.checkAndRequestPermission(activity, Manifest.permission.CAMERA, result -> {
                if (result) {
                    startScan();
                }
            })) {
                startScan();
            }
        });
    }

    private void startScan() {
        // The click is tracked here rather than in the listener, so it is counted only when a scan
        // actually starts.
        trackClick(btnScan);

        ((Navigation) navigation).scan((iccError, errorMessage) -> showErrorDialog(errorMessage));
    }

    /**
     * The dialog shows only the message text with an OK button and can be closed with Back. The
     * ICC error value from the listener is not used.
     */
    private void showErrorDialog(String error) {
        new DialogMessage(getActivity(), getGroup(), new DialogMessageLocatorsProviderImpl())
                .setText(error)
                .setButtonRight(R.string.button_ok)
                .closeByBack()
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_teleport_barcode_manual;
    }

    /**
     * The host implements this to run the scan. It passes failures back through the listener given
     * to scan.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void scan(ScreenTeleportBarcodeScan.IccErrorListener errorListener);
    }
}
