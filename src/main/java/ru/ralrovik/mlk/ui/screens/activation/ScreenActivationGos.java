/*
 * Runs an external sign-in inside a web view and hands the redirect result to the interactor. init
 * sets up the interactor callbacks with startGos first, then loads the interactor's URL in a web
 * view with cookies cleared. A URL that starts with the redirect prefix goes to gosResult;
 * anything else shows an error and rejects. The GosCallback then moves on to the next screen, to
 * profile entry with the returned names, or to an error screen.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.ui.blocks.activation.BlockActivationSupport;
import ru.ralrovik.mlk.ui.blocks.common.BlockWebView;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenActivationGos<T extends ScreenActivationGos.Navigation> extends Screen<T> {

    private InteractorActivation interactor;

    public ScreenActivationGos<T> setInteractor(InteractorActivation interactor) {
        this.interactor = interactor;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_gosuslugi);
        navBar.visible();
        initInteractor();
        initWebView();
        new BlockActivationSupport(activity, getView(), getGroup(), tracker);
    }

    private void initInteractor() {
        // Outcomes of gosResult arrive through this callback, which is registered before the web
        // view is created.
        interactor.startGos(getDisposer(), new InteractorActivation.GosCallback() {
            @Override
            public void ok() {
                navigation.next(interactor);
            }

            @Override
            public void exception() {
                showError(null);
            }

            @Override
            public void error(String error) {
                showError(error);
            }

            @Override
            public void urlError() {
                navBar.setTitle(R.string.activation_gos_url_error_title);
                // A bad URL shows a full-screen error whose button rejects the activation.
                showErrorFullsize(R.id.content, navigation::reject, R.string.content_error_title, R.string.activation_gos_url_error_shop, R.string.button_understand);
            }

            @Override
            public void gosDataError(String firstName, String lastName) {
                // Passes the returned first and last names on to profile entry.
                navigation.activationProfile(firstName, lastName);
            }
        });
    }

    private void initWebView() {
        new BlockWebView(activity, getView(), getGroup(), tracker)
                .clearCookies()
                .setTimeoutListener(this::showTimeoutError)
                .setUrl(interactor.getGosUrl())
                .setSuccessUrl(interactor.getGosUrlRedirect())
                .setFinishProgress()
                .setResultListener((ok, resultUrl) -> {
                    // Only URLs that begin with the redirect prefix are treated as results; any
                    // other final URL shows the generic error and rejects.
                    if (resultUrl.startsWith(interactor.getGosUrlRedirect())) {
                        interactor.gosResult(resultUrl);
                    } else {
                        showError(null);
                    }
                });
    }

    private void showTimeoutError() {
        navBar.setTitle(R.string.activation_gos_url_error_title);
        // Unlike urlError, the timeout screen's button goes back instead of rejecting.
        showErrorFullsize(R.id.content, navigation::back, R.string.content_error_title, R.string.activation_gos_url_error_shop, R.string.button_understand);
    }

    private void showError(String error) {
        // Shows the given message, or the generic unavailable text when it is empty, then always
        // rejects.
        toast(KitUtilText.notEmpty(error, errorUnavailable()));
        navigation.reject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activation_gos;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void next(InteractorActivation interactor);

        void activationProfile(String firstName, String lastName);

        void openUrl(String url);

        void reject();
    }
}
