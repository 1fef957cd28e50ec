/*
 * Runs an activation flow in an embedded web view and turns its final redirect into an activation
 * request. When the page redirects to an address starting with REDIRECT_URL, that redirect address
 * and optionId go to the activation loader, and a usable result is passed to navigation. A
 * timeout, any other redirect, or an empty or failed result shows a full-size error instead. url
 * and optionId are read when init builds the web view, so setUrl and setOption need to be called
 * before that.
 */
package ru.ralrovik.mlk.ui.screens.services;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityServicesSocialInternetActivationResult;
import ru.ralrovik.mlk.logic.loaders.LoaderServicesSocialInternetActivate;
import ru.ralrovik.mlk.ui.blocks.common.BlockWebView;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenServicesSocialInternetGosuslugi<T extends ScreenServicesSocialInternetGosuslugi.Navigation> extends Screen<T> {

    /**
     * Serves twice: it is handed to the web view block as the success address, and it is the
     * prefix that decides whether a finished redirect counts as a return from the external page.
     */
    private static final String REDIRECT_URL = "https://lk.operator.example";
    private String optionId;
    private String url;
    private String optionName;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_webview;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void result(EntityServicesSocialInternetActivationResult result);
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_gosuslugi);
        navBar.visible();
        initWebView();
    }

    public ScreenServicesSocialInternetGosuslugi<T> setUrl(String url) {
        this.url = url;
        return this;
    }

    public ScreenServicesSocialInternetGosuslugi<T> setOption(String optionName, String optionId) {
        this.optionName = optionName;
        this.optionId = optionId;
        return this;
    }

    private void initWebView() {
        // The timeout listener and the result listener both end in showError on failure, so the
        // user sees the same error screen either way.
        new BlockWebView(activity, getView(), getGroup(), tracker)
                .clearCookies()
                .setTimeoutListener(this::showError)
                .setUrl(url)
                .setSuccessUrl(REDIRECT_URL)
                .setFinishProgress()
                .setResultListener((success, redirectUrl) -> {
                    // The success flag from the block is not read; only the redirect prefix
                    // decides whether activation is attempted.
                    if (redirectUrl.startsWith(REDIRECT_URL)) {
                        new LoaderServicesSocialInternetActivate(redirectUrl, optionId)
                                .start(getDisposer(), result -> {
                                    // A null result and a result flagged as having empty
                                    // parameters both count as failure.
                                    if (result == null || result.isErrorEmptyParams()) {
                                        showError();
                                    } else {
                                        navigation.result(result);
                                    }
                                });
                    } else {
                        showError();
                    }
                });
    }

    private void showError() {
        // Replaces the screen title with the option name before the error is shown; the error's
        // button calls navigation back.
        navBar.setTitle(optionName);
        showErrorFullsize(R.id.webview, navigation::back, R.string.content_error_title, R.string.services_social_internet_gosuslugi_error, R.string.button_back);
    }
}
