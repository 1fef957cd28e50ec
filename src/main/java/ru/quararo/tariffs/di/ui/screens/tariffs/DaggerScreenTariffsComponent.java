/*
 * Implements ScreenTariffsComponent by copying three dependencies from one
 * ScreenTariffsDependencyProvider into a ScreenTariffs screen. The Builder must receive that
 * provider before build, and build rejects a missing one. Each inject call then reads the status
 * bar color provider, the stories API and the carousel provider from it and hands each to the
 * matching members injector.
 */
package ru.quararo.tariffs.di.ui.screens.tariffs;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.ui.screens.ScreenTariffs;
import ru.quararo.tariffs.ui.screens.ScreenTariffs_MembersInjector;

public final class DaggerScreenTariffsComponent implements ScreenTariffsComponent {
  private final ScreenTariffsDependencyProvider screenTariffsDependencyProvider;

  private final DaggerScreenTariffsComponent screenTariffsComponent = this;

  private DaggerScreenTariffsComponent(
      ScreenTariffsDependencyProvider screenTariffsDependencyProviderParam) {

    this.screenTariffsDependencyProvider = screenTariffsDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenTariffs screenTariffs) {
    injectScreenTariffs(screenTariffs);
  }

  private ScreenTariffs injectScreenTariffs(ScreenTariffs instance) {
    // Each value is fetched from the provider at injection time and checked for null, so a
    // provider method that returns null makes the injection fail rather than leave an empty field.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffsDependencyProvider.statusBarColorProvider()));
    ScreenTariffs_MembersInjector.injectStoriesApi(instance, Preconditions.checkNotNullFromComponent(screenTariffsDependencyProvider.storiesApi()));
    ScreenTariffs_MembersInjector.injectBlockTariffsCarouselsDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffsDependencyProvider.blockTariffsCarouselsDependencyProvider()));
    return instance;
  }

  public static final class Builder {
    private ScreenTariffsDependencyProvider screenTariffsDependencyProvider;

    private Builder() {
    }

    public Builder screenTariffsDependencyProvider(
        ScreenTariffsDependencyProvider screenTariffsDependencyProvider) {
      // Null is rejected here, as soon as it is passed, rather than later in build.
      this.screenTariffsDependencyProvider = Preconditions.checkNotNull(screenTariffsDependencyProvider);
      return this;
    }

    public ScreenTariffsComponent build() {
      // Throws if the setter above was never called, so a component cannot exist without its
      // provider.
      Preconditions.checkBuilderRequirement(screenTariffsDependencyProvider, ScreenTariffsDependencyProvider.class);
      return new DaggerScreenTariffsComponent(screenTariffsDependencyProvider);
    }
  }
}
