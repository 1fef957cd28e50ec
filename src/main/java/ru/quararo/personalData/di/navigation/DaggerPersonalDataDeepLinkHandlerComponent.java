/*
 * Wires up the personal data screens for a deep link handler. The constructor keeps the external
 * PersonalDataDependencyProvider, and initialize builds a graph of Providers in which each screen
 * is made by the feature module from a per-screen dependency provider and a per-screen navigation
 * object. Some navigation objects receive the Provider of the next screen, forming the chains
 * agreement → general → registration → document and update → update-Gosuslugi, while details
 * stands alone. inject then hands PersonalDataDeepLinkHandlerImpl three screen Providers plus an
 * identificationApi and a router read directly from the dependency provider. No Provider here is
 * wrapped in a caching provider.
 */
package ru.quararo.personalData.di.navigation;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.di.PersonalDataFeatureModule;
import ru.quararo.personalData.di.PersonalDataFeatureModule_ProvideScreenPersonalDataDetailsFactory;
import ru.quararo.personalData.di.PersonalDataFeatureModule_ProvideScreenPersonalDataInputAgreementFactory;
import ru.quararo.personalData.di.PersonalDataFeatureModule_ProvideScreenPersonalDataInputDocumentFactory;
import ru.quararo.personalData.di.PersonalDataFeatureModule_ProvideScreenPersonalDataInputGeneralFactory;
import ru.quararo.personalData.di.PersonalDataFeatureModule_ProvideScreenPersonalDataInputRegistrationFactory;
import ru.quararo.personalData.di.PersonalDataFeatureModule_ProvideScreenPersonalDataUpdateFactory;
import ru.quararo.personalData.di.PersonalDataFeatureModule_ProvideScreenPersonalDataUpdateGosuslugiFactory;
import ru.quararo.personalData.di.ui.screens.details.ScreenPersonalDataDetailsDependencyProviderImpl;
import ru.quararo.personalData.di.ui.screens.details.ScreenPersonalDataDetailsDependencyProviderImpl_Factory;
import ru.quararo.personalData.di.ui.screens.inputAgreement.ScreenPersonalDataInputAgreementDependencyProviderImpl;
import ru.quararo.personalData.di.ui.screens.inputAgreement.ScreenPersonalDataInputAgreementDependencyProviderImpl_Factory;
import ru.quararo.personalData.di.ui.screens.inputDocument.ScreenPersonalDataInputDocumentDependencyProviderImpl;
import ru.quararo.personalData.di.ui.screens.inputDocument.ScreenPersonalDataInputDocumentDependencyProviderImpl_Factory;
import ru.quararo.personalData.di.ui.screens.inputGeneral.ScreenPersonalDataInputGeneralDependencyProviderImpl;
import ru.quararo.personalData.di.ui.screens.inputGeneral.ScreenPersonalDataInputGeneralDependencyProviderImpl_Factory;
import ru.quararo.personalData.di.ui.screens.inputRegistration.ScreenPersonalDataInputRegistrationDependencyProviderImpl;
import ru.quararo.personalData.di.ui.screens.inputRegistration.ScreenPersonalDataInputRegistrationDependencyProviderImpl_Factory;
import ru.quararo.personalData.di.ui.screens.update.ScreenPersonalDataUpdateDependencyProviderImpl;
import ru.quararo.personalData.di.ui.screens.update.ScreenPersonalDataUpdateDependencyProviderImpl_Factory;
import ru.quararo.personalData.di.ui.screens.updateGosuslugi.ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl;
import ru.quararo.personalData.di.ui.screens.updateGosuslugi.ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl_Factory;
import ru.quararo.personalData.ui.navigation.PersonalDataDeepLinkHandlerImpl;
import ru.quararo.personalData.ui.navigation.PersonalDataDeepLinkHandlerImpl_MembersInjector;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataDetailsNavigation;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataDetailsNavigation_Factory;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataInputAgreementNavigation;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataInputAgreementNavigation_Factory;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataInputDocumentNavigation;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataInputDocumentNavigation_Factory;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataInputGeneralNavigation;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataInputGeneralNavigation_Factory;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataInputRegistrationNavigation;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataInputRegistrationNavigation_Factory;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataUpdateGosuslugiNavigation;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataUpdateGosuslugiNavigation_Factory;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataUpdateNavigation;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataUpdateNavigation_Factory;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataDetails;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputAgreement;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputDocument;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputGeneral;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputRegistration;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdate;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdateGosuslugi;

