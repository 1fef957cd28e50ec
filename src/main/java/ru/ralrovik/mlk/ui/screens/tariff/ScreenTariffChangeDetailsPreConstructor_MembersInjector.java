/*
 * Fills the actionTariffChange field of ScreenTariffChangeDetailsPreConstructor from a Provider.
 * Each injectMembers call wraps the provider in Dagger's DoubleCheck.lazy, so every screen gets
 * its own Lazy that creates the action on the first get() and returns that cached instance
 * afterwards. The field is assigned directly, which works because the injector shares the screen's
 * package and the field is protected.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionTariffChange;

public final class ScreenTariffChangeDetailsPreConstructor_MembersInjector implements MembersInjector<ScreenTariffChangeDetailsPreConstructor> {
    private final Provider<ActionTariffChange> actionTariffChangeProvider;

    public ScreenTariffChangeDetailsPreConstructor_MembersInjector(Provider<ActionTariffChange> actionTariffChangeProvider) {
        this.actionTariffChangeProvider = actionTariffChangeProvider;
    }

    public static MembersInjector<ScreenTariffChangeDetailsPreConstructor> create(Provider<ActionTariffChange> actionTariffChangeProvider) {
        return new ScreenTariffChangeDetailsPreConstructor_MembersInjector(actionTariffChangeProvider);
    }

    @Override
    public void injectMembers(ScreenTariffChangeDetailsPreConstructor instance) {
        // A new Lazy per injected instance, so two screens never share one cached action.
        injectActionTariffChange(instance, DoubleCheck.lazy(actionTariffChangeProvider));
    }

    public static void injectActionTariffChange(ScreenTariffChangeDetailsPreConstructor instance,
            Lazy<ActionTariffChange> actionTariffChange) {
        // Direct assignment; it needs the field to stay non-private.
        instance.actionTariffChange = actionTariffChange;
    }
}
