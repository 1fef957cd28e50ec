/*
 * Runs identification through the public services portal inside a web view. The caller must set
 * url and redirectUrl, plus an optional error listener, before init, because init loads url at
 * once and checks each result URL against redirectUrl. A result URL under the redirect prefix goes
 * to the interactor. Its callbacks then finish identification, open the edit screen with a
 * message, go back and report an account error, or show a full-size error over the web view.
 */
package ru.ralrovik.mlk.ui.screens.identification;

import ru.quararo.components.ui.blocks.common.BlockWebView;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl;
import ru.ralrovik.mlk.logic.interactors.InteractorIdentification;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenIdentificationGosuslugi<T extends ScreenIdentificationGosuslugi.Navigation> extends Screen<T> {

    /**
     * Prefix that marks the portal's return; only result URLs starting with it are passed to the
     * interactor.
     */
    private String redirectUrl;
    private String url;
    private EsiaErrorListener esiaErrorListener;

    private InteractorIdentification interactor;

    @Override
    protected int getLayoutId() {
        return R.layout.components_screen_webview;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_gosuslugi);

        navBar.visible();

        initInteractor();

        initWebView();
    }

    /**
     * Toasts the message, or the common portal error when the message is empty, then opens the
     * edit screen with this same interactor and no message.
     */
    private void errorResult(String message) {
        toastNoEmpty(message, R.string.error_identification_gosuslugi_common);

        navigation.edit(interactor, null);
    }

    private void initInteractor() {
        interactor = new InteractorIdentification().startGosuslugi(getDisposer(), new InteractorIdentification.GosuslugiCallback() {
            @Override
            public void success() {
                navigation.finish(getString(R.string.identification_result_success));
            }

            @Override
            public void gosDataError(String code, String message) {
                // The formatted string receives the portal message first and its code second.
                navigation.edit(interactor, getString(R.string.error_identification_gosuslugi_message_code, message, code));
            }

            @Override
            public void errorDiffData() {
                errorResult(getString(R.string.error_identification_gosuslugi_diff_data));
            }

            @Override
            public void errorNotTrusted() {
                errorResult(getString(R.string.error_identification_gosuslugi_not_trusted));
            }

            // Leaves the screen first, then reports the message to the listener, which may be
            // unset.
            @Override
            public void invalidAccount(String message) {

                navigation.back();

                if (esiaErrorListener != null) {
                    esiaErrorListener.esiaError(message);
                }
            }

            @Override
            public void errorUrl() {
                // Shows the same full-size error as the timeout case: the nav bar is retitled and
                // the back button leaves the screen.
                navBar.setTitle(R.string.identification_gos_url_error_title);

                showErrorFullsize(R.id.webview, () -> navigation.back(),
                        R.string.uikit_old_content_error_title,
                        R.string.identification_gos_url_error_text,
                        R.string.components_button_back
                );
            }

            @Override
            public void exception() {
                errorResult(null);
            }

            @Override
            public void error(String message) {
                errorResult(message);
            }
        });
    }

    private void initWebView() {
        // Cookies are cleared before the url is set on the web view block.
        new BlockWebView(activity, getView(), getGroup(), tracker, new IntentsApiImpl())
                .clearCookies()
                .setTimeoutListener(this::showTimeoutError)
                .setUrl(url)
                .setSuccessUrl(redirectUrl)
                .setFinishProgress()
                .setResultListener((resultValue, url) -> {
                    // Here url is the lambda parameter, the page URL that produced the result, not
                    // the field.
                    if (url.startsWith(redirectUrl)) {
                        interactor.gosuslugiResult(url);
                    } else {
                        navigation.error();
                    }
                });
    }

    private void showTimeoutError() {
        navBar.setTitle(R.string.identification_gos_url_error_title);

        showErrorFullsize(R.id.webview, navigation::back,
                R.string.uikit_old_content_error_title,
                R.string.identification_gos_url_error_text,
                R.string.components_button_back
        );

    }

    /**
     * These setters return this for chaining and must run before init, since initWebView reads
     * both URL fields there.
     */
    public ScreenIdentificationGosuslugi<T> setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public ScreenIdentificationGosuslugi<T> setUrl(String url) {
        this.url = url;
        return this;
    }

    public ScreenIdentificationGosuslugi<T> setEsiaErrorListener(EsiaErrorListener esiaErrorListener) {
        this.esiaErrorListener = esiaErrorListener;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void edit(InteractorIdentification interactor, String message);

        void finish(String message);

        void error();

        void openUrl(String url);
    }

    /**
     * Receives the message of an invalid-account result after the screen has navigated back.
     */
    public interface EsiaErrorListener {

        void esiaError(String message);
    }
}
