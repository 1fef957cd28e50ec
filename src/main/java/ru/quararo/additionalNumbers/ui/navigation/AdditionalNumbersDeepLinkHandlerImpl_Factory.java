/*
 * Dagger Factory that builds AdditionalNumbersDeepLinkHandlerImpl. get() resolves the dependency
 * provider, constructs the handler through newInstance, and then assigns the three screen
 * providers through the members injector's static methods. The handler's constructor already fills
 * these fields through its own component, so the assignments in get() replace those values with
 * this factory's providers.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbers;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersDetails;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;

public final class AdditionalNumbersDeepLinkHandlerImpl_Factory implements Factory<AdditionalNumbersDeepLinkHandlerImpl> {
    /**
     * Each dependency is held as a Provider, so nothing is resolved until get() runs, and it is
     * resolved again on each call.
     */
    private final Provider<AdditionalNumbersDependencyProvider> dependencyProvider;

    private final Provider<ScreenAdditionalNumbers> screenAdditionalNumbersProvider;

    private final Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider;

    private final Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetailsProvider;

    public AdditionalNumbersDeepLinkHandlerImpl_Factory(
            Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
            Provider<ScreenAdditionalNumbers> screenAdditionalNumbersProvider,
            Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider,
            Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetailsProvider) {
        this.dependencyProvider = dependencyProvider;
        this.screenAdditionalNumbersProvider = screenAdditionalNumbersProvider;
        this.screenAdditionalNumbersTypeProvider = screenAdditionalNumbersTypeProvider;
        this.screenAdditionalNumbersDetailsProvider = screenAdditionalNumbersDetailsProvider;
    }

    /**
     * Wraps the given providers without resolving any of them.
     */
    public static AdditionalNumbersDeepLinkHandlerImpl_Factory create(
            Provider<AdditionalNumbersDependencyProvider> dependencyProvider,
            Provider<ScreenAdditionalNumbers> screenAdditionalNumbersProvider,
            Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider,
            Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetailsProvider) {
        return new AdditionalNumbersDeepLinkHandlerImpl_Factory(dependencyProvider, screenAdditionalNumbersProvider, screenAdditionalNumbersTypeProvider, screenAdditionalNumbersDetailsProvider);
    }

    /**
     * Runs only the constructor; the extra field assignments that get() performs afterwards are
     * not applied here.
     */
    public static AdditionalNumbersDeepLinkHandlerImpl newInstance(
            AdditionalNumbersDependencyProvider dependencyProvider) {
        return new AdditionalNumbersDeepLinkHandlerImpl(dependencyProvider);
    }

    @Override
    public AdditionalNumbersDeepLinkHandlerImpl get() {
        // dependencyProvider.get() and the constructor run on every call, so each get() returns a
        // new handler.
        AdditionalNumbersDeepLinkHandlerImpl instance = newInstance(dependencyProvider.get());
        // The screen fields receive Provider objects, not screens, so each screen is obtained only
        // when the handler later calls get() on its provider.
        AdditionalNumbersDeepLinkHandlerImpl_MembersInjector.injectScreenAdditionalNumbers(instance, screenAdditionalNumbersProvider);
        AdditionalNumbersDeepLinkHandlerImpl_MembersInjector.injectScreenAdditionalNumbersType(instance, screenAdditionalNumbersTypeProvider);
        AdditionalNumbersDeepLinkHandlerImpl_MembersInjector.injectScreenAdditionalNumbersDetails(instance, screenAdditionalNumbersDetailsProvider);
        return instance;
    }
}
