/*
 * Hosts the identification web flow in a web view and turns its outcome into navigation. The web
 * view starts at url with cookies cleared. When it ends on a page under redirectUrl, that final
 * URL goes to LoaderPersonalDataUpdateStatus, and the returned status either finishes the flow or
 * goes back and reports an error through the listener. url, redirectUrl and the listener must be
 * set through the setters before init.
 */
package ru.ralrovik.mlk.ui.screens.personaldata;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderPersonalDataUpdateStatus;
import ru.ralrovik.mlk.ui.blocks.common.BlockWebView;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenPersonalDataUpdateGosuslugi<T extends ScreenPersonalDataUpdateGosuslugi.Navigation> extends Screen<T> {

    private String url;
    private String redirectUrl;

    public interface PersonalDataUpdateErrorListener {
        void esiaError(String error);
        void dataNotMatched();
        void error();
    }
    /**
     * Required: every outcome except success calls it, so it must be set before the web flow ends.
     */
    private PersonalDataUpdateErrorListener errorListener;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void finish();
    }

    public ScreenPersonalDataUpdateGosuslugi<T> setUrl(String url) {
        this.url = url;
        return this;
    }

    public ScreenPersonalDataUpdateGosuslugi<T> setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public ScreenPersonalDataUpdateGosuslugi<T> setUpdateErrorListener(PersonalDataUpdateErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    @Override
    protected void init() {

        NavBar navBar = findView(R.id.navbarNewDesign);
        initNavBar(
                navBar,
                getString(R.string.screen_title_personal_data_update),
                null,
                R.id.locator_profileupdate_screen_webviewesia_button_back,
                null
        );
        visible(navBar);

        initWebView();
    }

    private void initWebView() {
        new BlockWebView(activity, getView(), getGroup(), tracker)
                .clearCookies()
                .setUrl(url)
                .setSuccessUrl(redirectUrl)
                .setFinishProgress()
                .setResultListener((success, url) -> {
                    // Any final URL not under redirectUrl counts as a failure.
                    if (url.startsWith(redirectUrl)) {
                        initLoader(url);
                    } else {
                        errorResult();
                    }
                });
    }

    private void initLoader(String url) {
        // The screen stays locked while the status loads and is unlocked after every branch.
        lockScreen();

        LoaderPersonalDataUpdateStatus loader = new LoaderPersonalDataUpdateStatus(url);
        loader.start(getDisposer(), result -> {

            if (result != null) {
                if (result.status != null) {
                    // SUCCESSFULLY finishes the flow, DATA_NOT_MATCHED goes back and reports a
                    // mismatch, and any other status is a generic error.
                    switch (result.status) {
                        case "SUCCESSFULLY":
                            navigation.finish();
                            break;
                        case "DATA_NOT_MATCHED":
                            navigation.back();
                            errorListener.dataNotMatched();
                            break;
                        default:
                            errorResult();
                            break;
                    }
                } else if (result.isEsiaError) {
                    navigation.back();
                    errorListener.esiaError(loader.getError());
                } else {
                    errorResult();
                }

            } else {
                errorResult();
            }

            unlockScreen();
        });
    }

    private void errorResult() {
        // Goes back first, then notifies, so the listener reacts after this screen has been left.
        navigation.back();
        errorListener.error();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_webview;
    }
}
