/*
 * Loads the page through the SSO token flow, using the environment returned by the debug loader.
 * When debug is enabled, the URL popup is filled from the superapp_debug_mftv_urls array.
 */
package ru.ralrovik.mlk.ui.screens.common;

import java.util.Arrays;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderDebugSuperAppMftv;

public class ScreenSuperAppWebViewMftv extends ScreenSuperAppWebView {

    @Override
    protected void onWebViewReady() {
        new LoaderDebugSuperAppMftv().start(getDisposer(), result -> {
            if (result.debugEnable) {
                initDebug(Arrays.asList(getResources().getStringArray(R.array.superapp_debug_mftv_urls)));
            }

            loadUrlWithSsoToken(result.environment);
        });
    }
}
