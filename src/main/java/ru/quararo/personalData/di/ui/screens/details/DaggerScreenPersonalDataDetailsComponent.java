/*
 * Builds the dependencies of ScreenPersonalDataDetails from a single
 * ScreenPersonalDataDetailsDependencyProvider. The builder must get a non-null provider before
 * build. The constructor then wraps the provider's profileApi and dataApi as Providers and hands
 * them to LoaderPersonalDataDetails_Factory. Each inject call sets four things on the screen: the
 * status bar color provider, the tracker, a Lazy loader and a newly built
 * ActionPersonalDataConfirm. The component itself keeps no built objects between inject calls.
 */
package ru.quararo.personalData.di.ui.screens.details;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.personalData.logic.actions.ActionPersonalDataConfirm;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataDetails;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataDetails_Factory;
import ru.quararo.personalData.storage.adapters.DataPersonalData;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataDetails;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataDetails_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerScreenPersonalDataDetailsComponent implements ScreenPersonalDataDetailsComponent {
  // The one outside source. It is read directly at inject time, while each wrapper class keeps its
  // own reference to it.
  private final ScreenPersonalDataDetailsDependencyProvider screenPersonalDataDetailsDependencyProvider;

  private final DaggerScreenPersonalDataDetailsComponent screenPersonalDataDetailsComponent = this;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<LoaderPersonalDataDetails> loaderPersonalDataDetailsProvider;

  private DaggerScreenPersonalDataDetailsComponent(
      ScreenPersonalDataDetailsDependencyProvider screenPersonalDataDetailsDependencyProviderParam) {
    this.screenPersonalDataDetailsDependencyProvider = screenPersonalDataDetailsDependencyProviderParam;
    // Runs inside the constructor, so every Provider field is set before build returns and before
    // any inject can run.
    initialize(screenPersonalDataDetailsDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Built anew on every call, so each ActionPersonalDataConfirm gets its own DataPersonalData. A
  // null dataApi throws a NullPointerException here.
  private DataPersonalData dataPersonalData() {
    return new DataPersonalData(Preconditions.checkNotNullFromComponent(screenPersonalDataDetailsDependencyProvider.dataApi()));
  }

  private ActionPersonalDataConfirm actionPersonalDataConfirm() {
    return new ActionPersonalDataConfirm(dataPersonalData());
  }

  // Only stores Provider objects. The two wrappers call the dependency provider in their get, not
  // here, so profileApi and dataApi are read and null-checked whenever the loader factory asks for
  // them.
  @SuppressWarnings("unchecked")
  private void initialize(
      final ScreenPersonalDataDetailsDependencyProvider screenPersonalDataDetailsDependencyProviderParam) {
    this.profileApiProvider = new ru_quararo_personalData_di_ui_screens_details_ScreenPersonalDataDetailsDependencyProvider_profileApi(screenPersonalDataDetailsDependencyProviderParam);
    this.dataApiProvider = new ru_quararo_personalData_di_ui_screens_details_ScreenPersonalDataDetailsDependencyProvider_dataApi(screenPersonalDataDetailsDependencyProviderParam);
    // Must come after both wrappers are assigned, because the factory is created from those two
    // fields.
    this.loaderPersonalDataDetailsProvider = LoaderPersonalDataDetails_Factory.create(profileApiProvider, dataApiProvider);
  }

  // Fills fields in a fixed order: the ScreenFeature injector first, then the screen's own three
  // fields. A null statusBarColor or trackerApi throws before the later fields are set.
  private ScreenPersonalDataDetails injectScreenPersonalDataDetails(
      ScreenPersonalDataDetails instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataDetailsDependencyProvider.statusBarColor()));
    ScreenPersonalDataDetails_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataDetailsDependencyProvider.trackerApi()));
    // DoubleCheck.lazy builds the loader only on the screen's first get and reuses it after that.
    // Each inject makes a new Lazy, so two screens never share one loader through it.
    ScreenPersonalDataDetails_MembersInjector.injectLoaderPersonalDataDetails(instance, DoubleCheck.lazy(loaderPersonalDataDetailsProvider));
    // Built at once, unlike the loader, so the DataApi read happens during inject itself.
    ScreenPersonalDataDetails_MembersInjector.injectActionPersonalDataConfirm(instance, actionPersonalDataConfirm());
    return instance;
  }

  @Override
  public void inject(ScreenPersonalDataDetails screen) {
    injectScreenPersonalDataDetails(screen);
  }

  public static final class Builder {
    private ScreenPersonalDataDetailsDependencyProvider screenPersonalDataDetailsDependencyProvider;

    private Builder() {
    }

    public Builder screenPersonalDataDetailsDependencyProvider(
        ScreenPersonalDataDetailsDependencyProvider screenPersonalDataDetailsDependencyProvider) {
      // A null argument throws a NullPointerException at this setter, not later in build.
      this.screenPersonalDataDetailsDependencyProvider = Preconditions.checkNotNull(screenPersonalDataDetailsDependencyProvider);
      return this;
    }

    public ScreenPersonalDataDetailsComponent build() {
      // Throws IllegalStateException when the setter was never called.
      Preconditions.checkBuilderRequirement(screenPersonalDataDetailsDependencyProvider, ScreenPersonalDataDetailsDependencyProvider.class);
      return new DaggerScreenPersonalDataDetailsComponent(screenPersonalDataDetailsDependencyProvider);
    }
  }

  // Exposes the dependency provider's profileApi as a Provider. It asks again on each get and
  // holds no value, so a null return fails at the moment it is used.
  private static final class ru_quararo_personalData_di_ui_screens_details_ScreenPersonalDataDetailsDependencyProvider_profileApi implements Provider<FeatureProfileDataApi> {
    private final ScreenPersonalDataDetailsDependencyProvider screenPersonalDataDetailsDependencyProvider;

    ru_quararo_personalData_di_ui_screens_details_ScreenPersonalDataDetailsDependencyProvider_profileApi(ScreenPersonalDataDetailsDependencyProvider screenPersonalDataDetailsDependencyProvider) {
      this.screenPersonalDataDetailsDependencyProvider = screenPersonalDataDetailsDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPersonalDataDetailsDependencyProvider.profileApi());
    }
  }

  // Same pattern for dataApi: it is re-read on every get and null-checked each time.
  private static final class ru_quararo_personalData_di_ui_screens_details_ScreenPersonalDataDetailsDependencyProvider_dataApi implements Provider<DataApi> {
    private final ScreenPersonalDataDetailsDependencyProvider screenPersonalDataDetailsDependencyProvider;

    ru_quararo_personalData_di_ui_screens_details_ScreenPersonalDataDetailsDependencyProvider_dataApi(ScreenPersonalDataDetailsDependencyProvider screenPersonalDataDetailsDependencyProvider) {
      this.screenPersonalDataDetailsDependencyProvider = screenPersonalDataDetailsDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPersonalDataDetailsDependencyProvider.dataApi());
    }
  }
}
