/*
 * Builds FeatureMegaFamilyDataApiImpl instances for Dagger from two providers held for the
 * factory's lifetime.
 */
package ru.quararo.megafamily;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyAcceptInvitation;

public final class FeatureMegaFamilyDataApiImpl_Factory implements Factory<FeatureMegaFamilyDataApiImpl> {
  private final Provider<ActionMegaFamilyAcceptInvitation> actionAcceptInvitationProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  public FeatureMegaFamilyDataApiImpl_Factory(
      Provider<ActionMegaFamilyAcceptInvitation> actionAcceptInvitationProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    this.actionAcceptInvitationProvider = actionAcceptInvitationProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static FeatureMegaFamilyDataApiImpl_Factory create(
      Provider<ActionMegaFamilyAcceptInvitation> actionAcceptInvitationProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    return new FeatureMegaFamilyDataApiImpl_Factory(actionAcceptInvitationProvider, appConfigProvider);
  }

  /**
   * Constructs from values that are already resolved, bypassing the providers; get() routes
   * through here, so both paths share one constructor call.
   */
  public static FeatureMegaFamilyDataApiImpl newInstance(
      ActionMegaFamilyAcceptInvitation actionAcceptInvitation,
      AppConfigProvider appConfigProvider) {
    return new FeatureMegaFamilyDataApiImpl(actionAcceptInvitation, appConfigProvider);
  }

  @Override
  public FeatureMegaFamilyDataApiImpl get() {
    // Each call asks both providers again and returns a new instance, so this factory keeps no
    // instance between calls.
    return newInstance(actionAcceptInvitationProvider.get(), appConfigProvider.get());
  }
}
