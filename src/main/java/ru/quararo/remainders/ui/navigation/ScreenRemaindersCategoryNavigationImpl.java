/*
 * Navigation for the remainders category screen: detalization opens an expenses screen on the
 * router, while every other action is forwarded unchanged to the outer navigation taken from the
 * dependency provider. The constructor passes the router to the UiNavigation superclass.
 * screenExpenses is set by field injection afterwards, so detalization works only once injection
 * has finished.
 */
package ru.quararo.remainders.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.ui.screens.ScreenRemaindersCategory;
import ru.quararo.remainders.ui.screens.ScreenRemaindersExpenses;

public class ScreenRemaindersCategoryNavigationImpl extends UiNavigation implements ScreenRemaindersCategory.Navigation {

    /**
     * A Provider rather than a screen, so each detalization call gets its screen from the binding
     * instead of reusing one held here.
     */
    @Inject protected Provider<ScreenRemaindersExpenses> screenExpenses;

    private final RemaindersOuterNavigation outerNavigation;

    @Inject
    public ScreenRemaindersCategoryNavigationImpl(RemaindersDependencyProvider dependencyProvider) {
        super(dependencyProvider.router());
        this.outerNavigation = dependencyProvider.outerNavigation();
    }

    @Override
    public void detalization(String category) {
        // The value returned by setCategory is what is passed to openScreen.
        router.openScreen(screenExpenses.get().setCategory(category));
    }

    @Override
    public void spending() {
        outerNavigation.spending();
    }



    @Override
    public void tariff() {
        outerNavigation.tariff();
    }

    @Override
    public void packages(String paket) {
        outerNavigation.packages(paket);
    }

    @Override
    public void moneyBox() {
        outerNavigation.moneyBox();
    }
}
