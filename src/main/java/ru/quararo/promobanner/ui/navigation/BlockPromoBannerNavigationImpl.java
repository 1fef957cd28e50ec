/*
 * Opens what a promo banner tap points to, using the router taken from the dependency provider
 * and, when the provider supplies one, the stories presentation API.
 */
package ru.quararo.promobanner.ui.navigation;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.promobanner.di.PromoBannerDependencyProvider;
import ru.quararo.promobanner.ui.blocks.BlockPromoBannerImpl;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;

public class BlockPromoBannerNavigationImpl extends UiNavigation implements BlockPromoBannerImpl.Navigation {

    private final FeatureStoriesPresentationApi storiesApi;

    @Inject
    public BlockPromoBannerNavigationImpl(PromoBannerDependencyProvider provider) {
        super(provider.router());
        this.storiesApi = provider.storiesPresentationApi();
    }

    @Override
    public void openStory(String storyId, String link, boolean isLinkExternal) {
        // A non-empty story id wins over the link; if the stories API is null, the tap opens
        // nothing, even when a link is present.
        if (!TextUtils.isEmpty(storyId)) {
            if (storiesApi != null) {
                storiesApi.showStory(router.getActivity(), router.getGroup(), storyId);
            }
        } else if (!TextUtils.isEmpty(link)) {
            // External links go to the browser, and any other link goes through the router's
            // in-app openLink.
            if (isLinkExternal) router.openLinkInBrowser(link);
            else router.openLink(link);
        }
    }
}
