/*
 * Hosts a web view that opens the government-services sign-in page supplied by the interactor and
 * routes what comes back. init sets up the nav bar, then registers the interactor callback, then
 * opens the web view, so the callback is in place before a redirect URL can reach gosResult. The
 * screen locks while a redirect is handled, and every callback branch unlocks it before
 * navigating. Both setters must run before init, since init and the callbacks use the interactor
 * and the error listener.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import ru.quararo.components.ui.blocks.common.BlockWebView;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl;
import ru.ralrovik.mlk.logic.interactors.InteractorTeleport;
import ru.ralrovik.mlk.ui.screens.common.ScreenTeleport;

/**
 * The navigation type is a type parameter bounded by Navigation, so the navigation object has
 * error and personalDataForm.
 */
public class ScreenTeleportGosWebView<T extends ScreenTeleportGosWebView.Navigation> extends ScreenTeleport<T> {

    /**
     * Must be set through setEsiaErrorListener before a gosDataError callback can arrive, because
     * that branch calls it without a null check.
     */
    private ScreenTeleportGosWebView.EsiaErrorListener errorListener;
    private InteractorTeleport interactorTeleport;

    /**
     * Shared by the back press and the nav bar instruction action. The screen locks at once and
     * unlocks only when the base class reports the process-state check is done.
     */
    private void checkProcessState() {
        lockScreenNoDelay();

        ScreenTeleportGosWebView screen = this;
        checkTeleportProcessState(() -> screen.unlockScreen());
    }

    private void initInteractor() {
        // One callback receives every outcome of gosResult. The screen's disposer is passed along
        // with it.
        interactorTeleport.initGosuslugi(getDisposer(), new InteractorTeleport.GosResultCallback() {
            @Override
            public void error(String errorMessage) {
                showError(errorMessage);
            }

            @Override
            public void exception() {
                showError(null);
            }

            @Override
            public void gosDataError(String errorMessage, boolean hasInvalidFields) {
                unlockScreen();
                navigation.back();
                errorListener.error(errorMessage, hasInvalidFields);
            }

            @Override
            public void ok() {
                unlockScreen();
                // Passes this same interactor instance on to the personal data form.
                navigation.personalDataForm(interactorTeleport);
            }

            @Override
            public void urlError() {
                unlockScreen();
                navigation.error();
            }
        });
    }

    private void initNavbarInstruction() {
        initNavbarInstruction(
            (NavBar) findView(R.id.navbar),
            R.string.screen_title_gosuslugi,
            4,
            this::checkProcessState
        );
    }

    private void initWebView() {
        // Cookies are cleared before loading, so an earlier sign-in session is not picked up. A
        // timeout goes straight to navigation.error.
        new BlockWebView(activity, getView(), getGroup(), tracker, new IntentsApiImpl())
            .clearCookies()
            .setTimeoutListener(navigation::error)
            .setUrl(interactorTeleport.getGosUrl())
            .setSuccessUrl(interactorTeleport.getGosUrlRedirect())
            .setFinishProgress()
            .setResultListener((success, url) -> {
                // Only a URL that begins with the redirect prefix counts as a result. For example,
                // the redirect prefix followed by a query string goes to gosResult, and any other
                // URL shows the generic error and goes back. The success flag is not read.
                if (url.startsWith(interactorTeleport.getGosUrlRedirect())) {
                    lockScreenNoDelay();
                    interactorTeleport.gosResult(url);
                } else {
                    showError(null);
                }
            })
        ;
    }

    /**
     * A null or empty message falls back to errorUnavailable(). The screen unlocks before it shows
     * the toast and navigates back.
     */
    private void showError(String message) {
        unlockScreen();
        toast(KitUtilText.notEmpty(message, errorUnavailable()));
        navigation.back();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_teleport_gos;
    }

    @Override
    protected void init() {
        initNavbarInstruction();
        initInteractor();
        initWebView();
    }

    /**
     * Returning true consumes the back press. It runs the process-state check in place of plain
     * back navigation.
     */
    @Override
    public boolean onActivityBackPressed() {
        checkProcessState();
        return true;
    }

    /**
     * Returns this so it can be chained with setInteractor.
     */
    public ScreenTeleportGosWebView<T> setEsiaErrorListener(ScreenTeleportGosWebView.EsiaErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    public ScreenTeleportGosWebView<T> setInteractor(InteractorTeleport interactor) {
        this.interactorTeleport = interactor;
        return this;
    }

    public interface Navigation extends ScreenTeleport.Navigation {

        @Override
        void error();

        void personalDataForm(InteractorTeleport interactorTeleport);
    }

    public interface EsiaErrorListener {

        void error(String message, boolean hasInvalidFields);
    }
}
