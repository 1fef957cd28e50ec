/*
 * Supplies FeaturePaymentsTemplatesPresentationApiImpl instances from eight Providers. get() first
 * calls the constructor with the resolved dependency provider, which runs the component's own
 * field injection. It then sets each injected field again through the members injector, so the
 * field values left afterwards are the ones from this factory's Providers. create() wraps the
 * Providers in a new factory, and newInstance() runs only the constructor and skips the second
 * injection step.
 */
package ru.quararo.paymentsTemplates;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.blocks.BlockPaymentTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.blocksnewdesign.BlockPaymentTemplatesNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateResultDependencyProvider;
import ru.quararo.paymentsTemplates.ui.navigationnewdesign.BlockPaymentTemplatesNewDesignNavigationImpl;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplates;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplatesCreate;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesCreateNewDesign;

/**
 * Holds one Provider per dependency; none is resolved until get() is called, and every call to
 * get() resolves them again.
 */
public final class FeaturePaymentsTemplatesPresentationApiImpl_Factory implements Factory<FeaturePaymentsTemplatesPresentationApiImpl> {
  /**
   * Resolved in get() only to supply the constructor argument.
   */
  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  /**
   * The three screen Providers and the navigation Provider are stored into the instance
   * unresolved; the instance calls get() on them later, when its methods run.
   */
  private final Provider<ScreenPaymentTemplatesCreate> screenPaymentTemplatesCreateProvider;

  private final Provider<ScreenPaymentTemplatesCreateNewDesign> screenPaymentTemplatesCreateNewDesignProvider;

  private final Provider<ScreenPaymentTemplates> screenPaymentTemplatesProvider;

  /**
   * These three dependency-provider Providers are resolved in get(), and the resulting objects,
   * not the Providers, are stored in the instance.
   */
  private final Provider<BlockPaymentTemplatesDependencyProvider> blockPaymentTemplatesDependencyProvider;

  private final Provider<ModalPaymentTemplateResultDependencyProvider> modalPaymentTemplateResultDependencyProvider;

  private final Provider<BlockPaymentTemplatesNewDesignDependencyProvider> blockPaymentTemplatesNewDesignDependencyProvider;

  private final Provider<BlockPaymentTemplatesNewDesignNavigationImpl> blockPaymentTemplatesNewDesignNavigationImplProvider;

  /**
   * Only stores the Providers; nothing is resolved here, so building the factory creates no
   * dependency.
   */
  public FeaturePaymentsTemplatesPresentationApiImpl_Factory(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider,
      Provider<ScreenPaymentTemplatesCreate> screenPaymentTemplatesCreateProvider,
      Provider<ScreenPaymentTemplatesCreateNewDesign> screenPaymentTemplatesCreateNewDesignProvider,
      Provider<ScreenPaymentTemplates> screenPaymentTemplatesProvider,
      Provider<BlockPaymentTemplatesDependencyProvider> blockPaymentTemplatesDependencyProvider,
      Provider<ModalPaymentTemplateResultDependencyProvider> modalPaymentTemplateResultDependencyProvider,
      Provider<BlockPaymentTemplatesNewDesignDependencyProvider> blockPaymentTemplatesNewDesignDependencyProvider,
      Provider<BlockPaymentTemplatesNewDesignNavigationImpl> blockPaymentTemplatesNewDesignNavigationImplProvider) {
    this.providerProvider = providerProvider;
    this.screenPaymentTemplatesCreateProvider = screenPaymentTemplatesCreateProvider;
    this.screenPaymentTemplatesCreateNewDesignProvider = screenPaymentTemplatesCreateNewDesignProvider;
    this.screenPaymentTemplatesProvider = screenPaymentTemplatesProvider;
    this.blockPaymentTemplatesDependencyProvider = blockPaymentTemplatesDependencyProvider;
    this.modalPaymentTemplateResultDependencyProvider = modalPaymentTemplateResultDependencyProvider;
    this.blockPaymentTemplatesNewDesignDependencyProvider = blockPaymentTemplatesNewDesignDependencyProvider;
    this.blockPaymentTemplatesNewDesignNavigationImplProvider = blockPaymentTemplatesNewDesignNavigationImplProvider;
  }

  @Override
  public FeaturePaymentsTemplatesPresentationApiImpl get() {
    // Construction must come first because the members injector needs an instance; the
    // constructor's own component injection also runs here, before the overrides below.
    FeaturePaymentsTemplatesPresentationApiImpl instance = newInstance(providerProvider.get());
    // Passed as the Provider itself, matching the Provider-typed field, so no screen is created at
    // this point.
    FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector.injectScreenPaymentTemplatesCreateProvider(instance, screenPaymentTemplatesCreateProvider);
    FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector.injectScreenPaymentTemplatesCreateNewDesignProvider(instance, screenPaymentTemplatesCreateNewDesignProvider);
    FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector.injectScreenPaymentTemplatesProvider(instance, screenPaymentTemplatesProvider);
    // Resolved now with get(), because the field holds the dependency object itself.
    FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector.injectBlockPaymentTemplatesDependencyProvider(instance, blockPaymentTemplatesDependencyProvider.get());
    FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector.injectModalPaymentTemplateResultDependencyProvider(instance, modalPaymentTemplateResultDependencyProvider.get());
    FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector.injectBlockPaymentTemplatesNewDesignDependencyProvider(instance, blockPaymentTemplatesNewDesignDependencyProvider.get());
    // Passed unresolved; the instance resolves it each time a new-design block is built.
    FeaturePaymentsTemplatesPresentationApiImpl_MembersInjector.injectBlockPaymentTemplatesNewDesignNavigationImpl(instance, blockPaymentTemplatesNewDesignNavigationImplProvider);
    // Returned with every injected field set from this factory's Providers.
    return instance;
  }

  /**
   * Static entry point that wraps the eight Providers in a new factory without resolving any of
   * them.
   */
  public static FeaturePaymentsTemplatesPresentationApiImpl_Factory create(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider,
      Provider<ScreenPaymentTemplatesCreate> screenPaymentTemplatesCreateProvider,
      Provider<ScreenPaymentTemplatesCreateNewDesign> screenPaymentTemplatesCreateNewDesignProvider,
      Provider<ScreenPaymentTemplates> screenPaymentTemplatesProvider,
      Provider<BlockPaymentTemplatesDependencyProvider> blockPaymentTemplatesDependencyProvider,
      Provider<ModalPaymentTemplateResultDependencyProvider> modalPaymentTemplateResultDependencyProvider,
      Provider<BlockPaymentTemplatesNewDesignDependencyProvider> blockPaymentTemplatesNewDesignDependencyProvider,
      Provider<BlockPaymentTemplatesNewDesignNavigationImpl> blockPaymentTemplatesNewDesignNavigationImplProvider) {
    return new FeaturePaymentsTemplatesPresentationApiImpl_Factory(providerProvider, screenPaymentTemplatesCreateProvider, screenPaymentTemplatesCreateNewDesignProvider, screenPaymentTemplatesProvider, blockPaymentTemplatesDependencyProvider, modalPaymentTemplateResultDependencyProvider, blockPaymentTemplatesNewDesignDependencyProvider, blockPaymentTemplatesNewDesignNavigationImplProvider);
  }

  /**
   * Runs only the constructor, so the fields keep what the component injected there and no member
   * injection from this factory follows.
   */
  public static FeaturePaymentsTemplatesPresentationApiImpl newInstance(
      PaymentsTemplatesDependencyProvider provider) {
    return new FeaturePaymentsTemplatesPresentationApiImpl(provider);
  }
}
