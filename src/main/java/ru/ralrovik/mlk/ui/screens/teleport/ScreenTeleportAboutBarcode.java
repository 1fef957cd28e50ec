/*
 * Screen that offers two ways to supply an ICC barcode: a camera scan, which first passes the
 * camera permission check, or manual input. Both routes give the next screen showErrorDialog as an
 * IccErrorListener. A failure reported there is then shown on this screen as an alert, with the
 * error code choosing the title and the tracking identifiers.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import android.Manifest;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.popup.PopupAlert;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.selectors.SelectorTeleportIccError;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTeleportAboutBarcode<T extends ScreenTeleportAboutBarcode.Navigation> extends Screen<T> {

    private Button btnScan;
    private Button btnManual;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void scan(ScreenTeleportBarcodeScan.IccErrorListener iccErrorListener);

        void manualInput(ScreenTeleportBarcodeScan.IccErrorListener iccErrorListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_teleport_about_barcode;
    }

    @Override
    protected void init() {
        NavBar navigationBar = findView(R.id.navbar);
        initNavBar(navigationBar, R.string.screen_title_activation_barcode);

        btnScan = findView(R.id.btnScan);
        btnScan.setOnClickListener(v -> {
            // startScan runs in one of two places: directly when the permission call returns true,
            // or later from the callback once the request is granted. A denial starts nothing.
            if (KitUtilPermission.checkAndRequestPermission(activity, Manifest.permission.CAMERA, isGranted -> {
                if (isGranted) {
                    startScan();
                }
            })) {
                startScan();
            }
        });

        btnManual = findView(R.id.btnManual);
        btnManual.setOnClickListener(v -> goToManualInput());
    }

    private void goToManualInput() {
        trackClick(btnManual);
        navigation.manualInput(this::showErrorDialog);
    }

    /**
     * Builds a fresh PopupAlert on every call. The close action and the main button are both
     * tracked against the same error code, so the tracker id and name match the title that
     * SelectorTeleportIccError picks.
     */
    private void showErrorDialog(int iccError, String errorMessage) {
        PopupAlert popupAlert = new PopupAlert(activity);

        popupAlert.setCloseListener(close -> trackClickPopup(iccError, R.string.components_tracker_click_close));
        popupAlert
                .setIcon(R.drawable.uikit_fail)
                .setPopupTitle(SelectorTeleportIccError.getTitle(iccError))
                .setPopupSubTitle(errorMessage)
                .setButtonMain(R.string.components_button_understand, () -> {
                    trackClickPopup(iccError, R.string.components_button_understand);
                    popupAlert.hide();
                })
                .show();
    }

    private void startScan() {
        trackClick(btnScan);
        navigation.scan(this::showErrorDialog);
    }


    private void trackClickPopup(int iccError, int action) {
        trackClick(action, SelectorTeleportIccError.getTrackerId(iccError), SelectorTeleportIccError.getTrackerName(iccError), R.string.tracker_entity_type_teleport_icc_error);
    }
}
