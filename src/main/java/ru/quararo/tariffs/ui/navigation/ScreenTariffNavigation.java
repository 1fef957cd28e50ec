/*
 * Base navigation for the tariff screen. The constructor takes the router and the outer navigation
 * from the TariffsDependencyProvider and keeps providers for the home-internet and address-check
 * screens and a lazily resolved stories API. Each method opens a screen through the router with
 * its parameters set, or hands off to the outer navigation or the stories feature. Detail
 * documents are tried as a PDF first and fall back to a web view. The class is abstract, so only a
 * subclass is instantiated.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.Lazy;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetCheck;
import ru.quararo.tariffs.ui.screens.ScreenTariff;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternet;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddress;

@SuppressWarnings("WeakerAccess")
public abstract class ScreenTariffNavigation extends UiNavigation implements ScreenTariff.Navigation {

    private final Provider<ScreenTariffHomeInternet> screenHomeInternet;
    private final Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddress;
    /**
     * Fetched once in the constructor and protected, so subclasses reach the same outer
     * navigation.
     */
    protected final TariffsOuterNavigation outerNavigation;
    /**
     * dagger.Lazy defers getting the stories API until the first openStory call and returns the
     * same instance afterwards.
     */
    private final Lazy<FeatureStoriesPresentationApi> storiesApi;

    public ScreenTariffNavigation(TariffsDependencyProvider provider, Provider<ScreenTariffHomeInternet> screenHomeInternet,
                                  Lazy<FeatureStoriesPresentationApi> storiesApi, Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddress) {
        super(provider.router());

        // Read from the dependency provider once, at construction, rather than on each use.
        this.outerNavigation = provider.outerNavigation();

        this.screenHomeInternet = screenHomeInternet;
        this.storiesApi = storiesApi;
        this.screenCheckAddress = screenCheckAddress;
    }

    @Override
    public void checkAddress(String tariffId, int tariffType) {
        // The tariff type and the tariff id are set on a fresh screen from the provider before it
        // is opened.
        router.openScreen(screenCheckAddress.get()
                .setTariffType(tariffType)
                .setTariffId(tariffId));
    }

    @Override
    public void homeInternet(EntityTariffHomeInternetCheck entity) {
        // Copies the tariff id, option id, status and tariff type from the check entity onto a
        // fresh home-internet screen.
        router.openScreen(screenHomeInternet.get()
                .setTariffId(entity.getTariffId())
                .setOptionId(entity.getOptionId())
                .setStatus(entity.getStatus())
                .setTariffType(entity.getTariffType()));
    }

    @Override
    public void openDetailInfo(String url) {
        // The web view opens only when openPdf returns false. It shows the same url with the
        // tariffs_screen_title_detailed title.
        if (!router.openPdf(url)) {
            outerNavigation.webView(url, R.string.tariffs_screen_title_detailed);
        }
    }

    @Override
    public void openMoreLink(String url) {
        router.openLink(url);
    }

    @Override
    public void openStory(String storyId) {
        // The router supplies the activity and group that the story is shown in, and storyId
        // selects the story.
        storiesApi.get().showStory(router.getActivity(), router.getGroup(), storyId);
    }
}
