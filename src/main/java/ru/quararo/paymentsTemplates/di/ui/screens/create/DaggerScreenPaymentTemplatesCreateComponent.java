/*
 * Builds the Dagger component that fills the injectable fields of a ScreenPaymentTemplatesCreate
 * screen from one ScreenPaymentTemplatesCreateDependencyProvider. The steps run in order: call
 * builder, pass the provider, call build, then call inject on each screen instance. The component
 * keeps only that provider. On every inject call it asks the provider for four services and hands
 * each one to the matching members injector. Nothing is cached between inject calls, so the
 * provider is queried again each time a screen is injected.
 */
package ru.quararo.paymentsTemplates.di.ui.screens.create;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplatesCreate;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplatesCreate_MembersInjector;

public final class DaggerScreenPaymentTemplatesCreateComponent implements ScreenPaymentTemplatesCreateComponent {
  private final DaggerScreenPaymentTemplatesCreateComponent screenPaymentTemplatesCreateComponent =
      this;

  /**
   * The only source of every service this component injects; it is set once in the constructor and
   * never replaced.
   */
  private final ScreenPaymentTemplatesCreateDependencyProvider screenPaymentTemplatesCreateDependencyProvider;

  private DaggerScreenPaymentTemplatesCreateComponent(
      ScreenPaymentTemplatesCreateDependencyProvider screenPaymentTemplatesCreateDependencyProviderParam) {
    this.screenPaymentTemplatesCreateDependencyProvider = screenPaymentTemplatesCreateDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the inherited ScreenFeature field first and then the three screen-specific fields; the
   * returned object is the same instance that was passed in.
   */
  private ScreenPaymentTemplatesCreate injectScreenPaymentTemplatesCreate(
      ScreenPaymentTemplatesCreate instance) {
    // checkNotNullFromComponent throws if the provider returns null, so a missing service fails at
    // injection time instead of at its first use on the screen.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesCreateDependencyProvider.statusBarColorProviderApi()));
    ScreenPaymentTemplatesCreate_MembersInjector.injectFeaturePaymentsDataApi(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesCreateDependencyProvider.featurePaymentsDataApi()));
    // The screen's tracker field gets whatever featureTrackerDataApi returns.
    ScreenPaymentTemplatesCreate_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesCreateDependencyProvider.featureTrackerDataApi()));
    ScreenPaymentTemplatesCreate_MembersInjector.injectFeaturePaymentsPresentationApi(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesCreateDependencyProvider.featurePaymentsPresentationApi()));
    return instance;
  }

  @Override
  public void inject(ScreenPaymentTemplatesCreate screen) {
    // The result of the helper is dropped because the screen is filled in place.
    injectScreenPaymentTemplatesCreate(screen);
  }

  /**
   * Collects the one required dependency before the component can exist.
   */
  public static final class Builder {
    private ScreenPaymentTemplatesCreateDependencyProvider screenPaymentTemplatesCreateDependencyProvider;

    private Builder() {
    }

    public ScreenPaymentTemplatesCreateComponent build() {
      // Throws IllegalStateException if the dependency setter was never called, so a component
      // never holds a null provider.
      Preconditions.checkBuilderRequirement(screenPaymentTemplatesCreateDependencyProvider, ScreenPaymentTemplatesCreateDependencyProvider.class);
      return new DaggerScreenPaymentTemplatesCreateComponent(screenPaymentTemplatesCreateDependencyProvider);
    }

    public Builder screenPaymentTemplatesCreateDependencyProvider(
        ScreenPaymentTemplatesCreateDependencyProvider screenPaymentTemplatesCreateDependencyProvider) {
      // Rejects null at once, so the check in build only catches the case where this setter was
      // never called.
      this.screenPaymentTemplatesCreateDependencyProvider = Preconditions.checkNotNull(screenPaymentTemplatesCreateDependencyProvider);
      return this;
    }
  }
}
