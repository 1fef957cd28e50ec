/*
 * Builds the object graph for the personal-data screens. The Builder collects a
 * PersonalDataDependencyProvider and an optional PersonalDataFeatureModule, and the private
 * constructor then runs initialize once to wire a chain of providers. inject hands two
 * entry-screen providers to a FeaturePersonalDataPresentationApiImpl. Every per-screen dependency
 * provider and navigation object draws on the one shared external provider, and each screen comes
 * from a module factory that combines its dependency provider with its navigation. Navigation
 * objects receive the provider of the next screen, which links the screens into two flows: update
 * leading to the Gosuslugi update screen, and input agreement leading to general, registration and
 * then document.
 */
package ru.quararo.personalData.di;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.personalData.FeaturePersonalDataPresentationApiImpl;
import ru.quararo.personalData.FeaturePersonalDataPresentationApiImpl_MembersInjector;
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
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputAgreement;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputDocument;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputGeneral;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputRegistration;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdate;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdateGosuslugi;

/**
 * Instances come only from Builder.build, because the constructor is private. Every provider field
 * is assigned once in initialize and never reassigned afterwards.
 */
public final class DaggerFeaturePersonalDataPresentationComponent implements FeaturePersonalDataPresentationComponent {
  /**
   * Wraps the caller's dependency provider so that get() returns that same instance. Every factory
   * in initialize that needs outside services receives this one provider.
   */
  private Provider<PersonalDataDependencyProvider> personalDataDependencyProvider;

  /**
   * None of the providers below is wrapped in a caching provider in this class. Whether get()
   * returns a fresh object or a reused one therefore depends only on the factory that created it.
   */
  private Provider<ScreenPersonalDataUpdateDependencyProviderImpl> screenPersonalDataUpdateDependencyProviderImplProvider;

  private Provider<ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl> screenPersonalDataUpdateGosuslugiDependencyProviderImplProvider;

  /**
   * The Gosuslugi navigation takes only the external provider and no next-screen provider, so the
   * update flow stops at that screen.
   */
  private Provider<ScreenPersonalDataUpdateGosuslugiNavigation> screenPersonalDataUpdateGosuslugiNavigationProvider;

  private Provider<ScreenPersonalDataUpdateGosuslugi> provideScreenPersonalDataUpdateGosuslugiProvider;

  /**
   * Update navigation holds the provider of the Gosuslugi update screen, which is the next step of
   * the update flow.
   */
  private Provider<ScreenPersonalDataUpdateNavigation> screenPersonalDataUpdateNavigationProvider;

  private Provider<ScreenPersonalDataUpdate> provideScreenPersonalDataUpdateProvider;

  private Provider<ScreenPersonalDataInputAgreementDependencyProviderImpl> screenPersonalDataInputAgreementDependencyProviderImplProvider;

  private Provider<ScreenPersonalDataInputGeneralDependencyProviderImpl> screenPersonalDataInputGeneralDependencyProviderImplProvider;

  private Provider<ScreenPersonalDataInputRegistrationDependencyProviderImpl> screenPersonalDataInputRegistrationDependencyProviderImplProvider;

  private Provider<ScreenPersonalDataInputDocumentDependencyProviderImpl> screenPersonalDataInputDocumentDependencyProviderImplProvider;

  /**
   * Document navigation, like the Gosuslugi one, receives no next-screen provider, so the input
   * flow ends at the document screen.
   */
  private Provider<ScreenPersonalDataInputDocumentNavigation> screenPersonalDataInputDocumentNavigationProvider;

  private Provider<ScreenPersonalDataInputDocument> provideScreenPersonalDataInputDocumentProvider;

  private Provider<ScreenPersonalDataInputRegistrationNavigation> screenPersonalDataInputRegistrationNavigationProvider;

  private Provider<ScreenPersonalDataInputRegistration> provideScreenPersonalDataInputRegistrationProvider;

  private Provider<ScreenPersonalDataInputGeneralNavigation> screenPersonalDataInputGeneralNavigationProvider;

  private Provider<ScreenPersonalDataInputGeneral> provideScreenPersonalDataInputGeneralProvider;

  /**
   * Agreement navigation holds the general screen provider, which makes the agreement screen the
   * head of the input chain agreement, general, registration, document.
   */
  private Provider<ScreenPersonalDataInputAgreementNavigation> screenPersonalDataInputAgreementNavigationProvider;

