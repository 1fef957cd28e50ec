/*
 * Start variant that asks LoaderUrlStart for the final address, using the type set through setType
 * and the current url, and then opens it with loadUrl. The token loader is null because this
 * screen never takes the SSO path; the debug field, when enabled, has an empty history list.
 */
package ru.ralrovik.mlk.ui.screens.common;

import java.util.Collections;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.common.ScreenSuperAppWebViewDIContainer;
import ru.ralrovik.mlk.logic.loaders.LoaderDebugSuperAppStart;
import ru.ralrovik.mlk.logic.loaders.LoaderFedSsoToken;
import ru.ralrovik.mlk.logic.loaders.LoaderUrlStart;

public class ScreenSuperAppWebViewStart extends ScreenSuperAppWebView {

    private LoaderUrlStart loaderUrlStart;

    private String type;

    @Override
    protected LoaderFedSsoToken getTokenLoader() {
        return null;
    }

    @Override
    protected void init() {
        setTitle(getString(R.string.screen_title_superapp_start));

        // Created before super.init, because onWebViewReady, which runs at the end of init, uses
        // it.
        loaderUrlStart = new ScreenSuperAppWebViewDIContainer(activity.getApplicationContext()).getLoaderTokenStart();

        super.init();
    }

    @Override
    protected void onWebViewReady() {
        new LoaderDebugSuperAppStart().start(getDisposer(), result -> {
            if (result.debugEnable) {
                initDebug(Collections.emptyList());
            }

            loaderUrlStart.setType(type)
                    .setUrl(url)
                    .start(getDisposer(), url -> {
                        // The lambda parameter shadows the url field, hence this.url. A null
                        // response shows the error with no refresh, whose button navigates back.
                        if (url != null) {
                            this.url = url.getUrl();
                            loadUrl();
                        } else {
                            onError(false);
                        }
                    });

        });
    }

    public ScreenSuperAppWebViewStart setType(String type) {
        this.type = type;
        return this;
    }
}
