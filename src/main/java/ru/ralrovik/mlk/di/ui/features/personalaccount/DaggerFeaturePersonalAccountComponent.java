/*
 * Supplies FeaturePersonalAccount with two loaders. LoaderSegmentProfileB2b is built eagerly at
 * each injection, while LoaderPersonalAccountActivate receives only a lazy handle to an
 * ActionPersonalAccountActivationRefresher. The refresher's chain (spending and payments data
 * APIs, finance-category loader, profile data API, tracker) is wired once as providers in
 * initialize, which the constructor calls, and is only instantiated when the lazy handle is first
 * read. Both the direct path and the provider path route profile data through the same
 * ProfileModule kept from the Builder, which also demands an AppProvider before build.
 */
package ru.ralrovik.mlk.di.ui.features.personalaccount;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.megafamily.di.storage.MegaFamilyInvitationRepositoryModule;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.payments.FeaturePaymentsDataApiImpl;
import ru.quararo.payments.FeaturePaymentsDataApiImpl_Factory;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories_Factory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.adapters.DataPayments_Factory;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.spending.FeatureSpendingDataApiImpl;
import ru.quararo.spending.FeatureSpendingDataApiImpl_Factory;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.adapters.DataSpending_Factory;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.remainder.RemaindersModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsDataModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.logic.actions.ActionPersonalAccountActivationRefresher;
import ru.ralrovik.mlk.logic.actions.ActionPersonalAccountActivationRefresher_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderPersonalAccountActivate;
import ru.ralrovik.mlk.logic.loaders.LoaderSegmentProfileB2b;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.ui.features.FeaturePersonalAccount;
import ru.ralrovik.mlk.ui.features.FeaturePersonalAccount_MembersInjector;

public final class DaggerFeaturePersonalAccountComponent implements FeaturePersonalAccountComponent {
  /**
   * Provider fields are assigned once in initialize and only read afterwards. These factories
   * carry no scope, so each get builds a new object, and any reuse comes only from the Lazy
   * wrapper in loaderPersonalAccountActivate.
   */
  private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

  private Provider<DataSpending> dataSpendingProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  private final DaggerFeaturePersonalAccountComponent featurePersonalAccountComponent = this;

  /**
   * Same instance that initialize passes to the profile binding factory, kept so that the non-lazy
   * path in featureProfileDataApi uses it too.
   */
  private final ProfileModule profileModule;

  private DaggerFeaturePersonalAccountComponent(ProfileModule profileModuleParam,
      AppProvider appProviderParam) {

    this.profileModule = profileModuleParam;
    // Runs inside the constructor so every provider field is set before the component is returned
    // and inject can be called.
    initialize(profileModuleParam, appProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FeaturePersonalAccount feature) {
    injectFeaturePersonalAccount(feature);
  }

  private void initialize(final ProfileModule profileModuleParam, final AppProvider appProvider) {
    // The spending chain is built inside out: a DataApiImpl provider goes into DataSpending, then
    // DataSpending into the spending data API. The nested assignment also stores the inner
    // provider in dataSpendingProvider.
    this.featureSpendingDataApiImplProvider =
        FeatureSpendingDataApiImpl_Factory.create(
            dataSpendingProvider =
                DataSpending_Factory.create(
                    (Provider) DataApiImpl_Factory.create()));

    // Assigned before loaderFinanceCategoriesProvider and featurePaymentsDataApiImplProvider
    // because both factories capture this field's current value, so reading it earlier would pass
    // null. The raw Provider casts here and below let the compiler accept a provider whose type
    // argument differs from what the factory declares.
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());

    // Must precede bindProfileDataApiProvider, which captures this provider when it is created.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());

    // Mirrors featureProfileDataApi in provider form: on each get it asks the tracker provider and
    // a ProfileDataApiImpl provider for new objects and passes them to the module's binding
    // method.
    this.bindProfileDataApiProvider =
        ProfileModule_BindProfileDataApiFactory.create(
            profileModuleParam,
            profileTrackerProvider,
            (Provider) ProfileDataApiImpl_Factory.create());

    // Takes three providers (a data API, the profile binding and the payments adapter), so the
    // profile chain must already be in place.
    this.loaderFinanceCategoriesProvider =
        LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(),
            bindProfileDataApiProvider, dataPaymentsProvider);

    this.featurePaymentsDataApiImplProvider =
        FeaturePaymentsDataApiImpl_Factory.create(
            dataPaymentsProvider, loaderFinanceCategoriesProvider);

