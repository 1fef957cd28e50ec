/*
 * Turns each navigation request from the additional-numbers screen into either a router call or a
 * hand-off to the outer navigation. The constructor takes the router, which it passes to
 * UiNavigation and which the methods use as router, and the outer navigation from one dependency
 * provider. The four screen providers are set by field injection after construction, so they are
 * read only inside the navigation methods. Each target screen is obtained by calling get() and the
 * chained setters, then pushed with openScreen or swapped in with replaceScreen.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersItem;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersTypesDetails;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbers;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersDetails;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersOnboarding;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.zenbeno.uikit.interfaces.IResultListener;

public class ScreenAdditionalNumbersNavigationImpl extends UiNavigation implements ScreenAdditionalNumbers.Navigation {

    /**
     * Held as providers rather than screens, so a screen object is obtained only when a method
     * asks for it; each field is null until field injection runs.
     */
    @Inject protected Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersType;
    @Inject protected Provider<FeatureFaqPresentationApi> featureFaq;
    @Inject protected Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetails;
    @Inject protected Provider<ScreenAdditionalNumbersOnboarding> screenAdditionalNumbersOnboarding;

    private final AdditionalNumbersOuterNavigation outerNavigation;

    @Inject
    public ScreenAdditionalNumbersNavigationImpl(AdditionalNumbersDependencyProvider dependencyProvider) {
        super(dependencyProvider.router());
        outerNavigation = dependencyProvider.outerNavigation();
    }

    @Override
    public void details(EntityAdditionalNumbersItem item, boolean replaceScreen) {
        ScreenAdditionalNumbersDetails screen = screenAdditionalNumbersDetails.get()
                .setNumberInfo(item)
                .setNumber(item.getNumberRaw());
        if (replaceScreen) {
            router.replaceScreen(screen);
        } else {
            router.openScreen(screen);
        }
    }

    @Override
    public void numberTypes(List<DataEntityAdditionalNumbersTypesDetails> typesDetails) {
        // Called with a type list, this pushes the type screen on top and fixes
        // hasAdditionalNumbers to false.
        router.openScreen(screenAdditionalNumbersType.get().setHasAdditionalNumbers(false).setTypeDetails(typesDetails));
    }

    @Override
    public void numberTypes(boolean hasNumbers) {
        // Unlike the list overload, this one replaces the current screen and passes the caller's
        // flag through without setting type details.
        router.replaceScreen(screenAdditionalNumbersType.get().setHasAdditionalNumbers(hasNumbers));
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
    public void bankCard(String money) {
        outerNavigation.bankCard(money);
    }

    @Override
    public void googlePay() {
        outerNavigation.googlePay();
    }

    @Override
    public void bankSecure(String url, int title, IResultListener listener) {
        outerNavigation.bankSecure(url, title, listener);
    }

    @Override
    public void card() {
        outerNavigation.card();
    }

    @Override
    public void onboarding() {
        router.replaceScreen(screenAdditionalNumbersOnboarding.get());
    }

    @Override
    public void openFaq() {
        router.openScreen(featureFaq.get().getScreenCategoryAdditionalNumbers());
    }
}
