/*
 * Runs a web login step of the SIM order inside a BlockWebView, with the start and redirect URLs
 * taken from the InteractorSimOrder set through setInteractor. A page result whose URL starts with
 * the redirect prefix is handed to interactor.gosResult. The GosCallback registered in init then
 * picks what happens: move on, send the user to the order form, show an error view, or toast and
 * reject. A web view timeout shows the same error view as a URL error, but its button goes back
 * instead of rejecting.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorSimOrder;
import ru.ralrovik.mlk.ui.blocks.common.BlockWebView;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSimOrderGos<T extends ScreenSimOrderGos.Navigation> extends Screen<T> {

    private InteractorSimOrder interactor;

    public ScreenSimOrderGos<T> setInteractor(InteractorSimOrder interactor) {
        this.interactor = interactor;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_gosuslugi);
        navBar.visible();

        // The callback is registered before the web view is built, so a redirect result always has
        // a handler.
        initInteractor();

        initWebView();
    }

    private void initInteractor() {
        interactor.startGos(getDisposer(), new InteractorSimOrder.GosCallback() {

            @Override
            public void ok() {
                navigation.next(interactor);
            }

            @Override
            public void gosDataError(String error) {
                // The error text is passed on as the template for the order form.
                navigation.simOrder(error);
            }

            @Override
            public void urlError() {
                navBar.setTitle(R.string.sim_order_gos_url_error_title);
                // Replaces the web view with an error view whose button rejects the flow.
                showContentError(R.id.webview, navigation::reject,
                        R.string.content_error_title,
                        R.string.sim_order_gos_url_error_text,
                        R.string.button_back);
            }

            @Override
            public void exception() {
                error(null);
            }

            @Override
            public void error(String error) {
                // Qualified call to the screen's error method; an unqualified call here would call
                // this callback's own error again.
                ScreenSimOrderGos.this.error(error);
            }
        });
    }

    private void initWebView() {
        new BlockWebView(activity, view, getGroup(), tracker)
                .clearCookies()
                .setTimeoutListener(this::showTimeoutError)
                .setUrl(interactor.getGosUrl())
                .setSuccessUrl(interactor.getGosUrlRedirect())
                .setFinishProgress()
                .setResultListener((surrogateId, url) -> {
                    // Any other result URL ends the flow through error with a null message.
                    if (url.startsWith(interactor.getGosUrlRedirect())) {
                        interactor.gosResult(url);
                    } else {
                        error(null);
                    }
                });
    }

    private void showTimeoutError() {
        navBar.setTitle(R.string.sim_order_gos_url_error_title);
        // Same texts as the URL error, but the button only goes back.
        showContentError(R.id.webview, navigation::back,
                R.string.content_error_title,
                R.string.sim_order_gos_url_error_text,
                R.string.button_back);
    }

    private void error(String error) {
        // Toast text is the given error, with errorUnavailable() as the alternative, then the flow
        // is rejected.
        toast(UtilText.notEmpty(error, errorUnavailable()));
        navigation.reject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_webview;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void next(InteractorSimOrder interactor);

        void reject();

        /**
         * Receives the data error text from gosDataError.
         */
        void simOrder(String template);

        void openUrl(String url);
    }
}