public final class DaggerPersonalDataDeepLinkHandlerComponent implements PersonalDataDeepLinkHandlerComponent {
  /**
   * Read directly in injectPersonalDataDeepLinkHandlerImpl, so identificationApi() and router()
   * are called once per inject rather than once per component.
   */
  private final PersonalDataDependencyProvider personalDataDependencyProvider;

  private final DaggerPersonalDataDeepLinkHandlerComponent personalDataDeepLinkHandlerComponent = this;

  /**
   * The same dependency provider wrapped by InstanceFactory so the per-screen factories, which
   * accept Providers, can take it; get on it returns that one stored instance.
   */
  private Provider<PersonalDataDependencyProvider> personalDataDependencyProvider2;

  private Provider<ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl> screenPersonalDataUpdateGosuslugiDependencyProviderImplProvider;

  private Provider<ScreenPersonalDataUpdateNavigation> screenPersonalDataUpdateNavigationProvider;

  private Provider<ScreenPersonalDataUpdateGosuslugiNavigation> screenPersonalDataUpdateGosuslugiNavigationProvider;

  private Provider<ScreenPersonalDataUpdate> provideScreenPersonalDataUpdateProvider;

  private Provider<ScreenPersonalDataInputAgreementDependencyProviderImpl> screenPersonalDataInputAgreementDependencyProviderImplProvider;

  private Provider<ScreenPersonalDataInputAgreementNavigation> screenPersonalDataInputAgreementNavigationProvider;

  private Provider<ScreenPersonalDataInputAgreement> provideScreenPersonalDataInputAgreementProvider;

  private Provider<ScreenPersonalDataInputDocumentNavigation> screenPersonalDataInputDocumentNavigationProvider;

  private Provider<ScreenPersonalDataInputRegistrationNavigation> screenPersonalDataInputRegistrationNavigationProvider;

  private Provider<ScreenPersonalDataUpdateDependencyProviderImpl> screenPersonalDataUpdateDependencyProviderImplProvider;

  private Provider<ScreenPersonalDataInputGeneralNavigation> screenPersonalDataInputGeneralNavigationProvider;

  private Provider<ScreenPersonalDataInputGeneralDependencyProviderImpl> screenPersonalDataInputGeneralDependencyProviderImplProvider;

  private Provider<ScreenPersonalDataInputRegistrationDependencyProviderImpl> screenPersonalDataInputRegistrationDependencyProviderImplProvider;

  private Provider<ScreenPersonalDataInputDocument> provideScreenPersonalDataInputDocumentProvider;

  private Provider<ScreenPersonalDataInputRegistration> provideScreenPersonalDataInputRegistrationProvider;

  private Provider<ScreenPersonalDataInputDocumentDependencyProviderImpl> screenPersonalDataInputDocumentDependencyProviderImplProvider;

  private Provider<ScreenPersonalDataInputGeneral> provideScreenPersonalDataInputGeneralProvider;

  private Provider<ScreenPersonalDataUpdateGosuslugi> provideScreenPersonalDataUpdateGosuslugiProvider;

  private Provider<ScreenPersonalDataDetailsDependencyProviderImpl> screenPersonalDataDetailsDependencyProviderImplProvider;

  private Provider<ScreenPersonalDataDetailsNavigation> screenPersonalDataDetailsNavigationProvider;

  private Provider<ScreenPersonalDataDetails> provideScreenPersonalDataDetailsProvider;

  /**
   * Private so instances come only from Builder.build, which guarantees the dependency provider is
   * set before initialize runs.
   */
  private DaggerPersonalDataDeepLinkHandlerComponent(PersonalDataFeatureModule personalDataFeatureModuleParam,
      PersonalDataDependencyProvider personalDataDependencyProviderParam) {
    this.personalDataDependencyProvider = personalDataDependencyProviderParam;
    initialize(personalDataFeatureModuleParam, personalDataDependencyProviderParam);

  }

