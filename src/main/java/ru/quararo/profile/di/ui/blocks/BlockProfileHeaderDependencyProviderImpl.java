/*
 * Supplies header block dependencies by forwarding the tracker and avatar loader to the
 * profile-wide provider, and builds a click listener that routes to the profile screen. The screen
 * is held as a Provider, so a screen is obtained only when the listener runs, not when this object
 * is built.
 */
package ru.quararo.profile.di.ui.blocks;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.customview.Avatar;
import ru.quararo.profile.di.ProfileDependencyProvider;
import ru.quararo.profile.ui.screens.ScreenProfile;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public class BlockProfileHeaderDependencyProviderImpl implements BlockProfileHeaderDependencyProvider {

    private final ProfileDependencyProvider provider;
    private final Provider<ScreenProfile> screenProfile;

    /**
     * Created on the first clickHandler call and reused afterwards, so repeated injections from
     * this instance share one listener.
     */
    private KitEventListener clickHandler;

    @Inject
    public BlockProfileHeaderDependencyProviderImpl(ProfileDependencyProvider provider,
                                                    Provider<ScreenProfile> screenProfile) {
        this.provider = provider;
        this.screenProfile = screenProfile;
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public KitEventListener clickHandler() {
        if (clickHandler == null) {
            // screenProfile.get() runs at click time, not here, so the screen need not be
            // buildable while this provider is being constructed; each click asks the router to
            // open whatever get returns at that moment.
            clickHandler = () -> provider.router().openScreen(screenProfile.get());
        }

        return clickHandler;
    }

    @Override
    public Avatar.AvatarImageLoader avatarImageLoader() {
        return provider.avatarImageLoader();
    }
}