    // Last in the sequence because it depends on both data API providers above; this is the
    // provider that the Lazy in loaderPersonalAccountActivate wraps.
    this.actionPersonalAccountActivationRefresherProvider =
        ActionPersonalAccountActivationRefresher_Factory.create(
            (Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);

  }

  private FeaturePersonalAccount injectFeaturePersonalAccount(FeaturePersonalAccount instance) {
    // Two members are set in this order, and both loaders are created fresh for each call, so
    // injecting twice yields independent loaders.
    FeaturePersonalAccount_MembersInjector.injectLoaderSegmentProfileB2b(instance, loaderSegmentProfileB2b());
    FeaturePersonalAccount_MembersInjector.injectLoaderPersonalAccountActivate(instance, loaderPersonalAccountActivate());
    return instance;
  }

  private LoaderSegmentProfileB2b loaderSegmentProfileB2b() {
    // Resolved directly rather than through providers: each call builds a new
    // FeatureProfileDataApi and a new DataApiImpl.
    return new LoaderSegmentProfileB2b(featureProfileDataApi(), new DataApiImpl());
  }

  private FeatureProfileDataApi featureProfileDataApi() {
    // Same composition that bindProfileDataApiProvider yields, but with a new tracker and
    // ProfileDataApiImpl built inline.
    return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
  }

  private LoaderPersonalAccountActivate loaderPersonalAccountActivate() {
    // DoubleCheck.lazy defers the whole refresher graph until the loader first calls get, then
    // returns that same refresher on later calls. A new Lazy is made per injection, so separate
    // FeaturePersonalAccount instances never share a refresher.
    return new LoaderPersonalAccountActivate(DoubleCheck.lazy(actionPersonalAccountActivationRefresherProvider));
  }

  private ProfileTracker profileTracker() {
    // Builds a tracker over a new FeatureTrackerDataApiImpl. Only the direct profile path calls
    // it; the provider path uses profileTrackerProvider instead.
    return new ProfileTracker(new FeatureTrackerDataApiImpl());
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * Like every deprecated setter in this Builder, it throws NullPointerException for null and
     * otherwise ignores the module. Only profileModule and appProvider reach the component.
     */
    @Deprecated
    public Builder alertsModule(AlertsModule alertsModule) {
      Preconditions.checkNotNull(alertsModule);
      return this;
    }

    @Deprecated
    public Builder authModule(AuthModule authModule) {
      Preconditions.checkNotNull(authModule);
      return this;
    }

    @Deprecated
    public Builder bannerModule(BannerModule bannerModule) {
      Preconditions.checkNotNull(bannerModule);
      return this;
    }

    @Deprecated
    public Builder faqModule(FaqModule faqModule) {
      Preconditions.checkNotNull(faqModule);
      return this;
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    @Deprecated
    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
      Preconditions.checkNotNull(megaFamilyModule);
      return this;
    }

    @Deprecated
    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    @Deprecated
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    @Deprecated
    public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
      Preconditions.checkNotNull(notificationCenterModule);
      return this;
    }

    @Deprecated
    public Builder otpModule(OtpModule otpModule) {
      Preconditions.checkNotNull(otpModule);
      return this;
    }

    @Deprecated
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    @Deprecated
    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    /**
     * Optional: when left unset, build creates a default ProfileModule.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder remaindersModule(RemaindersModule remaindersModule) {
      Preconditions.checkNotNull(remaindersModule);
      return this;
    }

    @Deprecated
    public Builder shopsModule(ShopsModule shopsModule) {
      Preconditions.checkNotNull(shopsModule);
      return this;
    }

    @Deprecated
    public Builder spendingModule(SpendingModule spendingModule) {
      Preconditions.checkNotNull(spendingModule);
      return this;
    }

    @Deprecated
    public Builder storiesModule(StoriesModule storiesModule) {
      Preconditions.checkNotNull(storiesModule);
      return this;
    }

    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    @Deprecated
    public Builder tariffsModule(TariffsModule tariffsModule) {
      Preconditions.checkNotNull(tariffsModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    @Deprecated
    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    /**
     * Required: build fails without it, and a null argument throws NullPointerException right
     * here.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * The ProfileModule default is applied first, so a missing AppProvider still ends in an
     * IllegalStateException from checkBuilderRequirement.
     */
    public FeaturePersonalAccountComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerFeaturePersonalAccountComponent(profileModule, appProvider);
    }
  }
}
