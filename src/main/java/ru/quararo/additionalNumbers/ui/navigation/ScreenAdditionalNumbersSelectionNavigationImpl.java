/*
 * Opens the connect screen for a chosen number when the selection screen confirms. Only the router
 * is taken from the dependency provider; the connect-screen provider is set by field injection
 * after construction.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableItem;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersConnect;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersSelection;
import ru.quararo.components.ui.navigation.UiNavigation;

public class ScreenAdditionalNumbersSelectionNavigationImpl extends UiNavigation implements ScreenAdditionalNumbersSelection.Navigation {

    @Inject protected Provider<ScreenAdditionalNumbersConnect> screenAdditionalNumbersConnect;

    @Inject
    public ScreenAdditionalNumbersSelectionNavigationImpl(AdditionalNumbersDependencyProvider dependencyProvider) {
        super(dependencyProvider.router());
    }

    @Override
    public void confirm(String type, EntityAdditionalNumbersAvailableItem item) {
        // Each confirm obtains a connect screen from the provider, gives it the type and the
        // selected item, and pushes it on top of the current screen.
        router.openScreen(screenAdditionalNumbersConnect.get().setType(type).setSelectedNumber(item));
    }
}
