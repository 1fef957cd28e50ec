/*
 * Shows a web page in a BlockWebView, starting at url, and watches for the page result. A result
 * URL that starts with redirectUrl goes to LoaderProfileUpdatePersonalData, and the loader's
 * answer decides whether the screen finishes, goes back with a listener call, or goes back with a
 * toast. url, redirectUrl and the error listener must be set through the chained setters before
 * init runs, because the web view and the loader callback read them directly.
 */
package ru.ralrovik.mlk.ui.screens.profile;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderProfileUpdatePersonalData;
import ru.ralrovik.mlk.ui.blocks.common.BlockWebView;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenProfileUpdateGosuslugi<T extends ScreenProfileUpdateGosuslugi.Navigation> extends Screen<T> {

    private String url;
    private String redirectUrl;
    private ProfileUpdateErrorListener errorListener;

    /**
     * Receives the two failures that close this screen and are handed back to the caller, not
     * shown here as a toast.
     */
    public interface ProfileUpdateErrorListener {

        void diffData();

        void esiaError(String errorMsg);
    }

    public ScreenProfileUpdateGosuslugi<T> setUrl(String url) {
        this.url = url;
        return this;
    }

    public ScreenProfileUpdateGosuslugi<T> setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public ScreenProfileUpdateGosuslugi<T> setUpdateErrorListener(ProfileUpdateErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_gosuslugi);
        navBar.visible();

        initWebView();
    }

    private void initWebView() {
        new BlockWebView(activity, view, getGroup(), tracker)
            .clearCookies()
            .setUrl(url)
            .setSuccessUrl(redirectUrl)
            .setFinishProgress()
            .setResultListener((surrogateId, url) -> {
                // Any result URL that does not start with the redirect prefix counts as a failure
                // and closes the screen with the common error toast.
                if (url.startsWith(redirectUrl)) {
                    initLoader(url);
                } else {
                    errorResult(null);
                }
            });
    }

    private void initLoader(String url) {
        // The screen stays locked until the loader answers; unlockScreen at the end of the
        // callback runs on every branch, after navigation was already called.
        lockScreen();

        LoaderProfileUpdatePersonalData loader = new LoaderProfileUpdatePersonalData(url);
        loader.start(getDisposer(), result -> {
            if (result != null) {
                if (result.status != null) {
                    switch (result.status) {
                        // On a data mismatch the screen goes back first, then the listener is
                        // told.
                        case "DATA_NOT_MATCHED":
                            navigation.back();
                            errorListener.diffData();
                            break;
                        case "SUCCESSFULLY":
                            navigation.finish(getString(R.string.profile_update_gosuslugi_done));
                            break;
                        default:
                            errorResult(null);
                            break;
                    }
                } else if (result.isEsiaError) {
                    navigation.back();
                    errorListener.esiaError(loader.getError());
                } else {
                    errorResult(null);
                }
            } else {
                // A null result means the loader failed, so its error text is passed on, with the
                // common identification message as the alternative.
                errorResult(loader.getError());
            }

            unlockScreen();
        });
    }

    /**
     * Shared exit for every failure the listener does not handle: toast, then back.
     */
    private void errorResult(String error) {
        toastNoEmpty(error, R.string.error_identification_gosuslugi_common);
        navigation.back();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_webview;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        /**
         * Called only for a SUCCESSFULLY status, with the done message.
         */
        void finish(String message);
    }
}
