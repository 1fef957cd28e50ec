/*
 * Routes the actions of the tariff detail screen. Screen routes take a screen from an injected
 * Provider, configure it through chained setters and pass it to router.openScreen, while actions
 * that leave the tariffs flow are forwarded unchanged to outerNavigation. The two error routes
 * build a generic ScreenResult directly instead of using a Provider, giving it the result
 * dependency provider from TariffsDependencyProvider and an anonymous navigation whose next sends
 * the router back to its start screen.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.Lazy;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.common.ScreenResultNavigation;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffChange;
import ru.quararo.tariffs.logic.entities.EntityTariffControffer;
import ru.quararo.tariffs.logic.entities.EntityTariffImpl;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetails;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetailsPreConstructor;
import ru.quararo.tariffs.ui.screens.ScreenTariffControfferPreview;
import ru.quararo.tariffs.ui.screens.ScreenTariffConvergentForm;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternet;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddress;
import ru.zenbeno.uikit.interfaces.IResultListener;

public class ScreenTariffDetailNavigationImpl extends ScreenTariffNavigation implements ScreenTariffDetail.Navigation {

    /**
     * Kept here as well as being passed to super, because both error routes read
     * screenResultDependencyProvider from it after construction.
     */
    private final TariffsDependencyProvider provider;
    private final Provider<ScreenTariffControfferPreview> screenContrOfferPreview;
    private final Provider<ScreenTariffChangeDetails> screenChangeDetails;
    private final Provider<ScreenTariffChangeDetailsPreConstructor> screenChangeDetailsPreConstructor;
    private final Provider<ScreenTariffConvergentForm> screenConvergentForm;

    @Inject
    public ScreenTariffDetailNavigationImpl(
            TariffsDependencyProvider provider,
            Provider<ScreenTariffControfferPreview> screenContrOfferPreview,
            Provider<ScreenTariffChangeDetails> screenChangeDetails,
            Provider<ScreenTariffChangeDetailsPreConstructor> screenChangeDetailsPreConstructor,
            Provider<ScreenTariffConvergentForm> screenConvergentForm,
            Provider<ScreenTariffHomeInternet> screenHomeInternet,
            Lazy<FeatureStoriesPresentationApi> storiesApi,
            Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddress
    ) {
        super(provider, screenHomeInternet, storiesApi, screenCheckAddress);
        this.provider = provider;
        this.screenContrOfferPreview = screenContrOfferPreview;
        this.screenChangeDetails = screenChangeDetails;
        this.screenChangeDetailsPreConstructor = screenChangeDetailsPreConstructor;
        this.screenConvergentForm = screenConvergentForm;
    }

    @Override
    public void bankCard(String money) {
        // The amount is forwarded as the same String it arrived as; nothing here parses or formats
        // it.
        outerNavigation.bankCard(money);
    }

    @Override
    public void bankSecure(String confirmCode, int subscriptionType, IResultListener resultListener) {
        // The listener is passed through, so the outcome of the confirmation is reported to the
        // caller's listener and not to this class.
        outerNavigation.bankSecure(confirmCode, subscriptionType, resultListener);
    }

    @Override
    public void card() {
        outerNavigation.card();
    }

    @Override
    public void changeDetails(EntityTariffChange configGroupConfigVariants, String navTitle, String dataId, String buttonText, boolean isControffer) {
        // All five arguments reach the change-details screen in one setData call, in the order
        // they were received.
        router.openScreen(screenChangeDetails.get()
                .setData(configGroupConfigVariants, navTitle, dataId, buttonText, isControffer)
        );
    }

    @Override
    public void changeError(String title, String text) {
        // ScreenResult is created directly rather than from a Provider, so its dependency
        // provider, options and navigation all have to be set here before openScreen.
        router.openScreen(new ScreenResult<>()
                .setDependencyProvider(provider.screenResultDependencyProvider())
                .setOptions(new ScreenResultOptions()
                        .setTitle(title)
                        .setError(text))
                .setScreenNavigation(new ScreenResultNavigation(router) {
                    @Override
                    public void next() {
                        // The result screen's next goes back to the router's start screen instead
                        // of returning to the detail screen.
                        router.backToStartScreen();
                    }
                })
        );
    }

    @Override
    public void changeErrorAdditionalDevices(String title, String subTitle, String text, String buttonText) {
        // Same flow as changeError, except that the error carries a subtitle as well as text and
        // the screen gets a round button labelled buttonText.
        ScreenResultOptions screenResultOptions = new ScreenResultOptions()
                .setTitle(title)
                .setError(subTitle, text)
                .setButtonRound(buttonText);

        router.openScreen(new ScreenResult<>()
                .setDependencyProvider(provider.screenResultDependencyProvider())
                .setOptions(screenResultOptions)
                .setScreenNavigation(new ScreenResultNavigation(router) {
                    @Override
                    public void next() {
                        router.backToStartScreen();
                    }
                }));
    }

    @Override
    public void controfferPreview(String moduleUniqueName, String tariffTypeName, EntityTariffControffer controffer){
        // setControffer takes the controffer first and the two names after it, which is the
        // reverse of this method's own parameter order.
        router.openScreen(screenContrOfferPreview.get()
                .setControffer(controffer, moduleUniqueName, tariffTypeName)
        );
    }

    @Override
    public void convergentForm(EntityTariffImpl tariff, HashSet<String> selectedOptions) {
        // The tariff and the set of selected option names are both set on the form screen before
        // it is opened.
        router.openScreen(screenConvergentForm.get()
                .setTariff(tariff)
                .setOptionsName(selectedOptions));
    }

    @Override
    public void googlePay() {
        outerNavigation.googlePay();
    }

    @Override
    public void preConstructorChangeDetails(EntityTariffChange configGroupConfigVariants, List<String> parameters, String tariffGroupId, String navTitle, boolean isControffer) {
        // Unlike the current-tariff pre-constructor route, parameters here are plain strings and a
        // real tariffGroupId goes into setData. The controffer flag is set first.
        router.openScreen(screenChangeDetailsPreConstructor.get()
                .setControffer(isControffer)
                .setParameters(parameters)
                .setData(configGroupConfigVariants, tariffGroupId, navTitle));
    }

    @Override
    public void promisedPayment() {
        // Promised payment and top-up, like the card and payment actions above, are passed
        // straight to outerNavigation.
        outerNavigation.promisedPayment();
    }

    @Override
    public void topUp() {
        outerNavigation.topUp();
    }

}
