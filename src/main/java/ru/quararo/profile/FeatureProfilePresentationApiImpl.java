/*
 * Exposes profile UI pieces, a header block builder and the main profile screen, built from
 * objects supplied through injected providers. The constructor creates a component from the
 * dependency provider and injects the fields at once, so both methods can use them after
 * construction.
 */
package ru.quararo.profile;

import android.app.Activity;
import android.view.ViewGroup;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfilePresentationApi;
import ru.quararo.profile.api.ui.BlockProfileHeader;
import ru.quararo.profile.di.FeatureProfilePresentationComponent;
import ru.quararo.profile.di.ProfileDependencyProvider;
import ru.quararo.profile.di.ui.blocks.BlockProfileHeaderDependencyProvider;
import ru.quararo.profile.ui.blocks.BlockProfileHeaderImpl;
import ru.quararo.profile.ui.screens.ScreenProfile;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;

public class FeatureProfilePresentationApiImpl implements FeatureProfilePresentationApi {

    @Inject
    protected Provider<ScreenProfile> screenProfile;
    @Inject
    protected Provider<BlockProfileHeaderDependencyProvider> headerDependencyProviderProvider;

    public FeatureProfilePresentationApiImpl(ProfileDependencyProvider dependencyProvider) {
        FeatureProfilePresentationComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public BlockProfileHeader.Builder getBlockProfileHeader(Activity activity, ViewGroup viewGroup, Group group) {
        // A new builder is created on every call, with a dependency provider taken fresh from the
        // injected provider.
        return new BlockProfileHeaderImpl.Builder(activity, viewGroup, group).dependencyProvider(headerDependencyProviderProvider.get());
    }

    @Override
    public BaseScreen<?> getScreenMain(boolean openBirthdayEdit) {
        // The screen comes from its provider, and the flag decides whether it opens for birth date
        // editing.
        return screenProfile.get().openForBirthDateEdit(openBirthdayEdit);
    }
}
