/*
 * Dagger member injector that fills the invitations screen's injected fields from providers,
 * covering both the fields it declares and the inherited ones. A component calls injectMembers,
 * which takes each value with Provider.get() and hands it to a static setter. Inherited fields are
 * set first through the ScreenFeature and ScreenMegaFamilyBase injectors, then the screen's own
 * fields.
 */
package ru.quararo.megafamily.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyInvitationRevoke;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyMemberAdd;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyGroupInfo;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyInviteLocatorsInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenMegaFamilyInvitations_MembersInjector implements MembersInjector<ScreenMegaFamilyInvitations> {
  /**
   * Two providers of the same type are kept: this one feeds the injection done through
   * ScreenFeature_MembersInjector, and statusBarColorProvider2 feeds the screen's own
   * statusBarColorProvider field.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<SimOrderApi> simOrderApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<LoaderMegaFamilyGroupInfo> loaderProvider;

  private final Provider<StatusBarColorProviderApi> statusBarColorProvider2;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<ActionMegaFamilyInvitationRevoke> actionInvitationRevokeProvider;

  private final Provider<ActionMegaFamilyMemberAdd> actionInvitationInviteProvider;

  private final Provider<PopupMegaFamilyInviteLocatorsInjector> popupMegaFamilyInviteLocatorsProvider;

  /**
   * Providers are only stored here; no value is obtained until injectMembers runs.
   */
  public ScreenMegaFamilyInvitations_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<SimOrderApi> simOrderApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderMegaFamilyGroupInfo> loaderProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProvider2,
      Provider<ImagesApi> imagesApiProvider,
      Provider<ActionMegaFamilyInvitationRevoke> actionInvitationRevokeProvider,
      Provider<ActionMegaFamilyMemberAdd> actionInvitationInviteProvider,
      Provider<PopupMegaFamilyInviteLocatorsInjector> popupMegaFamilyInviteLocatorsProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.simOrderApiProvider = simOrderApiProvider;
    this.trackerProvider = trackerProvider;
    this.loaderProvider = loaderProvider;
    this.statusBarColorProvider2 = statusBarColorProvider2;
    this.imagesApiProvider = imagesApiProvider;
    this.actionInvitationRevokeProvider = actionInvitationRevokeProvider;
    this.actionInvitationInviteProvider = actionInvitationInviteProvider;
    this.popupMegaFamilyInviteLocatorsProvider = popupMegaFamilyInviteLocatorsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Callers must keep that order,
   * because two parameters share the StatusBarColorProviderApi type and swapping them would still
   * compile.
   */
  public static MembersInjector<ScreenMegaFamilyInvitations> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<SimOrderApi> simOrderApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderMegaFamilyGroupInfo> loaderProvider,
      Provider<StatusBarColorProviderApi> statusBarColorProvider2,
      Provider<ImagesApi> imagesApiProvider,
      Provider<ActionMegaFamilyInvitationRevoke> actionInvitationRevokeProvider,
      Provider<ActionMegaFamilyMemberAdd> actionInvitationInviteProvider,
      Provider<PopupMegaFamilyInviteLocatorsInjector> popupMegaFamilyInviteLocatorsProvider) {
    return new ScreenMegaFamilyInvitations_MembersInjector(statusBarColorProvider, simOrderApiProvider, trackerProvider, loaderProvider, statusBarColorProvider2, imagesApiProvider, actionInvitationRevokeProvider, actionInvitationInviteProvider, popupMegaFamilyInviteLocatorsProvider);
  }

  /**
   * Each static setter writes one field, so a component can inject a single member without the
   * full injector. Writing the protected fields works because this class sits in the screen's
   * package.
   */
  public static void injectActionInvitationInvite(ScreenMegaFamilyInvitations instance,
      ActionMegaFamilyMemberAdd actionInvitationInvite) {
    instance.actionInvitationInvite = actionInvitationInvite;
  }

  public static void injectActionInvitationRevoke(ScreenMegaFamilyInvitations instance,
      ActionMegaFamilyInvitationRevoke actionInvitationRevoke) {
    instance.actionInvitationRevoke = actionInvitationRevoke;
  }

  public static void injectImagesApi(ScreenMegaFamilyInvitations instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectLoader(ScreenMegaFamilyInvitations instance,
      LoaderMegaFamilyGroupInfo loader) {
    instance.loader = loader;
  }

  public static void injectPopupMegaFamilyInviteLocators(ScreenMegaFamilyInvitations instance,
      PopupMegaFamilyInviteLocatorsInjector popupMegaFamilyInviteLocators) {
    instance.popupMegaFamilyInviteLocators = popupMegaFamilyInviteLocators;
  }

  public static void injectStatusBarColorProvider(ScreenMegaFamilyInvitations instance,
      StatusBarColorProviderApi statusBarColorProvider) {
    instance.statusBarColorProvider = statusBarColorProvider;
  }

  /**
   * Every call asks each provider again, so whether the screen gets shared or new objects depends
   * on how those providers are scoped.
   */
  @Override
  public void injectMembers(ScreenMegaFamilyInvitations instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenMegaFamilyBase_MembersInjector.injectSimOrderApi(instance, simOrderApiProvider.get());
    ScreenMegaFamilyBase_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectLoader(instance, loaderProvider.get());
    // Second provider of the same type, written into this screen's own field after the inherited
    // one has been set.
    injectStatusBarColorProvider(instance, statusBarColorProvider2.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectActionInvitationRevoke(instance, actionInvitationRevokeProvider.get());
    injectActionInvitationInvite(instance, actionInvitationInviteProvider.get());
    injectPopupMegaFamilyInviteLocators(instance, popupMegaFamilyInviteLocatorsProvider.get());
  }
}
