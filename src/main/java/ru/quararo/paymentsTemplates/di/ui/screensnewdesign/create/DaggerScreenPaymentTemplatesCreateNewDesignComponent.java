/*
 * Builds the Dagger component that fills the injectable fields of a
 * ScreenPaymentTemplatesCreateNewDesign screen from one
 * ScreenPaymentTemplatesCreateNewDesignDependencyProvider. The sequence is the same as for the
 * other create screen: builder, set the provider, build, then inject each screen. The component
 * keeps only the provider. Each inject call asks it for four services: status bar colour, tracker,
 * images and payments data. It passes them to the members injectors in that order. Nothing is
 * cached, so repeated inject calls query the provider again.
 */
package ru.quararo.paymentsTemplates.di.ui.screensnewdesign.create;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesCreateNewDesign;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesCreateNewDesign_MembersInjector;

public final class DaggerScreenPaymentTemplatesCreateNewDesignComponent implements ScreenPaymentTemplatesCreateNewDesignComponent {
  private final DaggerScreenPaymentTemplatesCreateNewDesignComponent screenPaymentTemplatesCreateNewDesignComponent =
      this;

  /**
   * The only dependency this component holds; it is assigned once in the constructor.
   */
  private final ScreenPaymentTemplatesCreateNewDesignDependencyProvider screenPaymentTemplatesCreateNewDesignDependencyProvider;

  private DaggerScreenPaymentTemplatesCreateNewDesignComponent(
      ScreenPaymentTemplatesCreateNewDesignDependencyProvider screenPaymentTemplatesCreateNewDesignDependencyProviderParam) {
    this.screenPaymentTemplatesCreateNewDesignDependencyProvider = screenPaymentTemplatesCreateNewDesignDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the inherited ScreenFeature field before the screen's own fields, then returns the same
   * instance it received.
   */
  private ScreenPaymentTemplatesCreateNewDesign injectScreenPaymentTemplatesCreateNewDesign(
      ScreenPaymentTemplatesCreateNewDesign instance) {
    // checkNotNullFromComponent throws when the provider returns null, so a screen is never left
    // with a null status bar colour provider.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesCreateNewDesignDependencyProvider.statusBarColorProviderApi()));
    // The screen's tracker field is filled from featureTrackerDataApi, following the same null
    // check.
    ScreenPaymentTemplatesCreateNewDesign_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesCreateNewDesignDependencyProvider.featureTrackerDataApi()));
    // ImagesApi is injected here; it is not among the services injected into the other create
    // screen.
    ScreenPaymentTemplatesCreateNewDesign_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesCreateNewDesignDependencyProvider.imagesApi()));
    // Payments data is the last field set; if an earlier call throws, this field stays unset.
    ScreenPaymentTemplatesCreateNewDesign_MembersInjector.injectFeaturePaymentsDataApi(instance, Preconditions.checkNotNullFromComponent(screenPaymentTemplatesCreateNewDesignDependencyProvider.featurePaymentsDataApi()));
    return instance;
  }

  @Override
  public void inject(ScreenPaymentTemplatesCreateNewDesign screen) {
    // The helper's return value is ignored, because injection happens in place on the given
    // screen.
    injectScreenPaymentTemplatesCreateNewDesign(screen);
  }

  /**
   * Holds the one required dependency until build is called.
   */
  public static final class Builder {
    private ScreenPaymentTemplatesCreateNewDesignDependencyProvider screenPaymentTemplatesCreateNewDesignDependencyProvider;

    private Builder() {
    }

    public ScreenPaymentTemplatesCreateNewDesignComponent build() {
      // Throws IllegalStateException when the provider was never supplied, so the component cannot
      // be created without it.
      Preconditions.checkBuilderRequirement(screenPaymentTemplatesCreateNewDesignDependencyProvider, ScreenPaymentTemplatesCreateNewDesignDependencyProvider.class);
      return new DaggerScreenPaymentTemplatesCreateNewDesignComponent(screenPaymentTemplatesCreateNewDesignDependencyProvider);
    }

    public Builder screenPaymentTemplatesCreateNewDesignDependencyProvider(
        ScreenPaymentTemplatesCreateNewDesignDependencyProvider screenPaymentTemplatesCreateNewDesignDependencyProvider) {
      // Null is rejected at once here, leaving the build check to catch only a missing setter
      // call.
      this.screenPaymentTemplatesCreateNewDesignDependencyProvider = Preconditions.checkNotNull(screenPaymentTemplatesCreateNewDesignDependencyProvider);
      return this;
    }
  }
}