  private Provider<ScreenPersonalDataInputAgreement> provideScreenPersonalDataInputAgreementProvider;

  private final DaggerFeaturePersonalDataPresentationComponent featurePersonalDataPresentationComponent = this;

  /**
   * Called only by Builder.build, after the module has been defaulted and the dependency provider
   * has been checked for null.
   */
  private DaggerFeaturePersonalDataPresentationComponent(
      PersonalDataFeatureModule personalDataFeatureModuleParam,
      PersonalDataDependencyProvider personalDataDependencyProviderParam) {
    initialize(personalDataFeatureModuleParam, personalDataDependencyProviderParam);

  }

  /**
   * Starts with neither input set. personalDataDependencyProvider must be called before build,
   * while personalDataFeatureModule is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the value a field holds at the moment it is created.
   * If a line that reads a provider field ran before the line assigning it, for example building
   * the update navigation before the Gosuslugi screen provider, that factory would get null
   * instead of the provider.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final PersonalDataFeatureModule personalDataFeatureModuleParam,
      final PersonalDataDependencyProvider personalDataDependencyProviderParam) {
    // Assigns the wrapped external provider inside the argument expression, so the shared field is
    // set before this factory and every later line reads it.
    this.screenPersonalDataUpdateDependencyProviderImplProvider = ScreenPersonalDataUpdateDependencyProviderImpl_Factory.create(personalDataDependencyProvider = InstanceFactory.create(personalDataDependencyProviderParam));
    this.screenPersonalDataUpdateGosuslugiDependencyProviderImplProvider = ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl_Factory.create(personalDataDependencyProvider);
    this.screenPersonalDataUpdateGosuslugiNavigationProvider = ScreenPersonalDataUpdateGosuslugiNavigation_Factory.create(personalDataDependencyProvider);
    // The raw (Provider) casts, silenced by the unchecked and rawtypes suppression, pass the
    // concrete Impl and navigation providers to the module factory without their generic types
    // being checked.
    this.provideScreenPersonalDataUpdateGosuslugiProvider = PersonalDataFeatureModule_ProvideScreenPersonalDataUpdateGosuslugiFactory.create(personalDataFeatureModuleParam, (Provider) screenPersonalDataUpdateGosuslugiDependencyProviderImplProvider, (Provider) screenPersonalDataUpdateGosuslugiNavigationProvider);
    // Created after the Gosuslugi screen provider, because it takes that provider as the next
    // step.
    this.screenPersonalDataUpdateNavigationProvider = ScreenPersonalDataUpdateNavigation_Factory.create(personalDataDependencyProvider, provideScreenPersonalDataUpdateGosuslugiProvider);
    this.provideScreenPersonalDataUpdateProvider = PersonalDataFeatureModule_ProvideScreenPersonalDataUpdateFactory.create(personalDataFeatureModuleParam, (Provider) screenPersonalDataUpdateDependencyProviderImplProvider, (Provider) screenPersonalDataUpdateNavigationProvider);
    this.screenPersonalDataInputAgreementDependencyProviderImplProvider = ScreenPersonalDataInputAgreementDependencyProviderImpl_Factory.create(personalDataDependencyProvider);
    this.screenPersonalDataInputGeneralDependencyProviderImplProvider = ScreenPersonalDataInputGeneralDependencyProviderImpl_Factory.create(personalDataDependencyProvider);
    this.screenPersonalDataInputRegistrationDependencyProviderImplProvider = ScreenPersonalDataInputRegistrationDependencyProviderImpl_Factory.create(personalDataDependencyProvider);
    this.screenPersonalDataInputDocumentDependencyProviderImplProvider = ScreenPersonalDataInputDocumentDependencyProviderImpl_Factory.create(personalDataDependencyProvider);
    // The input flow is wired backwards from its last step. The document screen comes first
    // because registration navigation needs it; general navigation then needs the registration
    // screen, and agreement navigation needs the general screen.
    this.screenPersonalDataInputDocumentNavigationProvider = ScreenPersonalDataInputDocumentNavigation_Factory.create(personalDataDependencyProvider);
    this.provideScreenPersonalDataInputDocumentProvider = PersonalDataFeatureModule_ProvideScreenPersonalDataInputDocumentFactory.create(personalDataFeatureModuleParam, (Provider) screenPersonalDataInputDocumentDependencyProviderImplProvider, (Provider) screenPersonalDataInputDocumentNavigationProvider);
    this.screenPersonalDataInputRegistrationNavigationProvider = ScreenPersonalDataInputRegistrationNavigation_Factory.create(personalDataDependencyProvider, provideScreenPersonalDataInputDocumentProvider);
    this.provideScreenPersonalDataInputRegistrationProvider = PersonalDataFeatureModule_ProvideScreenPersonalDataInputRegistrationFactory.create(personalDataFeatureModuleParam, (Provider) screenPersonalDataInputRegistrationDependencyProviderImplProvider, (Provider) screenPersonalDataInputRegistrationNavigationProvider);
    this.screenPersonalDataInputGeneralNavigationProvider = ScreenPersonalDataInputGeneralNavigation_Factory.create(personalDataDependencyProvider, provideScreenPersonalDataInputRegistrationProvider);
    this.provideScreenPersonalDataInputGeneralProvider = PersonalDataFeatureModule_ProvideScreenPersonalDataInputGeneralFactory.create(personalDataFeatureModuleParam, (Provider) screenPersonalDataInputGeneralDependencyProviderImplProvider, (Provider) screenPersonalDataInputGeneralNavigationProvider);
    this.screenPersonalDataInputAgreementNavigationProvider = ScreenPersonalDataInputAgreementNavigation_Factory.create(personalDataDependencyProvider, provideScreenPersonalDataInputGeneralProvider);
    // Head of the input flow, and one of the two providers handed out in inject.
    this.provideScreenPersonalDataInputAgreementProvider = PersonalDataFeatureModule_ProvideScreenPersonalDataInputAgreementFactory.create(personalDataFeatureModuleParam, (Provider) screenPersonalDataInputAgreementDependencyProviderImplProvider, (Provider) screenPersonalDataInputAgreementNavigationProvider);
  }

  /**
   * Passes the API object the providers themselves, not screens obtained from them. Only the
   * update and input-agreement screen providers are set here; the other four screen providers are
   * used in this class only as arguments to navigation factories.
   */
  private FeaturePersonalDataPresentationApiImpl injectFeaturePersonalDataPresentationApiImpl(FeaturePersonalDataPresentationApiImpl instance) {
    FeaturePersonalDataPresentationApiImpl_MembersInjector.injectScreenPersonalDataUpdate(instance, provideScreenPersonalDataUpdateProvider);
    FeaturePersonalDataPresentationApiImpl_MembersInjector.injectScreenPersonalDataInputAgreement(instance, provideScreenPersonalDataInputAgreementProvider);
    return instance;
  }

