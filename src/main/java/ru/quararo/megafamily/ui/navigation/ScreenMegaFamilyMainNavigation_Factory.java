/*
 * Builds ScreenMegaFamilyMainNavigation objects in two steps: constructor injection, then member
 * injection of the detail-screen provider. The constructor gets the resolved dependency provider
 * and the general-screen provider. The three providers are stored when the factory is created and
 * read on every get call. Each instance therefore gets a dependency provider resolved at that
 * call, while all instances share the same two screen Provider objects.
 */
package ru.quararo.megafamily.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGeneral;

public final class ScreenMegaFamilyMainNavigation_Factory implements Factory<ScreenMegaFamilyMainNavigation> {
    private final Provider<MegaFamilyDependencyProvider> providerProvider;

    private final Provider<ScreenMegaFamilyGeneral> screenGeneralProvider;

    private final Provider<ScreenMegaFamilyDetail> screenDetailProvider;

    public ScreenMegaFamilyMainNavigation_Factory(Provider<MegaFamilyDependencyProvider> providerProvider,
                                                  Provider<ScreenMegaFamilyGeneral> screenGeneralProvider,
                                                  Provider<ScreenMegaFamilyDetail> screenDetailProvider) {
        this.providerProvider = providerProvider;
        this.screenGeneralProvider = screenGeneralProvider;
        this.screenDetailProvider = screenDetailProvider;
    }

    @Override
    public ScreenMegaFamilyMainNavigation get() {
        // Only the dependency provider is resolved here. The general-screen Provider itself is
        // passed on, so the navigation can ask it for a new screen on each navigation call.
        ScreenMegaFamilyMainNavigation instance = newInstance(providerProvider.get(), screenGeneralProvider);
        // This has to follow construction because the detail-screen field is not a constructor
        // argument. Without this step the field would stay null when detailed runs.
        ScreenMegaFamilyMainNavigation_MembersInjector.injectScreenDetail(instance, screenDetailProvider);
        return instance;
    }

    public static ScreenMegaFamilyMainNavigation_Factory create(Provider<MegaFamilyDependencyProvider> providerProvider,
                                                                Provider<ScreenMegaFamilyGeneral> screenGeneralProvider,
                                                                Provider<ScreenMegaFamilyDetail> screenDetailProvider) {
        return new ScreenMegaFamilyMainNavigation_Factory(providerProvider, screenGeneralProvider, screenDetailProvider);
    }

    public static ScreenMegaFamilyMainNavigation newInstance(MegaFamilyDependencyProvider provider,
            Provider<ScreenMegaFamilyGeneral> screenGeneral) {
        return new ScreenMegaFamilyMainNavigation(provider, screenGeneral);
    }
}
