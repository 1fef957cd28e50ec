/*
 * Opens the corporate request page with a plain loadUrl, without an SSO token. A debug loader
 * decides whether the debug field appears and whether a configured debug url replaces url before
 * the page loads.
 */
package ru.ralrovik.mlk.ui.screens.common;

import java.util.Arrays;

import ru.ralrovik.mlk.logic.entities.EntityDebugSuperAppCorporateRequestSettings;
import ru.ralrovik.mlk.logic.loaders.LoaderDebugSuperAppCorporateRequest;

public class ScreenSuperAppWebViewCorporateRequest extends ScreenSuperAppWebView {

    @Override
    protected void onWebViewReady() {
        new LoaderDebugSuperAppCorporateRequest().start(getDisposer(), result -> {
            if (result.debugEnable) {
                EntityDebugSuperAppCorporateRequestSettings settings = result.settings;

                if (settings.hasUrl()) {
                    url = settings.getUrl();
                }

                initDebug(Arrays.asList(settings.getUrl()));
            }

            // Runs whether or not debug is enabled.
            loadUrl();
        });
    }
}
