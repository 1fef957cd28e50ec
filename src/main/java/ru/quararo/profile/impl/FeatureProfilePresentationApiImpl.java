/*
 * Exposes the profile feature's UI entry points: the main profile screen and a builder for the
 * profile header block. Both dependencies are Providers set by field injection after construction,
 * so the methods work only once injection has run, and each call asks its provider again.
 */
package ru.quararo.profile.impl;

import android.app.Activity;
import android.view.View;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfilePresentationApi;
import ru.quararo.profile.api.ui.BlockProfileHeader;
import ru.quararo.profile.impl.di.ui.blocks.BlockProfileHeaderDependencyProvider;
import ru.quararo.profile.impl.ui.blocks.BlockProfileHeaderImpl;
import ru.quararo.profile.impl.ui.screens.ScreenProfile;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;

public class FeatureProfilePresentationApiImpl implements FeatureProfilePresentationApi {

    @Inject
    protected Provider<ScreenProfile> screenProfile;
    @Inject
    protected Provider<BlockProfileHeaderDependencyProvider> headerDependencyProviderProvider;

    @Inject
    public FeatureProfilePresentationApiImpl() {
    }

    @Override
    public BaseScreen<?> getScreenMain(boolean isEdit) {
        // The screen comes from the provider at call time, and isEdit goes to openForBirthDateEdit
        // unchanged.
        return screenProfile.get().openForBirthDateEdit(isEdit);
    }

    @Override
    public BlockProfileHeader.Builder getBlockProfileHeader(Activity activity, View view, Group groupAppBar) {
        // Returns the builder with its dependency provider already set; the caller still has to
        // finish configuring it and build it.
        return new BlockProfileHeaderImpl.Builder(activity, view, groupAppBar)
                .dependencyProvider(headerDependencyProviderProvider.get());
    }
}
