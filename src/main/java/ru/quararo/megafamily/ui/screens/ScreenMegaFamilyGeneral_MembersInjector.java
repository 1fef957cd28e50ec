/*
 * Fills the dependency fields of an already constructed ScreenMegaFamilyGeneral screen from twelve
 * Providers captured at construction. injectMembers first sets the ancestor fields through the
 * ScreenFeature and ScreenMegaFamilyBase injectors, then the screen's own fields through the
 * public static setters below, which a component may also call individually. Nine dependencies are
 * resolved with get() during injection. The three invitation actions are handed over as the
 * Providers themselves, so the screen decides when, and how often, to obtain them.
 */
package ru.quararo.megafamily.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.megafamily.di.ui.blocks.info.BlockMegaFamilyInfoDependencyProvider;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyAcceptInvitation;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyAcceptInvitationCheck;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyDeclineInvitation;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamily;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyDevicesInfo;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyAlertLocatorsInjector;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyBenefitLocatorsInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenMegaFamilyGeneral_MembersInjector implements MembersInjector<ScreenMegaFamilyGeneral> {
  /**
   * The providers are kept unresolved until injectMembers runs, so the injector holds no built
   * dependency of its own and can be reused for any number of screens.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<SimOrderApi> simOrderApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<LoaderMegaFamily> loaderProvider;

  private final Provider<LoaderMegaFamilyDevicesInfo> loaderDevicesInfoProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<BlockMegaFamilyInfoDependencyProvider> blockInfoDependencyProvider;

  private final Provider<PopupMegaFamilyBenefitLocatorsInjector> popupMegaFamilyBenefitLocatorsInjectorProvider;

  private final Provider<ActionMegaFamilyAcceptInvitationCheck> actionAcceptInvitationCheckProvider;

  private final Provider<ActionMegaFamilyAcceptInvitation> actionAcceptInvitationProvider;

  private final Provider<ActionMegaFamilyDeclineInvitation> actionDeclineInvitationProvider;

  private final Provider<PopupMegaFamilyAlertLocatorsInjector> popupMegaFamilyAlertLocatorsInjectorProvider;

  /**
   * Only stores the arguments, with no null check; their order must match the order create passes
   * them in.
   */
  public ScreenMegaFamilyGeneral_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<SimOrderApi> simOrderApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderMegaFamily> loaderProvider,
      Provider<LoaderMegaFamilyDevicesInfo> loaderDevicesInfoProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<BlockMegaFamilyInfoDependencyProvider> blockInfoDependencyProvider,
      Provider<PopupMegaFamilyBenefitLocatorsInjector> popupMegaFamilyBenefitLocatorsInjectorProvider,
      Provider<ActionMegaFamilyAcceptInvitationCheck> actionAcceptInvitationCheckProvider,
      Provider<ActionMegaFamilyAcceptInvitation> actionAcceptInvitationProvider,
      Provider<ActionMegaFamilyDeclineInvitation> actionDeclineInvitationProvider,
      Provider<PopupMegaFamilyAlertLocatorsInjector> popupMegaFamilyAlertLocatorsInjectorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.simOrderApiProvider = simOrderApiProvider;
    this.trackerProvider = trackerProvider;
    this.loaderProvider = loaderProvider;
    this.loaderDevicesInfoProvider = loaderDevicesInfoProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.blockInfoDependencyProvider = blockInfoDependencyProvider;
    this.popupMegaFamilyBenefitLocatorsInjectorProvider = popupMegaFamilyBenefitLocatorsInjectorProvider;
    this.actionAcceptInvitationCheckProvider = actionAcceptInvitationCheckProvider;
    this.actionAcceptInvitationProvider = actionAcceptInvitationProvider;
    this.actionDeclineInvitationProvider = actionDeclineInvitationProvider;
    this.popupMegaFamilyAlertLocatorsInjectorProvider = popupMegaFamilyAlertLocatorsInjectorProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface, forwarding all twelve providers
   * unchanged and in constructor order.
   */
  public static MembersInjector<ScreenMegaFamilyGeneral> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<SimOrderApi> simOrderApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderMegaFamily> loaderProvider,
      Provider<LoaderMegaFamilyDevicesInfo> loaderDevicesInfoProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<BlockMegaFamilyInfoDependencyProvider> blockInfoDependencyProvider,
      Provider<PopupMegaFamilyBenefitLocatorsInjector> popupMegaFamilyBenefitLocatorsInjectorProvider,
      Provider<ActionMegaFamilyAcceptInvitationCheck> actionAcceptInvitationCheckProvider,
      Provider<ActionMegaFamilyAcceptInvitation> actionAcceptInvitationProvider,
      Provider<ActionMegaFamilyDeclineInvitation> actionDeclineInvitationProvider,
      Provider<PopupMegaFamilyAlertLocatorsInjector> popupMegaFamilyAlertLocatorsInjectorProvider) {
    return new ScreenMegaFamilyGeneral_MembersInjector(statusBarColorProvider, simOrderApiProvider, trackerProvider, loaderProvider, loaderDevicesInfoProvider, imagesApiProvider, blockInfoDependencyProvider, popupMegaFamilyBenefitLocatorsInjectorProvider, actionAcceptInvitationCheckProvider, actionAcceptInvitationProvider, actionDeclineInvitationProvider, popupMegaFamilyAlertLocatorsInjectorProvider);
  }

  /**
   * Ancestor injection comes first, matching the class hierarchy. Every call reads from the
   * providers again, so two screens share objects only where a provider itself returns the same
   * instance.
   */
  @Override
  public void injectMembers(ScreenMegaFamilyGeneral instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenMegaFamilyBase_MembersInjector.injectSimOrderApi(instance, simOrderApiProvider.get());
    ScreenMegaFamilyBase_MembersInjector.injectTracker(instance, trackerProvider.get());
    // These get() calls build or fetch both loaders, the images API, the block dependency provider
    // and the benefit popup locators at injection time, so a failure in any of them appears while
    // the screen is being injected.
    injectLoader(instance, loaderProvider.get());
    injectLoaderDevicesInfo(instance, loaderDevicesInfoProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectBlockInfoDependencyProvider(instance, blockInfoDependencyProvider.get());
    injectPopupMegaFamilyBenefitLocatorsInjector(instance, popupMegaFamilyBenefitLocatorsInjectorProvider.get());
    // The invitation actions are not resolved here; the raw Provider goes into the screen. Each
    // get() the screen makes asks the provider again, which may produce a new action object every
    // time unless the binding is scoped. Nothing is created if the screen never calls get().
    injectActionAcceptInvitationCheckProvider(instance, actionAcceptInvitationCheckProvider);
    injectActionAcceptInvitationProvider(instance, actionAcceptInvitationProvider);
    injectActionDeclineInvitationProvider(instance, actionDeclineInvitationProvider);
    // Resolved eagerly like the benefit locators. Each setter here only assigns a field, so the
    // order among the screen's own setters does not change what ends up stored in them.
    injectPopupMegaFamilyAlertLocatorsInjector(instance, popupMegaFamilyAlertLocatorsInjectorProvider.get());
  }

  /**
   * Plain field assignment: the target field must be visible to this package, no null check is
   * made, and a second call simply replaces the earlier value.
   */
  public static void injectLoader(ScreenMegaFamilyGeneral instance, LoaderMegaFamily loader) {
    instance.loader = loader;
  }

  public static void injectLoaderDevicesInfo(ScreenMegaFamilyGeneral instance,
      LoaderMegaFamilyDevicesInfo loaderDevicesInfo) {
    instance.loaderDevicesInfo = loaderDevicesInfo;
  }

  public static void injectImagesApi(ScreenMegaFamilyGeneral instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectBlockInfoDependencyProvider(ScreenMegaFamilyGeneral instance,
      BlockMegaFamilyInfoDependencyProvider blockInfoDependencyProvider) {
    instance.blockInfoDependencyProvider = blockInfoDependencyProvider;
  }

  public static void injectPopupMegaFamilyBenefitLocatorsInjector(
      ScreenMegaFamilyGeneral instance,
      PopupMegaFamilyBenefitLocatorsInjector popupMegaFamilyBenefitLocatorsInjector) {
    instance.popupMegaFamilyBenefitLocatorsInjector = popupMegaFamilyBenefitLocatorsInjector;
  }

  /**
   * Stores the Provider object rather than an action. Unlike the Lazy from DoubleCheck.lazy, a
   * Provider makes no promise to cache, so repeated get() calls from the screen follow whatever
   * scope the action binding has; the two setters below work the same way.
   */
  public static void injectActionAcceptInvitationCheckProvider(ScreenMegaFamilyGeneral instance,
      Provider<ActionMegaFamilyAcceptInvitationCheck> actionAcceptInvitationCheckProvider) {
    instance.actionAcceptInvitationCheckProvider = actionAcceptInvitationCheckProvider;
  }

  public static void injectActionAcceptInvitationProvider(ScreenMegaFamilyGeneral instance,
      Provider<ActionMegaFamilyAcceptInvitation> actionAcceptInvitationProvider) {
    instance.actionAcceptInvitationProvider = actionAcceptInvitationProvider;
  }

  public static void injectActionDeclineInvitationProvider(ScreenMegaFamilyGeneral instance,
      Provider<ActionMegaFamilyDeclineInvitation> actionDeclineInvitationProvider) {
    instance.actionDeclineInvitationProvider = actionDeclineInvitationProvider;
  }

  public static void injectPopupMegaFamilyAlertLocatorsInjector(ScreenMegaFamilyGeneral instance,
      PopupMegaFamilyAlertLocatorsInjector popupMegaFamilyAlertLocatorsInjector) {
    instance.popupMegaFamilyAlertLocatorsInjector = popupMegaFamilyAlertLocatorsInjector;
  }
}
