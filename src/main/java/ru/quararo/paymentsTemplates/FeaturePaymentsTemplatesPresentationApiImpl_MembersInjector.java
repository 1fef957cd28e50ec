/*
 * Copies seven Dagger Provider bindings into the package-visible fields of a
 * FeaturePaymentsTemplatesPresentationApiImpl. The Providers are captured once, when the injector
 * is built through create or the constructor. Each injectMembers call then writes them into the
 * given instance through the static inject helpers. Four fields receive the Provider itself, so
 * the instance resolves those screens and the navigation object only when it calls get. The three
 * dependency-provider fields instead receive an object resolved at injection time.
 */
package ru.quararo.paymentsTemplates;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.ui.blocks.BlockPaymentTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.blocksnewdesign.BlockPaymentTemplatesNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateResultDependencyProvider;
import ru.quararo.paymentsTemplates.ui.navigationnewdesign.BlockPaymentTemplatesNewDesignNavigationImpl;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplates;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplatesCreate;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesCreateNewDesign;

public final class FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector implements MembersInjector<FeaturePaymentsTemplatesPresentationApiImpl> {
  /**
   * Held as a Provider rather than a resolved object: the constructor never calls get, so building
   * the injector resolves none of these bindings.
   */
  private final Provider<ScreenPaymentTemplatesCreate> screenPaymentTemplatesCreateProvider;

  private final Provider<ScreenPaymentTemplatesCreateNewDesign> screenPaymentTemplatesCreateNewDesignProvider;

  private final Provider<ScreenPaymentTemplates> screenPaymentTemplatesProvider;

  private final Provider<BlockPaymentTemplatesDependencyProvider> blockPaymentTemplatesDependencyProvider;

  private final Provider<ModalPaymentTemplateResultDependencyProvider> modalPaymentTemplateResultDependencyProvider;

  private final Provider<BlockPaymentTemplatesNewDesignDependencyProvider> blockPaymentTemplatesNewDesignDependencyProvider;

  private final Provider<BlockPaymentTemplatesNewDesignNavigationImpl> blockPaymentTemplatesNewDesignNavigationImplProvider;

  public FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector(
      Provider<ScreenPaymentTemplatesCreate> screenPaymentTemplatesCreateProvider,
      Provider<ScreenPaymentTemplatesCreateNewDesign> screenPaymentTemplatesCreateNewDesignProvider,
      Provider<ScreenPaymentTemplates> screenPaymentTemplatesProvider,
      Provider<BlockPaymentTemplatesDependencyProvider> blockPaymentTemplatesDependencyProvider,
      Provider<ModalPaymentTemplateResultDependencyProvider> modalPaymentTemplateResultDependencyProvider,
      Provider<BlockPaymentTemplatesNewDesignDependencyProvider> blockPaymentTemplatesNewDesignDependencyProvider,
      Provider<BlockPaymentTemplatesNewDesignNavigationImpl> blockPaymentTemplatesNewDesignNavigationImplProvider) {
    this.screenPaymentTemplatesCreateProvider = screenPaymentTemplatesCreateProvider;
    this.screenPaymentTemplatesCreateNewDesignProvider = screenPaymentTemplatesCreateNewDesignProvider;
    this.screenPaymentTemplatesProvider = screenPaymentTemplatesProvider;
    this.blockPaymentTemplatesDependencyProvider = blockPaymentTemplatesDependencyProvider;
    this.modalPaymentTemplateResultDependencyProvider = modalPaymentTemplateResultDependencyProvider;
    this.blockPaymentTemplatesNewDesignDependencyProvider = blockPaymentTemplatesNewDesignDependencyProvider;
    this.blockPaymentTemplatesNewDesignNavigationImplProvider = blockPaymentTemplatesNewDesignNavigationImplProvider;
  }

  /**
   * Static factory with the same parameters as the constructor, which it calls and nothing more.
   */
  public static MembersInjector<FeaturePaymentsTemplatesPresentationApiImpl> create(
      Provider<ScreenPaymentTemplatesCreate> screenPaymentTemplatesCreateProvider,
      Provider<ScreenPaymentTemplatesCreateNewDesign> screenPaymentTemplatesCreateNewDesignProvider,
      Provider<ScreenPaymentTemplates> screenPaymentTemplatesProvider,
      Provider<BlockPaymentTemplatesDependencyProvider> blockPaymentTemplatesDependencyProvider,
      Provider<ModalPaymentTemplateResultDependencyProvider> modalPaymentTemplateResultDependencyProvider,
      Provider<BlockPaymentTemplatesNewDesignDependencyProvider> blockPaymentTemplatesNewDesignDependencyProvider,
      Provider<BlockPaymentTemplatesNewDesignNavigationImpl> blockPaymentTemplatesNewDesignNavigationImplProvider) {
    return new FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector(screenPaymentTemplatesCreateProvider, screenPaymentTemplatesCreateNewDesignProvider, screenPaymentTemplatesProvider, blockPaymentTemplatesDependencyProvider, modalPaymentTemplateResultDependencyProvider, blockPaymentTemplatesNewDesignDependencyProvider, blockPaymentTemplatesNewDesignNavigationImplProvider);
  }

