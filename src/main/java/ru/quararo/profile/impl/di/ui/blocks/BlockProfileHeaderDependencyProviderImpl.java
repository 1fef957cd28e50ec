/*
 * Adapts the feature-wide ProfileDependencyProvider to the header block. It passes the tracker and
 * the avatar loader straight through, and builds a click listener that opens the profile screen
 * through the feature router.
 */
package ru.quararo.profile.impl.di.ui.blocks;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.storage.tracker.TrackerApi;
import ru.quararo.components.ui.customview.Avatar;
import ru.quararo.profile.impl.di.ProfileDependencyProvider;
import ru.quararo.profile.impl.ui.screens.ScreenProfile;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public class BlockProfileHeaderDependencyProviderImpl implements BlockProfileHeaderDependencyProvider {

    private final ProfileDependencyProvider provider;
    /**
     * Held as a Provider so that a ScreenProfile is requested when a click happens, not when the
     * adapter is built.
     */
    private final Provider<ScreenProfile> screenProfile;

    /**
     * Created on the first request and reused afterwards, so repeated injections get the same
     * listener object.
     */
    private KitEventListener clickHandler;

    @Inject
    public BlockProfileHeaderDependencyProviderImpl(
            ProfileDependencyProvider provider,
            Provider<ScreenProfile> screenProfile
    ) {
        this.provider = provider;
        this.screenProfile = screenProfile;
    }

    @Override
    public TrackerApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public KitEventListener clickHandler() {
        if (clickHandler == null) {
            // Each click calls screenProfile.get() again. Whether that yields a new screen each
            // time depends on how that Provider is bound.
            clickHandler = () -> provider.router().openScreen(screenProfile.get());
        }
        return clickHandler;
    }

    @Override
    public Avatar.AvatarImageLoader avatarImageLoader() {
        return provider.avatarImageLoader();
    }
}
