/*
 * Routes the current-service details screen to the screens it can lead to. Most actions pass
 * straight to the ServicesOuterNavigation taken from ServicesDependencyProvider in the
 * constructor. The rest build screens on the router inherited from UiNavigation. The
 * included-services list opens a ScreenServiceIncluded drawn from a Provider at the moment of
 * navigation. The two result flows build a ScreenResult whose options and next() decide where the
 * user ends up.
 */
package ru.quararo.services.ui.navigation;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.navigation.common.ScreenResultNavigation;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.services.R;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.logic.entities.EntityServiceIncluded;
import ru.quararo.services.ui.screens.ScreenServiceIncluded;
import ru.quararo.services.ui.screens.ScreenServicesDetailsCurrent;
import ru.zenbeno.uikit.interfaces.IResultListener;

public class ScreenServicesDetailsCurrentNavigationImpl extends UiNavigation implements ScreenServicesDetailsCurrent.Navigation {

    private final ServicesOuterNavigation outerNavigation;
    private final Provider<ScreenServiceIncluded> screenServiceIncluded;
    /**
     * Kept beyond the constructor because both result flows need
     * provider.screenResultDependencyProvider() each time they build a ScreenResult.
     */
    private final ServicesDependencyProvider provider;

    @Inject
    public ScreenServicesDetailsCurrentNavigationImpl(ServicesDependencyProvider provider, Provider<ScreenServiceIncluded> screenServiceIncluded) {
        // The router comes from the same provider that supplies outerNavigation, so in-module
        // screens and outer flows share one dependency source.
        super(provider.router());
        this.provider = provider;
        this.outerNavigation = provider.outerNavigation();
        this.screenServiceIncluded = screenServiceIncluded;
    }

    @Override
    public void card() {
        outerNavigation.card();
    }

    @Override
    public void topUp() {
        outerNavigation.topUp();
    }

    @Override
    public void promisedPayment() {
        outerNavigation.promisedPayment();
    }

    @Override
    public void deactivationSuccess() {
        outerNavigation.backToMainServices();
    }

    @Override
    public void included(String serviceTitle, List<EntityServiceIncluded> included) {
        // Each call asks the Provider for a screen, sets the caller's title and list on it, and
        // then pushes it. Two calls therefore each make their own request to the Provider.
        router.openScreen(screenServiceIncluded.get().setServiceTitle(serviceTitle).setData(included));
    }

    /**
     * Public but not an override of the Navigation interface; finishEva hands it to the result
     * screen as this::evaMain, so tapping the round button goes to the agent screen.
     */
    public void evaMain() {
        outerNavigation.backToAgentEve();
    }

    @Override
    public void finish(String navBarTitle, String title) {
        // The title argument becomes the success text, and navBarTitle fills the bar. The round
        // button gets the back-to-list label, and next() below returns to the main services list.
        ScreenResultOptions options = new ScreenResultOptions()
                .setTitle(navBarTitle)
                .setSuccess(title)
                .setButtonRound(R.string.services_to_list_button);

        router.openScreen(new ScreenResult<>()
                .setDependencyProvider(provider.screenResultDependencyProvider())
                .setOptions(options)
                .setScreenNavigation(new ScreenResultNavigation(router) {
                    @Override
                    public void next() {
                        outerNavigation.backToMainServices();
                    }
                }));
    }

    @Override
    public void finishEva(String navBarTitle, boolean success) {
        // success chooses both the title resource and whether an error text is shown. For example,
        // success=false gives the error title plus the error text, while success=true gives the
        // success title and passes null for the text.
        ScreenResultOptions options = new ScreenResultOptions()
                .setTitle(navBarTitle)
                .setButtonRound(R.string.services_eva_result_button)
                .setButtonRoundClick(this::evaMain)
                .setResult(success,
                        success ? R.string.services_eva_success_title : R.string.services_eva_error_title,
                        success ? null : R.string.services_eva_error_text);

        // Uses replaceScreen rather than openScreen, unlike finish. The result's next() calls
        // router.back(), and the round button separately goes to the agent screen through evaMain.
        router.replaceScreen(new ScreenResult<>()
                .setDependencyProvider(provider.screenResultDependencyProvider())
                .setOptions(options)
                .setScreenNavigation(new ScreenResultNavigation(router) {
                    @Override
                    public void next() {
                        router.back();
                    }
                }));
    }

    @Override
    public void openUrl(String url) {
        // Opens the link through the router, while openUrlWithMenu below uses the outer web view
        // with a menu.
        router.openLink(url);
    }

    @Override
    public void openUrlWithMenu(String url) {
        outerNavigation.screenWebViewWithMenu(url);
    }

    @Override
    public void bankSecure(String url, int titleRes, IResultListener resultListener) {
        // The result listener is passed through unchanged, so the caller learns the outcome only
        // through whatever outerNavigation reports back to it.
        outerNavigation.bankSecure(url, titleRes, resultListener);
    }

    @Override
    public void bankCard(String money) {
        outerNavigation.bankCard(money);
    }

    @Override
    public void googlePay() {
        outerNavigation.googlePay();
    }
}