  /**
   * Writes all seven fields of instance with no null checks, so whatever each Provider or get
   * result is, it is stored as is.
   */
  @Override
  public void injectMembers(FeaturePaymentsTemplatesPresentationApiImpl instance) {
    // Passes the Provider itself rather than a value, so the screen is built only when the
    // instance calls get, possibly more than once.
    injectScreenPaymentTemplatesCreateProvider(instance, screenPaymentTemplatesCreateProvider);
    injectScreenPaymentTemplatesCreateNewDesignProvider(instance, screenPaymentTemplatesCreateNewDesignProvider);
    injectScreenPaymentTemplatesProvider(instance, screenPaymentTemplatesProvider);
    // Calls get here, once per injectMembers call. The instance keeps that one resolved object,
    // and a second injectMembers on the same instance replaces it with whatever get returns then.
    injectBlockPaymentTemplatesDependencyProvider(instance, blockPaymentTemplatesDependencyProvider.get());
    injectModalPaymentTemplateResultDependencyProvider(instance, modalPaymentTemplateResultDependencyProvider.get());
    injectBlockPaymentTemplatesNewDesignDependencyProvider(instance, blockPaymentTemplatesNewDesignDependencyProvider.get());
    // Like the screen fields, the navigation implementation is handed over as a Provider and
    // resolved only by the instance.
    injectBlockPaymentTemplatesNewDesignNavigationImpl(instance, blockPaymentTemplatesNewDesignNavigationImplProvider);
  }

  /**
   * Assigns the field directly, so the target field must not be private. These static helpers let
   * a caller set one field without running injectMembers.
   */
  public static void injectScreenPaymentTemplatesCreateProvider(
      FeaturePaymentsTemplatesPresentationApiImpl instance,
      Provider<ScreenPaymentTemplatesCreate> screenPaymentTemplatesCreateProvider) {
    instance.screenPaymentTemplatesCreateProvider = screenPaymentTemplatesCreateProvider;
  }

  public static void injectScreenPaymentTemplatesCreateNewDesignProvider(
      FeaturePaymentsTemplatesPresentationApiImpl instance,
      Provider<ScreenPaymentTemplatesCreateNewDesign> screenPaymentTemplatesCreateNewDesignProvider) {
    instance.screenPaymentTemplatesCreateNewDesignProvider = screenPaymentTemplatesCreateNewDesignProvider;
  }

  public static void injectScreenPaymentTemplatesProvider(
      FeaturePaymentsTemplatesPresentationApiImpl instance,
      Provider<ScreenPaymentTemplates> screenPaymentTemplatesProvider) {
    instance.screenPaymentTemplatesProvider = screenPaymentTemplatesProvider;
  }

  /**
   * Takes an already resolved object rather than a Provider, matching the get call made in
   * injectMembers.
   */
  public static void injectBlockPaymentTemplatesDependencyProvider(
      FeaturePaymentsTemplatesPresentationApiImpl instance,
      BlockPaymentTemplatesDependencyProvider blockPaymentTemplatesDependencyProvider) {
    instance.blockPaymentTemplatesDependencyProvider = blockPaymentTemplatesDependencyProvider;
  }

  public static void injectModalPaymentTemplateResultDependencyProvider(
      FeaturePaymentsTemplatesPresentationApiImpl instance,
      ModalPaymentTemplateResultDependencyProvider modalPaymentTemplateResultDependencyProvider) {
    instance.modalPaymentTemplateResultDependencyProvider = modalPaymentTemplateResultDependencyProvider;
  }

  public static void injectBlockPaymentTemplatesNewDesignDependencyProvider(
      FeaturePaymentsTemplatesPresentationApiImpl instance,
      BlockPaymentTemplatesNewDesignDependencyProvider blockPaymentTemplatesNewDesignDependencyProvider) {
    instance.blockPaymentTemplatesNewDesignDependencyProvider = blockPaymentTemplatesNewDesignDependencyProvider;
  }

  /**
   * The target field has no Provider suffix in its name yet holds a Provider, so code in the
   * instance must call get on it to obtain the navigation object.
   */
  public static void injectBlockPaymentTemplatesNewDesignNavigationImpl(
      FeaturePaymentsTemplatesPresentationApiImpl instance,
      Provider<BlockPaymentTemplatesNewDesignNavigationImpl> blockPaymentTemplatesNewDesignNavigationImpl) {
    instance.blockPaymentTemplatesNewDesignNavigationImpl = blockPaymentTemplatesNewDesignNavigationImpl;
  }
}
