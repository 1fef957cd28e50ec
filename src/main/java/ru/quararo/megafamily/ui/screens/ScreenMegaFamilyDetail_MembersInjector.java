/*
 * Injects the dependencies of ScreenMegaFamilyDetail from a fixed set of ten providers. The
 * providers are stored at construction. Each injectMembers call then takes one value from every
 * provider and writes it into the matching field of the screen. The three fields declared higher
 * in the class chain go through the injectors of ScreenFeature and ScreenMegaFamilyBase. The rest
 * go through this class's own static setters. Those setters can also be called on their own to set
 * a single field without any provider.
 */
package ru.quararo.megafamily.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.megafamily.di.ui.blocks.members.BlockMegaFamilyMembersDependencyProvider;
import ru.quararo.megafamily.logic.actions.ActionGroupLeave;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyInvitationRevoke;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyDevicesInfo;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyGroupInfo;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyInviteLocatorsInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * Holds no per-instance state beyond the providers, so one injector can serve any number of screen
 * instances.
 */
public final class ScreenMegaFamilyDetail_MembersInjector implements MembersInjector<ScreenMegaFamilyDetail> {
  /**
   * Each provider is queried once per injectMembers call. Whether two screens end up sharing an
   * instance depends on how the provider itself is scoped.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<SimOrderApi> simOrderApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<LoaderMegaFamilyGroupInfo> loaderProvider;

  private final Provider<LoaderMegaFamilyDevicesInfo> loaderDevicesInfoProvider;

  private final Provider<BlockMegaFamilyMembersDependencyProvider> blockMembersDependencyProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<ActionGroupLeave> actionGroupLeaveProvider;

  private final Provider<ActionMegaFamilyInvitationRevoke> actionInvitationRevokeProvider;

  private final Provider<PopupMegaFamilyInviteLocatorsInjector> popupMegaFamilyInviteLocatorsInjectorProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider only fails later, when
   * injectMembers calls get on it.
   */
  public ScreenMegaFamilyDetail_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<SimOrderApi> simOrderApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderMegaFamilyGroupInfo> loaderProvider,
      Provider<LoaderMegaFamilyDevicesInfo> loaderDevicesInfoProvider,
      Provider<BlockMegaFamilyMembersDependencyProvider> blockMembersDependencyProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<ActionGroupLeave> actionGroupLeaveProvider,
      Provider<ActionMegaFamilyInvitationRevoke> actionInvitationRevokeProvider,
      Provider<PopupMegaFamilyInviteLocatorsInjector> popupMegaFamilyInviteLocatorsInjectorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.simOrderApiProvider = simOrderApiProvider;
    this.trackerProvider = trackerProvider;
    this.loaderProvider = loaderProvider;
    this.loaderDevicesInfoProvider = loaderDevicesInfoProvider;
    this.blockMembersDependencyProvider = blockMembersDependencyProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.actionGroupLeaveProvider = actionGroupLeaveProvider;
    this.actionInvitationRevokeProvider = actionInvitationRevokeProvider;
    this.popupMegaFamilyInviteLocatorsInjectorProvider = popupMegaFamilyInviteLocatorsInjectorProvider;
  }

  /**
   * Static factory that builds an injector from the same ten providers, in the same order as the
   * constructor.
   */
  public static MembersInjector<ScreenMegaFamilyDetail> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<SimOrderApi> simOrderApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderMegaFamilyGroupInfo> loaderProvider,
      Provider<LoaderMegaFamilyDevicesInfo> loaderDevicesInfoProvider,
      Provider<BlockMegaFamilyMembersDependencyProvider> blockMembersDependencyProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<ActionGroupLeave> actionGroupLeaveProvider,
      Provider<ActionMegaFamilyInvitationRevoke> actionInvitationRevokeProvider,
      Provider<PopupMegaFamilyInviteLocatorsInjector> popupMegaFamilyInviteLocatorsInjectorProvider) {
    return new ScreenMegaFamilyDetail_MembersInjector(statusBarColorProvider, simOrderApiProvider, trackerProvider, loaderProvider, loaderDevicesInfoProvider, blockMembersDependencyProvider, imagesApiProvider, actionGroupLeaveProvider, actionInvitationRevokeProvider, popupMegaFamilyInviteLocatorsInjectorProvider);
  }

  @Override
  public void injectMembers(ScreenMegaFamilyDetail instance) {
    // Fields inherited from ScreenFeature and ScreenMegaFamilyBase are filled first. This goes
    // through their own injectors, because those fields are declared in those classes.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenMegaFamilyBase_MembersInjector.injectSimOrderApi(instance, simOrderApiProvider.get());
    ScreenMegaFamilyBase_MembersInjector.injectTracker(instance, trackerProvider.get());
    // The remaining calls fill the fields declared on ScreenMegaFamilyDetail itself, one provider
    // value each.
    injectLoader(instance, loaderProvider.get());
    injectLoaderDevicesInfo(instance, loaderDevicesInfoProvider.get());
    injectBlockMembersDependencyProvider(instance, blockMembersDependencyProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectActionGroupLeave(instance, actionGroupLeaveProvider.get());
    injectActionInvitationRevoke(instance, actionInvitationRevokeProvider.get());
    injectPopupMegaFamilyInviteLocatorsInjector(instance, popupMegaFamilyInviteLocatorsInjectorProvider.get());
  }

  /**
   * The static setters assign the field directly. The target fields must therefore be visible from
   * this package; making one private would break these assignments.
   */
  public static void injectLoader(ScreenMegaFamilyDetail instance,
      LoaderMegaFamilyGroupInfo loader) {
    instance.loader = loader;
  }

  public static void injectLoaderDevicesInfo(ScreenMegaFamilyDetail instance,
      LoaderMegaFamilyDevicesInfo loaderDevicesInfo) {
    instance.loaderDevicesInfo = loaderDevicesInfo;
  }

  public static void injectBlockMembersDependencyProvider(ScreenMegaFamilyDetail instance,
      BlockMegaFamilyMembersDependencyProvider blockMembersDependencyProvider) {
    instance.blockMembersDependencyProvider = blockMembersDependencyProvider;
  }

  public static void injectImagesApi(ScreenMegaFamilyDetail instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectActionGroupLeave(ScreenMegaFamilyDetail instance,
      ActionGroupLeave actionGroupLeave) {
    instance.actionGroupLeave = actionGroupLeave;
  }

  public static void injectActionInvitationRevoke(ScreenMegaFamilyDetail instance,
      ActionMegaFamilyInvitationRevoke actionInvitationRevoke) {
    instance.actionInvitationRevoke = actionInvitationRevoke;
  }

  public static void injectPopupMegaFamilyInviteLocatorsInjector(ScreenMegaFamilyDetail instance,
      PopupMegaFamilyInviteLocatorsInjector popupMegaFamilyInviteLocatorsInjector) {
    instance.popupMegaFamilyInviteLocatorsInjector = popupMegaFamilyInviteLocatorsInjector;
  }
}
