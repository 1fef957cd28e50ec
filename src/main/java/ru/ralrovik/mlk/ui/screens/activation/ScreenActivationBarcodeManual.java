/*
 * Manual barcode entry screen whose scan button moves to the next navigation step once camera
 * permission is available.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import android.Manifest;
import android.widget.Button;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.utils.permissions.UtilPermission;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenActivationBarcodeManual<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    private Button btnScan;

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_activation_barcode);

        btnScan = findView(R.id.btnScan);
        btnScan.setOnClickListener(v -> {
            // startScan runs directly when the check returns true, or later from the callback if
            // the permission result arrives granted.
            if(UtilPermission.checkAndRequestPermission(activity, Manifest.permission.CAMERA, granted -> {
                if(granted) startScan();
            })) {
                startScan();
            }
        });
    }

    private void startScan() {
        trackClick(btnScan);
        navigation.next();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activation_barcode_manual;
    }
}
