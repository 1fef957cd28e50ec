/*
 * Fills the injected fields of a ScreenMegaFamilyAddNumber from six providers: three for fields
 * the screen declares and three for fields it inherits. injectMembers resolves the status-bar
 * provider, sim-order API, tracker and contacts dependency provider at once with get. It wraps the
 * interactor and the member-add action in DoubleCheck.lazy, so each is made on first use and then
 * cached. Each static inject method writes one field directly, which works because those fields
 * are protected and this class shares the screen's package.
 */
package ru.quararo.megafamily.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyMemberAdd;
import ru.quararo.megafamily.logic.interactors.InteractorMegaFamily;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenMegaFamilyAddNumber_MembersInjector implements MembersInjector<ScreenMegaFamilyAddNumber> {
  /**
   * The providers themselves are stored rather than their values, so every injectMembers call asks
   * each provider again.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<SimOrderApi> simOrderApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<InteractorMegaFamily> interactorProvider;

  private final Provider<ModalPhoneContactsDependencyProvider> modalPhoneContactsDependencyProvider;

  private final Provider<ActionMegaFamilyMemberAdd> actionInvitationInviteProvider;

  public ScreenMegaFamilyAddNumber_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<SimOrderApi> simOrderApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<InteractorMegaFamily> interactorProvider,
      Provider<ModalPhoneContactsDependencyProvider> modalPhoneContactsDependencyProvider,
      Provider<ActionMegaFamilyMemberAdd> actionInvitationInviteProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.simOrderApiProvider = simOrderApiProvider;
    this.trackerProvider = trackerProvider;
    this.interactorProvider = interactorProvider;
    this.modalPhoneContactsDependencyProvider = modalPhoneContactsDependencyProvider;
    this.actionInvitationInviteProvider = actionInvitationInviteProvider;
  }

  /**
   * Static factory that only forwards its six providers to the constructor.
   */
  public static MembersInjector<ScreenMegaFamilyAddNumber> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<SimOrderApi> simOrderApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<InteractorMegaFamily> interactorProvider,
      Provider<ModalPhoneContactsDependencyProvider> modalPhoneContactsDependencyProvider,
      Provider<ActionMegaFamilyMemberAdd> actionInvitationInviteProvider) {
    return new ScreenMegaFamilyAddNumber_MembersInjector(statusBarColorProvider, simOrderApiProvider, trackerProvider, interactorProvider, modalPhoneContactsDependencyProvider, actionInvitationInviteProvider);
  }

  public static void injectActionInvitationInvite(ScreenMegaFamilyAddNumber instance,
      Lazy<ActionMegaFamilyMemberAdd> actionInvitationInvite) {
    instance.actionInvitationInvite = actionInvitationInvite;
  }

  public static void injectInteractorProvider(ScreenMegaFamilyAddNumber instance,
      Lazy<InteractorMegaFamily> interactorProvider) {
    instance.interactorProvider = interactorProvider;
  }

  public static void injectModalPhoneContactsDependencyProvider(ScreenMegaFamilyAddNumber instance,
      ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider) {
    instance.modalPhoneContactsDependencyProvider = modalPhoneContactsDependencyProvider;
  }

  @Override
  public void injectMembers(ScreenMegaFamilyAddNumber instance) {
    // Inherited fields are set first through the base classes' injectors, then the screen's own
    // fields.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenMegaFamilyBase_MembersInjector.injectSimOrderApi(instance, simOrderApiProvider.get());
    ScreenMegaFamilyBase_MembersInjector.injectTracker(instance, trackerProvider.get());
    // DoubleCheck.lazy builds the instance on the first get and returns that same instance
    // afterwards, matching the screen's Lazy field types.
    injectInteractorProvider(instance, DoubleCheck.lazy(interactorProvider));
    // Resolved at once, since initPopupContacts passes this provider straight to
    // ModalPhoneContacts.
    injectModalPhoneContactsDependencyProvider(instance, modalPhoneContactsDependencyProvider.get());
    injectActionInvitationInvite(instance, DoubleCheck.lazy(actionInvitationInviteProvider));
  }
}
