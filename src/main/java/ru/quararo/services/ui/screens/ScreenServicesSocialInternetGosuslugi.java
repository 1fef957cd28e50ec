/*
 * Web-view screen that loads a given URL and waits for the page to reach the configured redirect
 * address. When the redirect arrives, it runs an activation loader with the redirect value and the
 * stored option id. On success it hands the result to navigation. A timeout, any other URL, or a
 * failed or empty-params result shows a full-size error. setDependencyProvider,
 * setScreenNavigation, setUrl and setOption must all be called before init.
 */
package ru.quararo.services.ui.screens;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.ui.blocks.common.BlockWebView;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.services.R;
import ru.quararo.services.di.ui.screens.socialinternetgosuslugi.ScreenServicesSocialInternetGosuslugiComponent;
import ru.quararo.services.di.ui.screens.socialinternetgosuslugi.ScreenServicesSocialInternetGosuslugiDependencyProvider;
import ru.quararo.services.logic.entities.EntityServicesSocialInternetActivationResult;
import ru.quararo.services.logic.loaders.LoaderServicesSocialInternetActivate;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;

public class ScreenServicesSocialInternetGosuslugi extends ScreenFeature<ScreenServicesSocialInternetGosuslugi.Navigation> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void result(EntityServicesSocialInternetActivationResult data);
    }

    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected IntentsApi intentsApi;
    @Inject
    protected AppConfigProvider appConfigProvider;

    /**
     * Injected as a Provider rather than an instance, so a loader is only obtained when a redirect
     * actually arrives, through loader.get().
     */
    @Inject
    public Provider<LoaderServicesSocialInternetActivate> loader;

    private String url;
    /**
     * Shown as the nav bar title only when the error view appears.
     */
    private String optionName;
    /**
     * Sent to the activation loader together with the redirect value.
     */
    private String optionId;

    @Override
    protected int getLayoutId() {
        return R.layout.services_screen_webview;
    }

    @Override
    protected void init() {
        initNavBar(R.string.services_screen_title_gosuslugi);
        // Makes the nav bar visible after setting its title.
        navBar.visible();
        initWebView();
    }

    private void initWebView() {
        // Cookies are cleared in the chain before the URL is set. Timeouts route to the same
        // showError used for bad results.
        new BlockWebView(activity, getView(), getGroup(), tracker, intentsApi)
                .clearCookies()
                .setTimeoutListener(this::showError)
                .setUrl(url)
                .setSuccessUrl(appConfigProvider.getUrlGosuslugiRedirect())
                .setFinishProgress()
                .setResultListener((isSuccess, value) -> {
                    // This is a prefix match. If the redirect setting is R, a value of R plus a
                    // query string passes and reaches the loader, while any other URL shows the
                    // error.
                    if (value.startsWith(appConfigProvider.getUrlGosuslugiRedirect())) {
                        loader.get().setData(value, optionId).start(getDisposer(), result -> {
                            // A null result and an errorEmptyParams result both fall through to
                            // the error view. Only a result that is neither is passed to
                            // navigation.
                            if (result != null && !result.isErrorEmptyParams()) {
                                navigation.result(result);
                            } else {
                                showError();
                            }
                        });
                    } else {
                        showError();
                    }
                });
    }

    private void showError() {
        // Before the error appears, the title switches from the fixed Gosuslugi string to the
        // option name. It is null if setOption was never called.
        navBar.setTitle(optionName);
        // The error view replaces the webview area, and its back button calls navigation::back.
        showErrorFullsize(R.id.webview, navigation::back, R.string.uikit_old_content_error_title, R.string.services_social_internet_gosuslugi_error, R.string.components_button_back, tracker);
    }

    public ScreenServicesSocialInternetGosuslugi setDependencyProvider(ScreenServicesSocialInternetGosuslugiDependencyProvider dependencyProvider) {
        ScreenServicesSocialInternetGosuslugiComponent.create(dependencyProvider).inject(this);

        return this;
    }

    @Override
    public ScreenServicesSocialInternetGosuslugi setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    public ScreenServicesSocialInternetGosuslugi setUrl(String url) {
        this.url = url;
        return this;
    }

    public ScreenServicesSocialInternetGosuslugi setOption(String optionName, String optionId) {
        this.optionName = optionName;
        this.optionId = optionId;
        return this;
    }
}
