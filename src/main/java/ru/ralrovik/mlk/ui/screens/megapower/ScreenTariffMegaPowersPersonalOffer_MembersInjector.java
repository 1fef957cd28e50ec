/*
 * Dagger members injector for the personal offer screen. It keeps one provider per injected field
 * and, in injectMembers, writes each field through a static inject method. The loader, interactor
 * and block dependency provider receive a value taken from their provider at injection time. The
 * tariffs feature and the names action receive a DoubleCheck.lazy wrapper, so each is created on
 * its first get() and the same instance is returned afterwards. The static methods assign the
 * screen's protected fields directly, which is allowed because both classes share a package.
 */
package ru.ralrovik.mlk.ui.screens.megapower;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.ralrovik.mlk.di.ui.blocks.megapower.BlockTariffMegaPowersPersonalOfferOptionDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionTariffMegaPowersPersonalOfferOptionsNames;
import ru.ralrovik.mlk.logic.interactors.InteractorTariffMegaPowersPersonalOffer;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffMegaPowersPersonalOffer;

public final class ScreenTariffMegaPowersPersonalOffer_MembersInjector implements MembersInjector<ScreenTariffMegaPowersPersonalOffer> {
    private final Provider<LoaderTariffMegaPowersPersonalOffer> loaderMegaPowersPersonalOfferProvider;

    private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;

    private final Provider<InteractorTariffMegaPowersPersonalOffer> interactorTariffMegapowerProvider;

    private final Provider<BlockTariffMegaPowersPersonalOfferOptionDependencyProvider> blockPersonalOfferOptionProvider;

    private final Provider<ActionTariffMegaPowersPersonalOfferOptionsNames> actionSelectedOptionsNamesLazyProvider;

    /**
     * The providers are stored as given. Nothing is resolved until injectMembers runs.
     */
    public ScreenTariffMegaPowersPersonalOffer_MembersInjector(Provider<LoaderTariffMegaPowersPersonalOffer> loaderMegaPowersPersonalOfferProvider,
        Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
        Provider<InteractorTariffMegaPowersPersonalOffer> interactorTariffMegapowerProvider,
        Provider<BlockTariffMegaPowersPersonalOfferOptionDependencyProvider> blockPersonalOfferOptionProvider,
        Provider<ActionTariffMegaPowersPersonalOfferOptionsNames> actionSelectedOptionsNamesLazyProvider) {
        this.loaderMegaPowersPersonalOfferProvider = loaderMegaPowersPersonalOfferProvider;
        this.featureTariffsProvider = featureTariffsProvider;
        this.interactorTariffMegapowerProvider = interactorTariffMegapowerProvider;
        this.blockPersonalOfferOptionProvider = blockPersonalOfferOptionProvider;
        this.actionSelectedOptionsNamesLazyProvider = actionSelectedOptionsNamesLazyProvider;
    }

    /**
     * Static factory with the same parameters and order as the constructor.
     */
    public static MembersInjector<ScreenTariffMegaPowersPersonalOffer> create(
        Provider<LoaderTariffMegaPowersPersonalOffer> loaderMegaPowersPersonalOfferProvider,
        Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
        Provider<InteractorTariffMegaPowersPersonalOffer> interactorTariffMegapowerProvider,
        Provider<BlockTariffMegaPowersPersonalOfferOptionDependencyProvider> blockPersonalOfferOptionProvider,
        Provider<ActionTariffMegaPowersPersonalOfferOptionsNames> actionSelectedOptionsNamesLazyProvider) {
        return new ScreenTariffMegaPowersPersonalOffer_MembersInjector(loaderMegaPowersPersonalOfferProvider, featureTariffsProvider, interactorTariffMegapowerProvider, blockPersonalOfferOptionProvider, actionSelectedOptionsNamesLazyProvider);
    }

    /**
     * Each call takes fresh values from the three eager providers. Only the two lazy fields defer
     * creation until the screen calls get().
     */
    @Override
    public void injectMembers(ScreenTariffMegaPowersPersonalOffer instance) {
        injectLoaderMegaPowersPersonalOffer(instance, loaderMegaPowersPersonalOfferProvider.get());
        // DoubleCheck.lazy gives single-instance caching per wrapper, so each injection creates
        // its own cached value.
        injectFeatureTariffs(instance, DoubleCheck.lazy(featureTariffsProvider));
        injectInteractorTariffMegapower(instance, interactorTariffMegapowerProvider.get());
        injectBlockPersonalOfferOptionProvider(instance, blockPersonalOfferOptionProvider.get());
        injectActionSelectedOptionsNamesLazy(instance, DoubleCheck.lazy(actionSelectedOptionsNamesLazyProvider));
    }

    /**
     * These static setters can also be called on their own to set one field, for example with a
     * substitute value, without going through injectMembers.
     */
    public static void injectLoaderMegaPowersPersonalOffer(ScreenTariffMegaPowersPersonalOffer instance,
        LoaderTariffMegaPowersPersonalOffer loaderMegaPowersPersonalOffer) {
        instance.loaderMegaPowersPersonalOffer = loaderMegaPowersPersonalOffer;
    }

    public static void injectFeatureTariffs(ScreenTariffMegaPowersPersonalOffer instance,
        Lazy<FeatureTariffsPresentationApi> featureTariffs) {
        instance.featureTariffs = featureTariffs;
    }

    public static void injectInteractorTariffMegapower(ScreenTariffMegaPowersPersonalOffer instance,
        InteractorTariffMegaPowersPersonalOffer interactorTariffMegapower) {
        instance.interactorTariffMegapower = interactorTariffMegapower;
    }

    public static void injectBlockPersonalOfferOptionProvider(ScreenTariffMegaPowersPersonalOffer instance,
        BlockTariffMegaPowersPersonalOfferOptionDependencyProvider blockPersonalOfferOptionProvider) {
        instance.blockPersonalOfferOptionProvider = blockPersonalOfferOptionProvider;
    }

    public static void injectActionSelectedOptionsNamesLazy(ScreenTariffMegaPowersPersonalOffer instance,
        Lazy<ActionTariffMegaPowersPersonalOfferOptionsNames> actionSelectedOptionsNamesLazy) {
        instance.actionSelectedOptionsNamesLazy = actionSelectedOptionsNamesLazy;
    }
}
