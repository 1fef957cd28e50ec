/*
 * Fills a payment templates screen's fields from a single
 * ScreenPaymentTemplatesDependencyProvider. A caller gets a Builder, supplies the provider and
 * calls build(), then calls inject() on the resulting component with the screen. Each value read
 * from the provider passes through checkNotNullFromComponent, so a provider method that returns
 * null fails during injection rather than later on the screen. The loader, its shared-preference
 * wrapper, the data adapter and the delete action are built anew on every injection. Only the
 * provider itself is held between calls.
 */
package ru.quararo.paymentsTemplates.di.ui.screens;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateDelete;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates_Factory;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates_MembersInjector;
import ru.quararo.paymentsTemplates.storage.data.adapters.DataTemplates;
import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplates;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplates_MembersInjector;

public final class DaggerScreenPaymentTemplatesComponent implements ScreenPaymentTemplatesComponent {
  private final ScreenPaymentTemplatesDependencyProvider screenPaymentTemplatesDependencyProvider;

  private final DaggerScreenPaymentTemplatesComponent screenPaymentTemplatesComponent = this;

  private DaggerScreenPaymentTemplatesComponent(
      ScreenPaymentTemplatesDependencyProvider screenPaymentTemplatesDependencyProviderParam) {
    this.screenPaymentTemplatesDependencyProvider = screenPaymentTemplatesDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The loader's constructor takes the profile and data APIs. The preference-backed template store
   * is set as a field afterwards, so the loader has all three only once this returns.
   */
  private LoaderPaymentTemplates injectLoaderPaymentTemplates(
      LoaderPaymentTemplates instance) {
    LoaderPaymentTemplates_MembersInjector.injectSpPaymentsTemplates(instance, spPaymentsTemplates());
    return instance;
  }

  /**
   * The status bar colour is set through the injector of the ScreenFeature base, and the screen's
   * own injector sets the remaining fields. Every modal provider, the images API and the tracker
   * come straight from the dependency provider.
   */
  private ScreenPaymentTemplates injectScreenPaymentTemplates(ScreenPaymentTemplates instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesDependencyProvider.statusBarColorProviderApi()));
    ScreenPaymentTemplates_MembersInjector.injectModalPaymentTemplateOptionsDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesDependencyProvider.modalPaymentTemplateOptionsDependencyProvider()));
    ScreenPaymentTemplates_MembersInjector.injectModalPaymentTemplateResultDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesDependencyProvider.modalPaymentTemplateResultDependencyProvider()));
    ScreenPaymentTemplates_MembersInjector.injectModalPaymentTemplateCreateDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesDependencyProvider.modalPaymentTemplateCreateDependencyProvider()));
    ScreenPaymentTemplates_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesDependencyProvider.imagesApi()));
    ScreenPaymentTemplates_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesDependencyProvider.featureTrackerDataApi()));
    ScreenPaymentTemplates_MembersInjector.injectLoaderPaymentTemplates(instance, loaderPaymentTemplates());
    ScreenPaymentTemplates_MembersInjector.injectActionPaymentTemplateDelete(instance, actionPaymentTemplateDelete());
    return instance;
  }

  /**
   * Construction and field injection are chained so the screen never receives a loader whose
   * SpPaymentsTemplates field is still unset.
   */
  private LoaderPaymentTemplates loaderPaymentTemplates() {
    return injectLoaderPaymentTemplates(LoaderPaymentTemplates_Factory.newInstance(Preconditions.checkNotNullFromComponent(screenPaymentTemplatesDependencyProvider.featureProfileDataApi()), Preconditions.checkNotNullFromComponent(screenPaymentTemplatesDependencyProvider.dataApi())));
  }

  private SpPaymentsTemplates spPaymentsTemplates() {
    // Wraps whatever SpStorageApi the provider returns. A new wrapper is made for each loader.
    return new SpPaymentsTemplates(Preconditions.checkNotNullFromComponent(screenPaymentTemplatesDependencyProvider.spStorageApi()));
  }

  /**
   * dataApi() is called here and again for the loader, so the loader and the delete action each
   * get the result of a separate call.
   */
  private DataTemplates dataTemplates() {
    return new DataTemplates(Preconditions.checkNotNullFromComponent(screenPaymentTemplatesDependencyProvider.dataApi()));
  }

  private ActionPaymentTemplateDelete actionPaymentTemplateDelete() {
    return new ActionPaymentTemplateDelete(dataTemplates());
  }

  /**
   * Calling this twice on one screen replaces its loader and delete action with new instances
   * instead of reusing the earlier ones.
   */
  @Override
  public void inject(ScreenPaymentTemplates screen) {
    injectScreenPaymentTemplates(screen);
  }

  /**
   * Holds the one required input until build(). The setter rejects null immediately, and build()
   * rejects a provider that was never set.
   */
  public static final class Builder {
    private ScreenPaymentTemplatesDependencyProvider screenPaymentTemplatesDependencyProvider;

    private Builder() {
    }

    public Builder screenPaymentTemplatesDependencyProvider(
        ScreenPaymentTemplatesDependencyProvider screenPaymentTemplatesDependencyProvider) {
      this.screenPaymentTemplatesDependencyProvider = Preconditions.checkNotNull(screenPaymentTemplatesDependencyProvider);
      return this;
    }

    public ScreenPaymentTemplatesComponent build() {
      // Throws IllegalStateException if screenPaymentTemplatesDependencyProvider(...) was never
      // called.
      Preconditions.checkBuilderRequirement(screenPaymentTemplatesDependencyProvider, ScreenPaymentTemplatesDependencyProvider.class);
      return new DaggerScreenPaymentTemplatesComponent(screenPaymentTemplatesDependencyProvider);
    }
  }
}
