/*
 * Implements the controffer preview component around a single
 * ScreenTariffControfferPreviewDependencyProvider. On inject, it copies four values from that
 * provider into a ScreenTariffControfferPreview. Nothing is cached, so every inject asks the
 * dependency provider again and gets whatever it returns at that moment. Instances can only be
 * made through Builder, which refuses to build until the dependency provider has been supplied.
 */
package ru.quararo.tariffs.di.ui.screens.controfferPreview;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.ui.screens.ScreenTariffControfferPreview;
import ru.quararo.tariffs.ui.screens.ScreenTariffControfferPreview_MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerScreenTariffControfferPreviewComponent implements ScreenTariffControfferPreviewComponent {
  private final ScreenTariffControfferPreviewDependencyProvider screenTariffControfferPreviewDependencyProvider;

  private final DaggerScreenTariffControfferPreviewComponent screenTariffControfferPreviewComponent = this;

  private DaggerScreenTariffControfferPreviewComponent(
      ScreenTariffControfferPreviewDependencyProvider screenTariffControfferPreviewDependencyProviderParam) {
    this.screenTariffControfferPreviewDependencyProvider = screenTariffControfferPreviewDependencyProviderParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // Sets the base screen's status bar color first, then the three screen-specific members. Each
  // value passes through checkNotNullFromComponent, so a null from the dependency provider throws
  // NullPointerException here instead of leaving an empty field. With
  // ScreenTariffControfferPreviewDependencyProviderImpl as the provider, the
  // blockTariffConfigurationDependencyProvider call is where its Lazy gets resolved.
  private ScreenTariffControfferPreview injectScreenTariffControfferPreview(ScreenTariffControfferPreview instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffControfferPreviewDependencyProvider.statusBarColorProvider()));
    ScreenTariffControfferPreview_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenTariffControfferPreviewDependencyProvider.imagesApi()));
    ScreenTariffControfferPreview_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(screenTariffControfferPreviewDependencyProvider.trackerApi()));
    ScreenTariffControfferPreview_MembersInjector.injectBlockTariffConfigurationDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffControfferPreviewDependencyProvider.blockTariffConfigurationDependencyProvider()));
    return instance;
  }

  @Override
  public void inject(ScreenTariffControfferPreview screen) {
    injectScreenTariffControfferPreview(screen);
  }

  public static final class Builder {
    private ScreenTariffControfferPreviewDependencyProvider screenTariffControfferPreviewDependencyProvider;

    private Builder() {
    }

    public ScreenTariffControfferPreviewComponent build() {
      // Throws IllegalStateException if the setter was never called, so a component cannot exist
      // without its one dependency.
      Preconditions.checkBuilderRequirement(screenTariffControfferPreviewDependencyProvider, ScreenTariffControfferPreviewDependencyProvider.class);
      return new DaggerScreenTariffControfferPreviewComponent(screenTariffControfferPreviewDependencyProvider);
    }

    public Builder screenTariffControfferPreviewDependencyProvider(
        ScreenTariffControfferPreviewDependencyProvider screenTariffControfferPreviewDependencyProvider) {
      // A null argument fails at once with NullPointerException; calling the setter again replaces
      // the earlier value.
      this.screenTariffControfferPreviewDependencyProvider = Preconditions.checkNotNull(screenTariffControfferPreviewDependencyProvider);
      return this;
    }
  }
}
