/*
 * Navigation for a block that leads into the interests screen: it hands the dependency provider's
 * router to UiNavigation and, on each interests() call, asks the injected provider for a
 * ScreenInterests and opens it on that router.
 */
package ru.quararo.interests.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.interests.di.InterestsDependencyProvider;
import ru.quararo.interests.ui.blocks.BlockInterestsImpl;
import ru.quararo.interests.ui.screens.ScreenInterests;

public class BlockInterestsNavigationImpl extends UiNavigation implements BlockInterestsImpl.Navigation {

    private final Provider<ScreenInterests> screenInterests;

    @Inject
    public BlockInterestsNavigationImpl(InterestsDependencyProvider provider, Provider<ScreenInterests> screenInterests) {
        super(provider.router());

        this.screenInterests = screenInterests;
    }

    @Override
    public void interests() {
        router.openScreen(screenInterests.get());
    }
}
