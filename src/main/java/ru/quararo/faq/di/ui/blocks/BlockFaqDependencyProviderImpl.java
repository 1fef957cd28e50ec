/*
 * Adapts the feature-wide FaqDependencyProvider to what the FAQ block needs. The data, tracker,
 * profile and status bar color accessors forward straight to that provider, while the click
 * listener is built here. The listener opens a detailed FAQ screen through the provider's router,
 * so the block reports clicks without handling navigation itself.
 */
package ru.quararo.faq.di.ui.blocks;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class BlockFaqDependencyProviderImpl implements BlockFaqDependencyProvider {

    private final FaqDependencyProvider provider;
    /**
     * Held as a Provider, so each click asks for a screen at that moment instead of sharing one
     * captured at construction.
     */
    private final Provider<ScreenFaqDetailed> screenFaqDetailed;
    private IValueListener<EntityFaq> clickHandler;

    @Inject
    public BlockFaqDependencyProviderImpl(
        FaqDependencyProvider provider,
        Provider<ScreenFaqDetailed> screenFaqDetailed
    ) {
        this.provider = provider;
        this.screenFaqDetailed = screenFaqDetailed;
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public IValueListener<EntityFaq> clickHandler() {
        // Built on the first call and returned on every later call, so all callers of one instance
        // share a single listener.
        if (clickHandler == null) {
            // On each click: get a screen, set the clicked entry as its data, and pass what
            // setData returns to openScreen. The router is looked up at click time.
            clickHandler = item -> provider.router().openScreen(screenFaqDetailed.get().setData(item));
        }
        return clickHandler;
    }

    public StatusBarColorProviderApi statusBarColor(){
        return provider.statusBarColor();
    }

}
