/*
 * Fills the dependency fields of an already constructed ScreenMegaFamilyDeviceDetail screen, using
 * twelve Providers stored at construction. injectMembers first sets the fields that belong to the
 * screen's ancestors through the ScreenFeature and ScreenMegaFamilyBase injectors. It then sets
 * the screen's own fields through the public static setters below, which a component may also call
 * one at a time. Seven dependencies are resolved with get() during injection. Five are wrapped in
 * DoubleCheck.lazy, so their objects are built only when the screen first asks for them.
 */
package ru.quararo.megafamily.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyDeviceDelete;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyDeviceNameEdit;
import ru.quararo.megafamily.logic.interactors.InteractorMegaFamily;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyGroupInfo;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyChangeNameErrorLocatorsInjector;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyChangeNameLocatorsInjector;
import ru.quararo.multiacc.api.FeatureMultiaccDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenMegaFamilyDeviceDetail_MembersInjector implements MembersInjector<ScreenMegaFamilyDeviceDetail> {
  /**
   * The providers are only stored; none is called until injectMembers runs, so creating this
   * injector builds no dependency objects and one injector can serve many screens.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<SimOrderApi> simOrderApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<LoaderMegaFamilyGroupInfo> loaderProvider;

  private final Provider<FeatureMultiaccDataApi> featureMultiaccDataProvider;

  private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<ActionMegaFamilyDeviceNameEdit> actionDeviceNameEditProvider;

  private final Provider<ActionMegaFamilyDeviceDelete> actionDeviceDeleteProvider;

  private final Provider<InteractorMegaFamily> interactorProvider;

  private final Provider<PopupMegaFamilyChangeNameLocatorsInjector> popupChangeNameLocatorsInjectorProvider;

  private final Provider<PopupMegaFamilyChangeNameErrorLocatorsInjector> popupChangeNameErrorLocatorsInjectorProvider;

  /**
   * Only assigns the arguments, so a null provider is accepted here and shows up only once
   * injectMembers uses it; the parameter order must match the order create forwards them in.
   */
  public ScreenMegaFamilyDeviceDetail_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<SimOrderApi> simOrderApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderMegaFamilyGroupInfo> loaderProvider,
      Provider<FeatureMultiaccDataApi> featureMultiaccDataProvider,
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<ActionMegaFamilyDeviceNameEdit> actionDeviceNameEditProvider,
      Provider<ActionMegaFamilyDeviceDelete> actionDeviceDeleteProvider,
      Provider<InteractorMegaFamily> interactorProvider,
      Provider<PopupMegaFamilyChangeNameLocatorsInjector> popupChangeNameLocatorsInjectorProvider,
      Provider<PopupMegaFamilyChangeNameErrorLocatorsInjector> popupChangeNameErrorLocatorsInjectorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.simOrderApiProvider = simOrderApiProvider;
    this.trackerProvider = trackerProvider;
    this.loaderProvider = loaderProvider;
    this.featureMultiaccDataProvider = featureMultiaccDataProvider;
    this.featureAuthProvider = featureAuthProvider;
    this.profileApiProvider = profileApiProvider;
    this.actionDeviceNameEditProvider = actionDeviceNameEditProvider;
    this.actionDeviceDeleteProvider = actionDeviceDeleteProvider;
    this.interactorProvider = interactorProvider;
    this.popupChangeNameLocatorsInjectorProvider = popupChangeNameLocatorsInjectorProvider;
    this.popupChangeNameErrorLocatorsInjectorProvider = popupChangeNameErrorLocatorsInjectorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, passing all twelve providers through unchanged
   * and in the same order the constructor takes them.
   */
  public static MembersInjector<ScreenMegaFamilyDeviceDetail> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<SimOrderApi> simOrderApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderMegaFamilyGroupInfo> loaderProvider,
      Provider<FeatureMultiaccDataApi> featureMultiaccDataProvider,
      Provider<FeatureAuthPresentationApi> featureAuthProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<ActionMegaFamilyDeviceNameEdit> actionDeviceNameEditProvider,
      Provider<ActionMegaFamilyDeviceDelete> actionDeviceDeleteProvider,
      Provider<InteractorMegaFamily> interactorProvider,
      Provider<PopupMegaFamilyChangeNameLocatorsInjector> popupChangeNameLocatorsInjectorProvider,
      Provider<PopupMegaFamilyChangeNameErrorLocatorsInjector> popupChangeNameErrorLocatorsInjectorProvider) {
    return new ScreenMegaFamilyDeviceDetail_MembersInjector(statusBarColorProvider, simOrderApiProvider, trackerProvider, loaderProvider, featureMultiaccDataProvider, featureAuthProvider, profileApiProvider, actionDeviceNameEditProvider, actionDeviceDeleteProvider, interactorProvider, popupChangeNameLocatorsInjectorProvider, popupChangeNameErrorLocatorsInjectorProvider);
  }

  /**
   * Ancestor fields are written before the screen's own fields. Every call reads the providers
   * again, so two injected screens share an object only where a provider itself hands back the
   * same one.
   */
  @Override
  public void injectMembers(ScreenMegaFamilyDeviceDetail instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenMegaFamilyBase_MembersInjector.injectSimOrderApi(instance, simOrderApiProvider.get());
    ScreenMegaFamilyBase_MembersInjector.injectTracker(instance, trackerProvider.get());
    // get() runs at injection time, so any failure while building the loader appears during
    // injection rather than at first use.
    injectLoader(instance, loaderProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on its first get(),
    // and then keeps returning that cached object, with locking so concurrent first calls still
    // build only one. A new Lazy is made on each injectMembers call, so the cache belongs to this
    // one screen instance.
    injectFeatureMultiaccData(instance, DoubleCheck.lazy(featureMultiaccDataProvider));
    injectFeatureAuth(instance, DoubleCheck.lazy(featureAuthProvider));
    injectProfileApi(instance, DoubleCheck.lazy(profileApiProvider));
    injectActionDeviceNameEdit(instance, DoubleCheck.lazy(actionDeviceNameEditProvider));
    injectActionDeviceDelete(instance, DoubleCheck.lazy(actionDeviceDeleteProvider));
    // Back to eager get() for the interactor and both popup locator injectors, so all three exist
    // as soon as injection finishes.
    injectInteractor(instance, interactorProvider.get());
    injectPopupChangeNameLocatorsInjector(instance, popupChangeNameLocatorsInjectorProvider.get());
    injectPopupChangeNameErrorLocatorsInjector(instance, popupChangeNameErrorLocatorsInjectorProvider.get());
  }

  /**
   * Assigns the field directly, so the field on ScreenMegaFamilyDeviceDetail must be visible to
   * this package. No null check is made, and calling again simply overwrites the earlier value.
   */
  public static void injectLoader(ScreenMegaFamilyDeviceDetail instance,
      LoaderMegaFamilyGroupInfo loader) {
    instance.loader = loader;
  }

  /**
   * Stores the Lazy itself, not its value, so the screen must call get() on it to reach the
   * dependency; the other Lazy setters below behave the same way.
   */
  public static void injectFeatureMultiaccData(ScreenMegaFamilyDeviceDetail instance,
      Lazy<FeatureMultiaccDataApi> featureMultiaccData) {
    instance.featureMultiaccData = featureMultiaccData;
  }

  public static void injectFeatureAuth(ScreenMegaFamilyDeviceDetail instance,
      Lazy<FeatureAuthPresentationApi> featureAuth) {
    instance.featureAuth = featureAuth;
  }

  public static void injectProfileApi(ScreenMegaFamilyDeviceDetail instance,
      Lazy<FeatureProfileDataApi> profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectActionDeviceNameEdit(ScreenMegaFamilyDeviceDetail instance,
      Lazy<ActionMegaFamilyDeviceNameEdit> actionDeviceNameEdit) {
    instance.actionDeviceNameEdit = actionDeviceNameEdit;
  }

  public static void injectActionDeviceDelete(ScreenMegaFamilyDeviceDetail instance,
      Lazy<ActionMegaFamilyDeviceDelete> actionDeviceDelete) {
    instance.actionDeviceDelete = actionDeviceDelete;
  }

  public static void injectInteractor(ScreenMegaFamilyDeviceDetail instance,
      InteractorMegaFamily interactor) {
    instance.interactor = interactor;
  }

  public static void injectPopupChangeNameLocatorsInjector(ScreenMegaFamilyDeviceDetail instance,
      PopupMegaFamilyChangeNameLocatorsInjector popupChangeNameLocatorsInjector) {
    instance.popupChangeNameLocatorsInjector = popupChangeNameLocatorsInjector;
  }

  public static void injectPopupChangeNameErrorLocatorsInjector(
      ScreenMegaFamilyDeviceDetail instance,
      PopupMegaFamilyChangeNameErrorLocatorsInjector popupChangeNameErrorLocatorsInjector) {
    instance.popupChangeNameErrorLocatorsInjector = popupChangeNameErrorLocatorsInjector;
  }
}
