/*
 * Builds ActionMegaFamilyDeviceNameEdit objects for Dagger's generated graph from four injected
 * providers. The providers are stored once at construction. get() asks each provider for a value
 * and passes the values, in the constructor's parameter order, to newInstance, so every get() call
 * yields a fresh action object.
 */
package ru.quararo.megafamily.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.logic.interactors.InteractorMegaFamily;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamilyGroupInfo;
import ru.quararo.megafamily.storage.repository.repositories.devices_action.MegaFamilyDevicesActionsRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ActionMegaFamilyDeviceNameEdit_Factory implements Factory<ActionMegaFamilyDeviceNameEdit> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<MegaFamilyDevicesActionsRepository> repositoryProvider;

  private final Provider<LoaderMegaFamilyGroupInfo> loaderGroupInfoProvider;

  private final Provider<InteractorMegaFamily> interactorProvider;

  public ActionMegaFamilyDeviceNameEdit_Factory(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MegaFamilyDevicesActionsRepository> repositoryProvider,
      Provider<LoaderMegaFamilyGroupInfo> loaderGroupInfoProvider,
      Provider<InteractorMegaFamily> interactorProvider) {
    this.profileApiProvider = profileApiProvider;
    this.repositoryProvider = repositoryProvider;
    this.loaderGroupInfoProvider = loaderGroupInfoProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static entry point for the generated component; it only wraps the four providers and resolves
   * none of them yet.
   */
  public static ActionMegaFamilyDeviceNameEdit_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MegaFamilyDevicesActionsRepository> repositoryProvider,
      Provider<LoaderMegaFamilyGroupInfo> loaderGroupInfoProvider,
      Provider<InteractorMegaFamily> interactorProvider) {
    return new ActionMegaFamilyDeviceNameEdit_Factory(profileApiProvider, repositoryProvider, loaderGroupInfoProvider, interactorProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the action directly, without going
   * through providers.
   */
  public static ActionMegaFamilyDeviceNameEdit newInstance(FeatureProfileDataApi profileApi,
      MegaFamilyDevicesActionsRepository repository, LoaderMegaFamilyGroupInfo loaderGroupInfo,
      InteractorMegaFamily interactor) {
    return new ActionMegaFamilyDeviceNameEdit(profileApi, repository, loaderGroupInfo, interactor);
  }

  /**
   * Providers are read in argument order on every call, so the Dagger scope of each dependency
   * decides whether instances are shared between actions.
   */
  public ActionMegaFamilyDeviceNameEdit get() {
    return newInstance(profileApiProvider.get(), repositoryProvider.get(), loaderGroupInfoProvider.get(), interactorProvider.get());
  }
}
