/*
 * Runs a web page fetched from a link loader, with a camera-based QR scanner layered over it. The
 * page drives the flow through a JavaScript bridge named "Android": `initQrScanner` shows the
 * camera, and `exitFromWebview` closes the screen. Native code reports scan results, manual entry,
 * cancel and back to the page by evaluating JavaScript. Every such report closes the camera and
 * shows the page again. `cameraOpened` and `shouldReopenCamera` carry the camera state across
 * pause and resume and through the trip to the permission settings screen.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.zxing.Result;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import ru.quararo.components.di.ui.locators.PopupCustomLocatorsInjector;
import ru.quararo.components.ui.blocks.common.BlockWebView;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.async.threading.MainThread;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.uikit_2_0.popup.PopupCustom;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl;
import ru.ralrovik.mlk.di.ui.screens.loyalty.cashback.ScreenLoyaltyCashbackScanComponent;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackLink;
import ru.ralrovik.mlk.ui.customviews.BarcodeScannerView;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenLoyaltyCashbackScan extends Screen<BaseNavigationScreen.BaseScreenNavigation> implements ZXingScannerView.ResultHandler {

    @Inject
    protected Provider<LoaderLoyaltyCashbackLink> loaderCashbackLink;

    private BlockWebView webView;
    private FrameLayout cameraFrame;
    private BarcodeScannerView scannerView;
    private ImageButton flash;
    private Button buttonManual;
    private Button closeCamera;

    /**
     * Saved once in `initViews`, before the camera's full-screen mode can change them, and
     * restored when the camera is hidden.
     */
    private int originalUiVisibilityFlags;
    private PopupCustom popupCustom;
    /**
     * Set when the camera is closed on pause or when the user goes to the permission settings. It
     * is consumed on the next resume.
     */
    private boolean shouldReopenCamera;
    private boolean cameraOpened;

    private static final String EVENT_SCAN_COMPLETE = "MobileNativeScannerComplete";
    private static final String EVENT_SCAN_CANCELLED = "MobileNativeScannerCanceled";
    private static final String EVENT_MANUAL = "MobileNativeScannerManual";
    private static final String EVENT_BACK = "MobileNativeBackButton";
    private static final String JAVASCRIPT_BRIDGE_NAME = "Android";
    /**
     * Delay in milliseconds between turning the scan border green and sending the scanned text to
     * the page.
     */
    private static final int RESULT_DELAY = 300;
    private static final String TAG = "ScreenLoyaltyCashbackScan";

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_cashback_scan;
    }

    @Override
    protected void init() {
        ScreenLoyaltyCashbackScanComponent.create(requireActivity())
                .inject(this);
        initViews();
        loadLink();
        initLocatorsViews();
    }

    @Override
    public boolean onActivityBackPressed() {
        // Back never leaves directly. It becomes a cancel event while the camera is open and a
        // back event otherwise, and the page decides what follows.
        webViewEvent(cameraOpened ? EVENT_SCAN_CANCELLED : EVENT_BACK);
        return true;
    }

    @Override
    protected void destroy() {
        closeCamera();
        super.destroy();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();

        // The flag is cleared before acting, so a reopen is attempted only once per pause. Without
        // the camera permission, the settings dialog is shown again.
        if (shouldReopenCamera) {
            shouldReopenCamera = false;
            if (KitUtilPermission.hasPermission(activity, Manifest.permission.CAMERA)) {
                openCamera();
            } else {
                showDialog();
            }
        }
    }

    @Override
    public void onActivityPause() {
        if (cameraOpened) {
            closeCamera();
            shouldReopenCamera = true;
        }

        super.onActivityPause();
    }

    private void initLocatorsViews() {
        closeCamera.setId(R.id.locator_screen_cashback_camera_button_back);
        flash.setId(R.id.locator_screen_cashback_camera_button_flash);
        buttonManual.setId(R.id.locator_screen_cashback_camera_button_enter_check);
    }

    private void initViews() {
        initScannerView();
        initWebView();

        cameraFrame = findView(R.id.camera_frame);

        flash = findView(R.id.flash);
        flash.setOnClickListener(view -> {
            view.setActivated(!view.isActivated());
            scannerView.toggleFlash();
        });

        buttonManual = findView(R.id.button);
        buttonManual.setOnClickListener(v -> webViewEvent(EVENT_MANUAL));

        closeCamera = findView(R.id.close);
        closeCamera.setOnClickListener(v -> webViewEvent(EVENT_SCAN_CANCELLED));

        // The help text's bottom margin is the status bar height, plus half the scan area, plus
        // the 1x and 5x spacings. For example, with a 24 px status bar, a 240 px area and spacings
        // of 8 and 40 px: 24 + 120 + 8 + 40 = 192 px.
        final int scannerViewY = KitStatusBarHelper.getHeight(activity)
                + getResDimenPixels(R.dimen.loyalty_cashback_scan_area_size) / 2
                + getResDimenPixels(R.dimen.uikit_item_spacing_1x)
                + getResDimenPixels(R.dimen.uikit_item_spacing_5x);
        final View helpTextView = findView(R.id.help_text);
        KitViewHelper.setLpMarginMatch(helpTextView, KitViewHelper.Offsets.bottom(scannerViewY));

        originalUiVisibilityFlags = KitStatusBarHelper.getUiVisibility(activity);
    }

    private void initScannerView() {
        scannerView = findView(R.id.scanner);
        scannerView.setAreaSize(R.dimen.loyalty_cashback_scan_area_size, R.dimen.loyalty_cashback_scan_area_size);
        scannerView.setMaskColor(R.color.loyalty_cashback_scanner_mask_color);
    }

    private void initWebView() {
        // The bridge object is registered under `JAVASCRIPT_BRIDGE_NAME`, so the page calls its
        // methods as `Android.exitFromWebview()` and `Android.initQrScanner()`.
        webView = new BlockWebView(activity, getView(), getGroup(), tracker, new IntentsApiImpl());
        final JavascriptBridge bridge = new JavascriptBridge();
        webView.addJavascriptInterface(bridge, JAVASCRIPT_BRIDGE_NAME);
    }

    private void exit() {
        closeCamera();
        navigation.back();
    }

    /**
     * `resumeScanner` registers this screen as the result handler. The camera frame is shown
     * before the permission check, and the camera starts only once permission is granted.
     */
    private void initScanner() {
        if (null != scannerView) {
            scannerView.resumeScanner(this);
        }

        showCamera();
        checkPermissions(granted -> {
            if (granted) {
                openCamera();
            } else {
                showDialog();
            }
        });
    }

    @Override
    public void handleResult(Result rawResult) {
        scannerView.setBorderColor(R.color.uikit_green);
        // The result is delivered after `RESULT_DELAY` through `webViewEvent`, which also closes
        // the camera.
        final Runnable returnResult = () -> webViewEvent(EVENT_SCAN_COMPLETE, rawResult.getText());
        getView().postDelayed(returnResult, RESULT_DELAY);
    }

    private void checkPermissions(KitValueListener<Boolean> listener) {
        // If the permission is already held, the listener is called directly with true. Otherwise
        // the listener is given to the request callback.
        final boolean hasPermission = KitUtilPermission.checkAndRequestPermission(activity, Manifest.permission.CAMERA, granted -> {
            if (null != listener) {
                listener.value(granted);
            }
        });

        if (hasPermission && null != listener) {
            listener.value(true);
        }
    }

    private void loadLink() {
        // The screen stays locked until the link loader calls back. An empty or null link shows
        // the loader's error, or the generic unavailable text, and goes back.
        lockScreenNoDelay();
        final LoaderLoyaltyCashbackLink loader = loaderCashbackLink.get();
        loader.start(getDisposer(), link -> {
            unlockScreen();
            if (TextUtils.isEmpty(link)) {
                toastNoEmpty(loader.getError(), errorUnavailable());
                navigation.back();
            } else {
                // Every URL the page navigates to is loaded in this same web view, and the
                // listener returns true for each one.
                webView.setUrlListener(null, url -> {
                    webView.setUrl(url);
                    return true;
                });
                webView.setUrl(link);
            }
        });
    }

    private void openCamera() {
        try {
            scannerView.startCamera();
            showCamera();
            // `cameraOpened` is set only after `startCamera` returns. If starting throws, the flag
            // stays false and the screen exits.
            cameraOpened = true;
        } catch (Exception e) {
            Log.e(TAG, e);
            toast(R.string.code_scanner_camera_error);
            exit();
        }
    }

    private void closeCamera() {
        // The flash is turned off before the camera stops, so the flash button does not stay
        // activated after a close.
        disableFlash();
        scannerView.stopCamera();
        cameraOpened = false;
        hideCamera();
    }

    private void disableFlash() {
        final boolean isFlashOn = scannerView.getFlash();
        if (isFlashOn) {
            scannerView.toggleFlash();
            // Keeps the flash button's activated state in step with the scanner's flash.
            flash.setActivated(false);
        }
    }

    private void showCamera() {
        webView.gone();
        visible(cameraFrame);
        showStatusBar(false);
    }

    private void hideCamera() {
        webView.visible();
        gone(cameraFrame);
        showStatusBar(true);
    }

    private void showDialog() {
        if (null == popupCustom) {
            // The dialog is built once. Its settings button marks the camera for reopening on
            // resume; manual entry and close send their events to the page.
            popupCustom = new PopupCustom(activity, new PopupCustomLocatorsInjector());
            popupCustom
                    .setImage(R.drawable.loyalty_cashback_scanner_popup)
                    .setTitleText(R.string.loyalty_cashback_dialog_title)
                    .setSubtitleText(R.string.loyalty_cashback_dialog_text)
                    .setButtonPrimary(R.string.loyalty_cashback_dialog_button_settings, () -> {
                        shouldReopenCamera = true;
                        KitUtilPermission.openAppPermissionScreen(activity);
                        popupCustom.dismiss();
                    })
                    .setButtonOutline(R.string.loyalty_cashback_button_enter_manually, () -> {
                        webViewEvent(EVENT_MANUAL);
                        popupCustom.dismiss();
                    })
                    .setButtonText(R.string.components_button_back, popupCustom::cancel)
                    .showButtonClose(false)
                    .setCloseListener(v -> webViewEvent(EVENT_BACK));
        }

        popupCustom.show();
    }

    private void showStatusBar(boolean needToShow) {
        if (needToShow) {
            KitStatusBarHelper.setUiVisibility(activity, originalUiVisibilityFlags);
        } else {
            KitStatusBarHelper.setFullScreen(activity);
            getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void webViewEvent(String event) {
        // Events without a payload send an empty string as data.
        webViewEvent(event, "");
    }

    private void webViewEvent(String event, String data) {
        closeCamera();
        // The escaped data is substituted into the `webview_evaluate_javascript` format together
        // with the event name.
        final String javascript = getString(R.string.webview_evaluate_javascript, event, escapeJavascriptString(data));
        webView.evaluateJavascript(javascript);
    }

    private static String escapeJavascriptString(String value) {
        if (value == null) {
            return null;
        }
        final StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '`' || c == '<' || c == '>' || c < 0x20 || c == 0x2028 || c == 0x2029) {
                builder.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * WebView calls `JavascriptInterface` methods off the main thread, so each method posts its
     * work to the main thread before touching views or the camera.
     */
    private class JavascriptBridge {
        @JavascriptInterface
        public void exitFromWebview() {
            MainThread.getInstance().post(ScreenLoyaltyCashbackScan.this::exit);
        }

        @JavascriptInterface
        public void initQrScanner() {
            MainThread.getInstance().post(ScreenLoyaltyCashbackScan.this::initScanner);
        }
    }
}
