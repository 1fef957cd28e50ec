/*
 * Creates the ServiceCallScreeningComponent through a Builder that must receive an AppProvider
 * before build() is called. build() then returns a component whose inject() takes a
 * ServiceCallScreening.
 */
package ru.ralrovik.mlk.di.app.services;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.application.services.ServiceCallScreening;
import ru.ralrovik.mlk.di.app.AppProvider;

public final class DaggerServiceCallScreeningComponent implements ServiceCallScreeningComponent {
  private final DaggerServiceCallScreeningComponent serviceCallScreeningComponent = this;

  private DaggerServiceCallScreeningComponent(AppProvider appProviderParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ServiceCallScreening service) {
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      // checkNotNull rejects a null AppProvider as soon as it is set, not later in build().
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public ServiceCallScreeningComponent build() {
      // Throws IllegalStateException if appProvider() was never called, so no component is built
      // without its dependency.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerServiceCallScreeningComponent(appProvider);
    }
  }
}
