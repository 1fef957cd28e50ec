/*
 * Handles the "stories" deep link. Only the configurable path does any work: when the link name
 * matches, it reads the storiesId parameter and either asks the outer navigation to open that
 * single story or shows an unavailable toast. Unknown names yield null from both handling methods.
 * The list of supported links is built lazily and reused by isAuthDeeplink and, through the shared
 * default, by hasInitialNavigation.
 */
package ru.quararo.stories.ui.navigation;

import android.widget.Toast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.quararo.components.application.AppRemoteConfig;
import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandlerDefaults;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.stories.R;
import ru.quararo.stories.di.StoriesDependencyProvider;

public class StoriesDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    public static final String LINK_STORY = "stories";
    public static final String ARG_STORIES_ID = "storiesId";

    private final StoriesDependencyProvider provider;
    /**
     * Built on first call as a one-element list containing LINK_STORY; the same list is then
     * returned every time.
     */
    private List<String> supportedLinks;

    public StoriesDeepLinkHandlerImpl(StoriesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public List<String> getSupportedLinks() {
        if (supportedLinks == null) {
            supportedLinks = Collections.singletonList(LINK_STORY);
        }
        return supportedLinks;
    }

    @Override
    public boolean isAuthDeeplink(String deeplinkName) {
        // Returns true only for "stories", the one supported name, so every link this handler
        // accepts is treated as an auth deeplink.
        return getSupportedLinks().contains(deeplinkName);
    }

    @Override
    public IntentHandleStatus handleConfigurable(DeepLink deepLink, AppRemoteConfig config) {
        if (LINK_STORY.equals(deepLink.getName())) {

            return deeplinkStory(deepLink.getParams(), config);
        }

        // Null for any name other than "stories".
        return null;
    }

    private IntentHandleStatus deeplinkStory(Map<String, String> params, AppRemoteConfig config) {
        // With a storiesId, the story opens only when main stories are on; a missing config or
        // stories switched off shows the toast instead.
        if (params.containsKey(ARG_STORIES_ID)) {
            if (config == null || !config.showMainStories()) {
                Toast.makeText(provider.appContext(), R.string.stories_error_unavailable, Toast.LENGTH_SHORT).show();
            } else {
                provider.outerNavigation().screenForSingleStory(params.get(ARG_STORIES_ID));
            }
        }
        // A complete status is returned even when storiesId is absent or the toast was shown
        // instead of the story, so a matched link always counts as handled.
        return new IntentHandleStatusComplete(null);
    }

    @Override
    public IntentHandleStatus handle(DeepLink data) {
        // The unconfigured entry point handles no link, so a stories link only takes effect
        // through handleConfigurable.
        return null;
    }

    @Override
    public Boolean hasInitialNavigation(String link) {
        // Delegates to the shared default, passing this handler so the default can use its
        // supported links.
        return FeatureIntentDeepLinkHandlerDefaults.hasInitialNavigationDefault(this, link);
    }
}