  /**
   * The order of assignments matters: each create captures the field value current at that moment,
   * so a Provider must be assigned before any later create that receives it, otherwise the later
   * factory would hold null. The raw (Provider) casts let fields typed by Impl classes be passed
   * where the module factories expect Providers of the interface types, for example Provider of
   * ScreenPersonalDataUpdateGosuslugiDependencyProvider; the suppression silences the resulting
   * unchecked warnings.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PersonalDataFeatureModule personalDataFeatureModuleParam,
      final PersonalDataDependencyProvider personalDataDependencyProviderParam) {
    // Must run first because every factory created below takes this Provider.
    this.personalDataDependencyProvider2 = InstanceFactory.create(personalDataDependencyProviderParam);
    this.screenPersonalDataDetailsDependencyProviderImplProvider = ScreenPersonalDataDetailsDependencyProviderImpl_Factory.create(personalDataDependencyProvider2);
    this.screenPersonalDataDetailsNavigationProvider = ScreenPersonalDataDetailsNavigation_Factory.create(personalDataDependencyProvider2);
    // The details screen has no follow-up screen, so its navigation needs only the dependency
    // provider.
    this.provideScreenPersonalDataDetailsProvider = PersonalDataFeatureModule_ProvideScreenPersonalDataDetailsFactory.create(personalDataFeatureModuleParam, (Provider) screenPersonalDataDetailsDependencyProviderImplProvider, (Provider) screenPersonalDataDetailsNavigationProvider);
    this.screenPersonalDataInputAgreementDependencyProviderImplProvider = ScreenPersonalDataInputAgreementDependencyProviderImpl_Factory.create(personalDataDependencyProvider2);
    this.screenPersonalDataInputGeneralDependencyProviderImplProvider = ScreenPersonalDataInputGeneralDependencyProviderImpl_Factory.create(personalDataDependencyProvider2);
    this.screenPersonalDataInputRegistrationDependencyProviderImplProvider = ScreenPersonalDataInputRegistrationDependencyProviderImpl_Factory.create(personalDataDependencyProvider2);
    // The document chain is built from its end: document is the last screen, so its navigation and
    // screen Provider come before registration, which needs the document screen Provider.
    this.screenPersonalDataInputDocumentDependencyProviderImplProvider = ScreenPersonalDataInputDocumentDependencyProviderImpl_Factory.create(personalDataDependencyProvider2);
    this.screenPersonalDataInputDocumentNavigationProvider = ScreenPersonalDataInputDocumentNavigation_Factory.create(personalDataDependencyProvider2);
    this.provideScreenPersonalDataInputDocumentProvider = PersonalDataFeatureModule_ProvideScreenPersonalDataInputDocumentFactory.create(personalDataFeatureModuleParam, (Provider) screenPersonalDataInputDocumentDependencyProviderImplProvider, (Provider) screenPersonalDataInputDocumentNavigationProvider);
    // Registration navigation receives the document screen Provider, so a document screen is
    // created only when that navigation calls get on it.
    this.screenPersonalDataInputRegistrationNavigationProvider = ScreenPersonalDataInputRegistrationNavigation_Factory.create(personalDataDependencyProvider2, provideScreenPersonalDataInputDocumentProvider);
    this.provideScreenPersonalDataInputRegistrationProvider = PersonalDataFeatureModule_ProvideScreenPersonalDataInputRegistrationFactory.create(personalDataFeatureModuleParam, (Provider) screenPersonalDataInputRegistrationDependencyProviderImplProvider, (Provider) screenPersonalDataInputRegistrationNavigationProvider);
    // General navigation receives the registration screen Provider, one step further up the chain.
    this.screenPersonalDataInputGeneralNavigationProvider = ScreenPersonalDataInputGeneralNavigation_Factory.create(personalDataDependencyProvider2, provideScreenPersonalDataInputRegistrationProvider);
    this.provideScreenPersonalDataInputGeneralProvider = PersonalDataFeatureModule_ProvideScreenPersonalDataInputGeneralFactory.create(personalDataFeatureModuleParam, (Provider) screenPersonalDataInputGeneralDependencyProviderImplProvider, (Provider) screenPersonalDataInputGeneralNavigationProvider);
    // Agreement navigation receives the general screen Provider, completing the chain agreement →
    // general → registration → document; only agreement is injected into the handler, so the other
    // three are reached only through these navigations.
    this.screenPersonalDataInputAgreementNavigationProvider = ScreenPersonalDataInputAgreementNavigation_Factory.create(personalDataDependencyProvider2, provideScreenPersonalDataInputGeneralProvider);
    this.provideScreenPersonalDataInputAgreementProvider = PersonalDataFeatureModule_ProvideScreenPersonalDataInputAgreementFactory.create(personalDataFeatureModuleParam, (Provider) screenPersonalDataInputAgreementDependencyProviderImplProvider, (Provider) screenPersonalDataInputAgreementNavigationProvider);
    this.screenPersonalDataUpdateDependencyProviderImplProvider = ScreenPersonalDataUpdateDependencyProviderImpl_Factory.create(personalDataDependencyProvider2);
    this.screenPersonalDataUpdateGosuslugiDependencyProviderImplProvider = ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl_Factory.create(personalDataDependencyProvider2);
    // Update-Gosuslugi navigation needs only the dependency provider because that screen ends its
    // chain.
    this.screenPersonalDataUpdateGosuslugiNavigationProvider = ScreenPersonalDataUpdateGosuslugiNavigation_Factory.create(personalDataDependencyProvider2);
    this.provideScreenPersonalDataUpdateGosuslugiProvider = PersonalDataFeatureModule_ProvideScreenPersonalDataUpdateGosuslugiFactory.create(personalDataFeatureModuleParam, (Provider) screenPersonalDataUpdateGosuslugiDependencyProviderImplProvider, (Provider) screenPersonalDataUpdateGosuslugiNavigationProvider);
    // Update navigation receives the update-Gosuslugi screen Provider, so that screen is reachable
    // only from the update flow.
    this.screenPersonalDataUpdateNavigationProvider = ScreenPersonalDataUpdateNavigation_Factory.create(personalDataDependencyProvider2, provideScreenPersonalDataUpdateGosuslugiProvider);
    this.provideScreenPersonalDataUpdateProvider = PersonalDataFeatureModule_ProvideScreenPersonalDataUpdateFactory.create(personalDataFeatureModuleParam, (Provider) screenPersonalDataUpdateDependencyProviderImplProvider, (Provider) screenPersonalDataUpdateNavigationProvider);
  }

  @Override
  public void inject(PersonalDataDeepLinkHandlerImpl personalDataDeepLinkHandlerImpl) {
    injectPersonalDataDeepLinkHandlerImpl(personalDataDeepLinkHandlerImpl);
  }

  /**
   * Screens are handed over as Providers, not instances, so nothing is built until the handler
   * calls get, and each get builds anew. identificationApi and router are fetched immediately;
   * checkNotNullFromComponent throws a NullPointerException if the dependency provider returns
   * null for either.
   */
  private PersonalDataDeepLinkHandlerImpl injectPersonalDataDeepLinkHandlerImpl(
      PersonalDataDeepLinkHandlerImpl instance) {
    PersonalDataDeepLinkHandlerImpl_MembersInjector.injectScreenPersonalDataDetails(instance, provideScreenPersonalDataDetailsProvider);
    PersonalDataDeepLinkHandlerImpl_MembersInjector.injectScreenPersonalDataInputAgreement(instance, provideScreenPersonalDataInputAgreementProvider);
    PersonalDataDeepLinkHandlerImpl_MembersInjector.injectScreenPersonalDataUpdate(instance, provideScreenPersonalDataUpdateProvider);
    PersonalDataDeepLinkHandlerImpl_MembersInjector.injectIdentificationApi(instance, Preconditions.checkNotNullFromComponent(personalDataDependencyProvider.identificationApi()));
    PersonalDataDeepLinkHandlerImpl_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(personalDataDependencyProvider.router()));
    return instance;
  }

  /**
   * Callers must set personalDataDependencyProvider before build; the module is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PersonalDataFeatureModule personalDataFeatureModule;

    private PersonalDataDependencyProvider personalDataDependencyProvider;

    private Builder() {
    }

    /**
     * A missing module is replaced by a new PersonalDataFeatureModule, whereas a missing
     * dependency provider makes checkBuilderRequirement throw an IllegalStateException, since
     * nothing here can construct one.
     */
    public PersonalDataDeepLinkHandlerComponent build() {
      if (personalDataFeatureModule == null) {
        this.personalDataFeatureModule = new PersonalDataFeatureModule();
      }
      Preconditions.checkBuilderRequirement(personalDataDependencyProvider, PersonalDataDependencyProvider.class);
      return new DaggerPersonalDataDeepLinkHandlerComponent(personalDataFeatureModule, personalDataDependencyProvider);
    }

    /**
     * Passing null throws a NullPointerException at once rather than falling back to the default
     * module in build.
     */
    public Builder personalDataFeatureModule(PersonalDataFeatureModule personalDataFeatureModule) {
      this.personalDataFeatureModule = Preconditions.checkNotNull(personalDataFeatureModule);
      return this;
    }

    /**
     * Required before build; a null argument throws a NullPointerException here, while never
     * calling this fails later in build.
     */
    public Builder personalDataDependencyProvider(
        PersonalDataDependencyProvider personalDataDependencyProvider) {
      this.personalDataDependencyProvider = Preconditions.checkNotNull(personalDataDependencyProvider);
      return this;
    }
  }
}
