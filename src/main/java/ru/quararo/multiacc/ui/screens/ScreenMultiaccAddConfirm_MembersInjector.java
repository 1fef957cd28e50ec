/*
 * Fills the @Inject fields of ScreenMultiaccAddConfirm from seven Providers passed in at
 * construction. injectMembers first sets the status-bar color provider through the parent screen's
 * injector, then each field of this screen, calling get() on each Provider at injection time. The
 * static inject methods assign the protected fields directly, which works because this class is in
 * the screen's package.
 */
package ru.quararo.multiacc.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.di.ui.dialogs.DialogMessageLocatorsProvider;
import ru.quararo.components.features.api.ConfirmCodeApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ScreenMultiaccAddConfirm_MembersInjector implements MembersInjector<ScreenMultiaccAddConfirm> {
  /**
   * Feeds a field declared on the parent screen class, so ScreenFeature_MembersInjector writes it
   * rather than a method here.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<LoaderMultiaccount> loaderMultiaccountProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DialogMessageLocatorsProvider> dialogMessageLocatorsProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<ConfirmCodeApi> confirmCodeApiProvider;

  public ScreenMultiaccAddConfirm_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderMultiaccount> loaderMultiaccountProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DialogMessageLocatorsProvider> dialogMessageLocatorsProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<ConfirmCodeApi> confirmCodeApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.loaderMultiaccountProvider = loaderMultiaccountProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.dialogMessageLocatorsProvider = dialogMessageLocatorsProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.confirmCodeApiProvider = confirmCodeApiProvider;
  }

  /**
   * Static factory equivalent to the constructor, so a component can build the injector without
   * calling new.
   */
  public static MembersInjector<ScreenMultiaccAddConfirm> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderMultiaccount> loaderMultiaccountProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DialogMessageLocatorsProvider> dialogMessageLocatorsProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<ConfirmCodeApi> confirmCodeApiProvider) {
    return new ScreenMultiaccAddConfirm_MembersInjector(statusBarColorProvider, loaderMultiaccountProvider, profileDataApiProvider, dialogMessageLocatorsProvider, imagesApiProvider, apiConfigProvider, confirmCodeApiProvider);
  }

  @Override
  public void injectMembers(ScreenMultiaccAddConfirm instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectLoaderMultiaccount(instance, loaderMultiaccountProvider.get());
    injectProfileDataApi(instance, profileDataApiProvider.get());
    injectDialogMessageLocators(instance, dialogMessageLocatorsProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectApiConfigProvider(instance, apiConfigProvider.get());
    injectConfirmCodeApi(instance, confirmCodeApiProvider.get());
  }

  /**
   * These static setters let a component write one field without a whole injector instance; none
   * of them checks for null, so a null dependency is stored as given.
   */
  public static void injectLoaderMultiaccount(ScreenMultiaccAddConfirm instance,
      LoaderMultiaccount loaderMultiaccount) {
    instance.loaderMultiaccount = loaderMultiaccount;
  }

  public static void injectProfileDataApi(ScreenMultiaccAddConfirm instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectDialogMessageLocators(ScreenMultiaccAddConfirm instance,
      DialogMessageLocatorsProvider dialogMessageLocators) {
    instance.dialogMessageLocators = dialogMessageLocators;
  }

  public static void injectImagesApi(ScreenMultiaccAddConfirm instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectApiConfigProvider(ScreenMultiaccAddConfirm instance,
      ApiConfigProvider apiConfigProvider) {
    instance.apiConfigProvider = apiConfigProvider;
  }

  public static void injectConfirmCodeApi(ScreenMultiaccAddConfirm instance,
      ConfirmCodeApi confirmCodeApi) {
    instance.confirmCodeApi = confirmCodeApi;
  }
}