  /**
   * Fills the given instance in place. Injecting several instances wires all of them to the same
   * provider objects of this component.
   */
  @Override
  public void inject(FeaturePersonalDataPresentationApiImpl featurePersonalDataPresentationApiImpl) {
    injectFeaturePersonalDataPresentationApiImpl(featurePersonalDataPresentationApiImpl);
  }

  /**
   * The setters may be called in any order, and calling one again replaces the earlier value
   * before build.
   */
  public static final class Builder {
    private PersonalDataFeatureModule personalDataFeatureModule;

    private PersonalDataDependencyProvider personalDataDependencyProvider;

    private Builder() {
    }

    /**
     * Each call creates a separate component with its own providers. A missing module is replaced
     * with one made by its no-argument constructor, but a missing dependency provider makes
     * checkBuilderRequirement throw IllegalStateException instead of yielding a component with a
     * null provider.
     */
    public FeaturePersonalDataPresentationComponent build() {
      if (personalDataFeatureModule == null) {
        this.personalDataFeatureModule = new PersonalDataFeatureModule();
      }
      Preconditions.checkBuilderRequirement(personalDataDependencyProvider, PersonalDataDependencyProvider.class);
      return new DaggerFeaturePersonalDataPresentationComponent(personalDataFeatureModule, personalDataDependencyProvider);
    }

    public Builder personalDataDependencyProvider(
        PersonalDataDependencyProvider personalDataDependencyProvider) {
      // Rejects null at once with a NullPointerException, so the failure surfaces at the call site
      // rather than later in build.
      this.personalDataDependencyProvider = Preconditions.checkNotNull(personalDataDependencyProvider);
      return this;
    }

    public Builder personalDataFeatureModule(PersonalDataFeatureModule personalDataFeatureModule) {
      // Lets the caller replace the default module; null is rejected the same way as for the
      // dependency provider.
      this.personalDataFeatureModule = Preconditions.checkNotNull(personalDataFeatureModule);
      return this;
    }
  }
}
