/*
 * Fills FeatureMonitoring's action field. injectMembers takes one instance from the provider and
 * assigns it through the static injectAction, which writes the field directly. That assignment is
 * why the field must be visible within this package rather than private.
 */
package ru.ralrovik.mlk.ui.features;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionMonitoringSendEvents;

public final class FeatureMonitoring_MembersInjector implements MembersInjector<FeatureMonitoring> {
    private final Provider<ActionMonitoringSendEvents> actionProvider;

    public FeatureMonitoring_MembersInjector(Provider<ActionMonitoringSendEvents> actionProvider) {
        this.actionProvider = actionProvider;
    }

    public static MembersInjector<FeatureMonitoring> create(
            Provider<ActionMonitoringSendEvents> actionProvider) {
        return new FeatureMonitoring_MembersInjector(actionProvider);
    }

    @Override
    public void injectMembers(FeatureMonitoring instance) {
        injectAction(instance, actionProvider.get());
    }

    public static void injectAction(FeatureMonitoring instance, ActionMonitoringSendEvents action) {
        instance.action = action;
    }
}
