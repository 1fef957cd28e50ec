/*
 * Supplies ScreenLoyaltySuperOfferResult with its loader provider for Dagger. The provider is
 * stored at construction, and injectMembers hands that same provider to the screen's field.
 * Nothing is fetched from it here.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltySuperOfferSuccess;

public final class ScreenLoyaltySuperOfferResult_MembersInjector implements MembersInjector<ScreenLoyaltySuperOfferResult> {
    private final Provider<LoaderLoyaltySuperOfferSuccess> loaderSuperOfferSuccessProvider;

    public ScreenLoyaltySuperOfferResult_MembersInjector(Provider<LoaderLoyaltySuperOfferSuccess> loaderSuperOfferSuccessProvider) {
        this.loaderSuperOfferSuccessProvider = loaderSuperOfferSuccessProvider;
    }

    public static MembersInjector<ScreenLoyaltySuperOfferResult> create(Provider<LoaderLoyaltySuperOfferSuccess> loaderSuperOfferSuccessProvider) {
        return new ScreenLoyaltySuperOfferResult_MembersInjector(loaderSuperOfferSuccessProvider);
    }

    @Override
    public void injectMembers(ScreenLoyaltySuperOfferResult instance) {
        injectLoaderSuperOfferSuccess(instance, loaderSuperOfferSuccessProvider);
    }

    /**
     * Assigns the provider directly to the protected field, which is why that field is not
     * private.
     */
    public static void injectLoaderSuperOfferSuccess(ScreenLoyaltySuperOfferResult instance, Provider<LoaderLoyaltySuperOfferSuccess> loaderSuperOfferSuccess) {
        instance.loaderSuperOfferSuccess = loaderSuperOfferSuccess;
    }
}
