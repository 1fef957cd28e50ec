/*
 * Injects ScreenTariffChangeDetails the same way: the stored Provider of ActionTariffChange is
 * wrapped by DoubleCheck.lazy on each injectMembers call. The resulting Lazy builds the action
 * once, on its first get(), and is written straight into the screen's protected field from the
 * same package.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionTariffChange;

public final class ScreenTariffChangeDetails_MembersInjector implements MembersInjector<ScreenTariffChangeDetails> {
    private final Provider<ActionTariffChange> actionTariffChangeProvider;

    public ScreenTariffChangeDetails_MembersInjector(Provider<ActionTariffChange> actionTariffChangeProvider) {
        this.actionTariffChangeProvider = actionTariffChangeProvider;
    }

    public static MembersInjector<ScreenTariffChangeDetails> create(Provider<ActionTariffChange> actionTariffChangeProvider) {
        return new ScreenTariffChangeDetails_MembersInjector(actionTariffChangeProvider);
    }

    @Override
    public void injectMembers(ScreenTariffChangeDetails instance) {
        // Each call makes a fresh Lazy, so separate screen instances keep separate actions.
        injectActionTariffChange(instance, DoubleCheck.lazy(actionTariffChangeProvider));
    }

    public static void injectActionTariffChange(ScreenTariffChangeDetails instance,
            Lazy<ActionTariffChange> actionTariffChange) {
        // Field access from the same package; making the field private would break this.
        instance.actionTariffChange = actionTariffChange;
    }
}
