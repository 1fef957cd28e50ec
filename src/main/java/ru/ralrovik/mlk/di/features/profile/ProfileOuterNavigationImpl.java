/*
 * Carries out navigation requests from the profile feature, turning each one into a screen opened
 * through the injected FeatureRouter or into an external intent. The router is injected directly.
 * The shops and personal-data features are Lazy, so each is resolved only when shops() or
 * personalData() first needs it. All three fields are set by field injection after the empty
 * constructor runs, so calling any method before injection would dereference null fields.
 */
package ru.ralrovik.mlk.di.features.profile;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.profile.ui.navigation.ProfileOuterNavigation;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;

public class ProfileOuterNavigationImpl implements ProfileOuterNavigation {
    @Inject
    protected FeatureRouter router;
    @Inject
    protected Lazy<FeatureShopsPresentationApi> featureShops;
    @Inject
    protected Lazy<FeaturePersonalDataPresentationApi> featurePersonalData;

    @Inject
    public ProfileOuterNavigationImpl() {

    }

    @Override
    public void chat() {
        router.openScreen(Screens.chat());
    }

    @Override
    public void openUrl(String url, boolean externalBrowser) {
        // When externalBrowser is true, the URL goes to IntentSender together with the router's
        // current activity; when it is false, the URL opens in an in-app web view screen with a
        // menu.
        if (externalBrowser) {
            IntentSender.sendIntentUrl(router.getActivity(), url, false);
        } else {
            router.openScreen(Screens.screenWebViewWithMenu(url));
        }
    }

    @Override
    public void personalData() {
        router.openScreen(featurePersonalData.get().getScreenDataUpdate());
    }

    @Override
    public void shops() {
        // Resolves the shops presentation API on first use; later calls on this instance reuse it
        // when the handle is a DoubleCheck lazy.
        router.openScreen(featureShops.get().getScreenMain(true));
    }
}
