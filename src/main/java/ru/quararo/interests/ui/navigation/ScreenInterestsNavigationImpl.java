/*
 * Navigation behind ScreenInterests: it routes exits to the outer navigation, opens stories
 * through a lazily resolved stories API, and swaps the interests screen for a result screen after
 * saving. UiNavigation receives the router from the dependency provider, and the same provider
 * supplies the outer navigation and the result screen's dependencies.
 */
package ru.quararo.interests.ui.navigation;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.interests.R;
import ru.quararo.interests.di.InterestsDependencyProvider;
import ru.quararo.interests.ui.screens.ScreenInterests;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;

public class ScreenInterestsNavigationImpl extends UiNavigation implements ScreenInterests.Navigation {

    private final InterestsDependencyProvider provider;
    private final Lazy<FeatureStoriesPresentationApi> storiesApi;
    private final InterestsOuterNavigation outerNavigation;

    @Inject
    public ScreenInterestsNavigationImpl(InterestsDependencyProvider provider, Lazy<FeatureStoriesPresentationApi> storiesApi) {
        super(provider.router());

        this.provider = provider;
        this.storiesApi = storiesApi;

        // Fetched once at construction and reused for every mainLoyalty call.
        outerNavigation = provider.outerNavigation();
    }

    @Override
    public void mainLoyalty() {
        outerNavigation.mainLoyalty();
    }

    @Override
    public void openStory(String storyId) {
        // storiesApi.get() resolves the stories feature only when a story is first opened; the
        // router's activity and group are passed along with the id.
        storiesApi.get().showStory(router.getActivity(), router.getGroup(), storyId);
    }

    @Override
    public void result(boolean isResultSuccess, TrackerApi tracker) {
        //@formatter:off
        int nextNavigation          = isResultSuccess ? R.string.interests_success_button_text          : R.string.interests_error_button_text;
        int description             = isResultSuccess ? R.string.interests_success_desc                 : R.string.interests_error_desc;
        int title                   = isResultSuccess ? R.string.interests_success_title                : R.string.interests_error_title;
        ScreenResultNewDesign.Mode mode  = isResultSuccess ? ScreenResultNewDesign.Mode.SUCCESS          : ScreenResultNewDesign.Mode.ERROR;
        //@formatter:on
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(mode)
                .setNavBarTitle(R.string.interests_error_nav_bar_title)
                .setTitle(title)
                .setSubtitle(description)
                .setPrimaryButton(nextNavigation, this::mainLoyalty);

        ScreenResultNewDesign screen = new ScreenResultNewDesign()
                .setDependencyProvider(provider.screenResultNewDesignDependencyProvider())
                .setTracker(tracker)
                .setOptions(options, new ScreenResultNewDesign.OptionsExtra().setBackHandler(router::back));

        router.replaceScreen(screen);
    }
}
