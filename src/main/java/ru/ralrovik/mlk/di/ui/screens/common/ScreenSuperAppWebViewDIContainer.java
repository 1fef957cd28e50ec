/*
 * Holds the three loaders the super app web view screen uses, injected during construction by a
 * new component built from the application's AppProvider.
 */
package ru.ralrovik.mlk.di.ui.screens.common;

import android.content.Context;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderFedSsoToken;
import ru.ralrovik.mlk.logic.loaders.LoaderFedSsoTokenOnlineShop;
import ru.ralrovik.mlk.logic.loaders.LoaderUrlStart;

public class ScreenSuperAppWebViewDIContainer {

    @Inject
    LoaderFedSsoToken loaderFedSsoToken;
    @Inject
    LoaderFedSsoTokenOnlineShop loaderFedSsoTokenOnlineShop;
    @Inject
    LoaderUrlStart loaderUrlStart;

    /**
     * The context itself, not its application, is cast to IApp, so a context that does not
     * implement IApp throws ClassCastException; each container gets its own component and DAO.
     */
    public ScreenSuperAppWebViewDIContainer(Context context) {
        ScreenSuperAppWebViewComponent
                .init(((IApp)context).getAppProvider())
                .inject(this);

    }

    public LoaderFedSsoToken getLoaderFedSsoToken() {
        return loaderFedSsoToken;
    }

    public LoaderFedSsoTokenOnlineShop getLoaderFedSsoTokenOnlineShop() {
        return loaderFedSsoTokenOnlineShop;
    }

    public LoaderUrlStart getLoaderTokenStart() {
        return loaderUrlStart;
    }
}
